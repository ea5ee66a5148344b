/*
 * Encodes MessageC7 values via the Firebase ObjectEncoder interface. After INSTANCE is built, the
 * static block registers three Tag objects, none of them numbered 1 or 2, each passed to
 * FieldDescriptors.register with its own new HashMap.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

public final class MessageWriter3X implements ObjectEncoder {
	/**
	 * This shared encoder exists before the registrations, because static initializers run top to
	 * bottom.
	 */
	public static final MessageWriter3X INSTANCE = new MessageWriter3X();

	static {
		// field tags 3 to 5, each with the default int encoding
		IntEncodingMode encoding3 = IntEncodingMode.DEFAULT;
		Tag tag3 = new Tag(3, encoding3);
		HashMap map3 = new HashMap<>();
		FieldDescriptors.register(tag3, map3, tag3, map3);
		IntEncodingMode encoding4 = IntEncodingMode.DEFAULT;
		Tag tag4 = new Tag(4, encoding4);
		HashMap map4 = new HashMap<>();
		FieldDescriptors.register(tag4, map4, tag4, map4);
		IntEncodingMode encoding5 = IntEncodingMode.DEFAULT;
		Tag tag5 = new Tag(5, encoding5);
		HashMap map5 = new HashMap<>();
		FieldDescriptors.register(tag5, map5, tag5, map5);
	}

	@Override
	public final void encode(final Object object, final Object context) throws IOException {
		// Fails with ClassCastException unless the object is a MessageC7 and the context is an
		// ObjectEncoderContext.
		final MessageC7 message = (MessageC7) object;
		final ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
		throw null;
	}
}
