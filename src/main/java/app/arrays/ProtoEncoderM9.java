/*
 * Firebase ObjectEncoder for MessageM9, shared through a single INSTANCE. Loading the class runs
 * the static block, which builds protobuf field descriptors for tags 1 to 5, each with default
 * integer encoding and its own HashMap.
 */
package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoderM9 implements ObjectEncoder {
	/**
	 * Initializing this field also runs the static block below, once per class load.
	 */
	public static final ProtoEncoderM9 INSTANCE = new ProtoEncoderM9();

	// Builds the descriptors for field tags 1 to 5.
	static {
		IntEncoding encoding1 = IntEncoding.DEFAULT;
		// Five blocks give fields 1 through 5, one number each.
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
		IntEncoding encoding4 = IntEncoding.DEFAULT;
		ProtobufTag tag4 = new ProtobufTag(4, encoding4);
		HashMap map4 = new HashMap<>();
		FieldDescriptors.create(tag4, map4, tag4, map4);
		IntEncoding encoding5 = IntEncoding.DEFAULT;
		ProtobufTag tag5 = new ProtobufTag(5, encoding5);
		HashMap map5 = new HashMap<>();
		FieldDescriptors.create(tag5, map5, tag5, map5);
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		// The casts throw ClassCastException on a value that isn't a MessageM9 or a context of
		// another type.
		MessageM9 message = (MessageM9) obj;
		ObjectEncoderContext context = (ObjectEncoderContext) obj2;
		throw null;
	}
}
