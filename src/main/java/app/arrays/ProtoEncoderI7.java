/*
 * Firebase ObjectEncoder for MessageI7, reached through one shared INSTANCE. Class loading runs
 * the static block that builds descriptors for tags 1 to 3, each with default integer encoding and
 * a separate HashMap.
 */
package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoderI7 implements ObjectEncoder {
	public static final ProtoEncoderI7 INSTANCE = new ProtoEncoderI7();

	// Builds the descriptors for field tags 1 to 3.
	static {
		IntEncoding encoding1 = IntEncoding.DEFAULT;
		// Field numbers go 1, 2, 3 across the three blocks.
		ProtobufTag tag1 = new ProtobufTag(1, encoding1);
		HashMap map1 = new HashMap<>();
		FieldDescriptors.create(tag1, map1, tag1, map1);
		IntEncoding encoding2 = IntEncoding.DEFAULT;
		ProtobufTag tag2 = new ProtobufTag(2, encoding2);
		HashMap map2 = new HashMap<>();
		FieldDescriptors.create(tag2, map2, tag2, map2);
		IntEncoding encoding3 = IntEncoding.DEFAULT;
		ProtobufTag tag3 = new ProtobufTag(3, encoding3);
		HashMap map3 = new HashMap<>();
		FieldDescriptors.create(tag3, map3, tag3, map3);
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		// Passing anything other than a MessageI7 and an ObjectEncoderContext fails these casts
		// with ClassCastException.
		MessageI7 message = (MessageI7) obj;
		ObjectEncoderContext context = (ObjectEncoderContext) obj2;
		throw null;
	}
}
