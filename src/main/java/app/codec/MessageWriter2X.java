/*
 * Encodes MessageQ7 values via the Firebase ObjectEncoder interface. Class loading constructs
 * INSTANCE, then registers two Tag objects through FieldDescriptors.register, each with its own
 * empty HashMap.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

public final class MessageWriter2X implements ObjectEncoder {
	/**
	 * Exists before the registrations below, since static initializers run in textual order.
	 */
	public static final MessageWriter2X INSTANCE = new MessageWriter2X();

	static {
		// field tags 1 and 2, each with the default int encoding
		IntEncodingMode encoding1 = IntEncodingMode.DEFAULT;
		Tag tag1 = new Tag(1, encoding1);
		HashMap map1 = new HashMap<>();
		FieldDescriptors.register(tag1, map1, tag1, map1);
		IntEncodingMode encoding2 = IntEncodingMode.DEFAULT;
		Tag tag2 = new Tag(2, encoding2);
		HashMap map2 = new HashMap<>();
		FieldDescriptors.register(tag2, map2, tag2, map2);
	}

	@Override
	public final void encode(final Object object, final Object context) throws IOException {
		// Throws ClassCastException for any object that is not a MessageQ7.
		final MessageQ7 message = (MessageQ7) object;
		final ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
		throw null;
	}
}
