/*
 * Encodes MessageZ6 values via the Firebase ObjectEncoder interface. After INSTANCE is built, the
 * static block registers one Tag with a new empty HashMap through FieldDescriptors.register.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

public final class MessageWriter3V implements ObjectEncoder {
	public static final MessageWriter3V INSTANCE = new MessageWriter3V();

	static {
		// field tag 1, with the default int encoding
		IntEncodingMode encoding1 = IntEncodingMode.DEFAULT;
		Tag tag1 = new Tag(1, encoding1);
		HashMap map1 = new HashMap<>();
		FieldDescriptors.register(tag1, map1, tag1, map1);
	}

	@Override
	public final void encode(final Object object, final Object context) throws IOException {
		// Casting throws ClassCastException unless the object is a MessageZ6.
		final MessageZ6 message = (MessageZ6) object;
		final ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
		throw null;
	}
}
