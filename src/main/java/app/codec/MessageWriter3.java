/*
 * Encodes MessageY6 values via the Firebase ObjectEncoder interface. After INSTANCE is built, the
 * static block registers three Tag objects through FieldDescriptors.register, each with its own
 * new HashMap.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

public final class MessageWriter3 implements ObjectEncoder {
	/**
	 * This shared encoder is constructed ahead of the static block, because static initializers
	 * run in textual order.
	 */
	public static final MessageWriter3 INSTANCE = new MessageWriter3();

	static {
		// field tags 1 to 3, each with the default int encoding
		IntEncodingMode encoding1 = IntEncodingMode.DEFAULT;
		Tag tag1 = new Tag(1, encoding1);
		HashMap map1 = new HashMap<>();
		FieldDescriptors.register(tag1, map1, tag1, map1);
		IntEncodingMode encoding2 = IntEncodingMode.DEFAULT;
		Tag tag2 = new Tag(2, encoding2);
		HashMap map2 = new HashMap<>();
		FieldDescriptors.register(tag2, map2, tag2, map2);
		IntEncodingMode encoding3 = IntEncodingMode.DEFAULT;
		Tag tag3 = new Tag(3, encoding3);
		HashMap map3 = new HashMap<>();
		FieldDescriptors.register(tag3, map3, tag3, map3);
	}

	@Override
	public final void encode(final Object object, final Object context) throws IOException {
		// Casting throws ClassCastException for anything other than a MessageY6 with an
		// ObjectEncoderContext.
		final MessageY6 message = (MessageY6) object;
		final ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
		throw null;
	}
}
