/*
 * Encodes MessageA6 values via the Firebase ObjectEncoder interface. When the class loads,
 * INSTANCE is created first. The static block then registers four Tag objects, passing each one
 * twice to FieldDescriptors.register with its own newly made HashMap.
 */
package app.codec;

import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

public final class MessageWriter2 implements ObjectEncoder {
	/**
	 * Callers share this instance. It precedes the registrations, because static initializers run
	 * top to bottom.
	 */
	public static final MessageWriter2 INSTANCE = new MessageWriter2();

	static {
		// field tags 1 to 4, each with the default int encoding
		IntEncodingMode encoding1 = IntEncodingMode.DEFAULT;
		Tag tag1 = new Tag(1, encoding1);
		HashMap map1 = new HashMap<>();
		// A new empty map is made for every tag rather than reused across registrations.
		FieldDescriptors.register(tag1, map1, tag1, map1);
		IntEncodingMode encoding2 = IntEncodingMode.DEFAULT;
		Tag tag2 = new Tag(2, encoding2);
		HashMap map2 = new HashMap<>();
		FieldDescriptors.register(tag2, map2, tag2, map2);
		IntEncodingMode encoding3 = IntEncodingMode.DEFAULT;
		Tag tag3 = new Tag(3, encoding3);
		HashMap map3 = new HashMap<>();
		FieldDescriptors.register(tag3, map3, tag3, map3);
		IntEncodingMode encoding4 = IntEncodingMode.DEFAULT;
		Tag tag4 = new Tag(4, encoding4);
		HashMap map4 = new HashMap<>();
		FieldDescriptors.register(tag4, map4, tag4, map4);
	}

	@Override
	public final void encode(final Object object, final Object context) throws IOException {
		// Fails with ClassCastException unless the object is a MessageA6 and the context is an
		// ObjectEncoderContext.
		final MessageA6 message = (MessageA6) object;
		final ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
		throw null;
	}
}
