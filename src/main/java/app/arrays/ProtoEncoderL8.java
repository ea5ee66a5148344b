/*
 * Firebase ObjectEncoder for MessageL8, shared through a single INSTANCE. Loading the class runs
 * the static block, which builds protobuf field descriptors for tags 1 to 7. Every tag uses
 * IntEncoding.DEFAULT and is paired with a HashMap of its own.
 */
package app.arrays;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoderL8 implements ObjectEncoder {
	/**
	 * Initializing this field during class loading also triggers the static block below, once per
	 * class load.
	 */
	public static final ProtoEncoderL8 INSTANCE = new ProtoEncoderL8();

	// Builds the descriptors for field tags 1 to 7.
	static {
		IntEncoding encoding1 = IntEncoding.DEFAULT;
		// Tag numbers rise by one per block, so seven blocks cover fields 1 through 7 with no
		// gaps.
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
		IntEncoding encoding6 = IntEncoding.DEFAULT;
		ProtobufTag tag6 = new ProtobufTag(6, encoding6);
		HashMap map6 = new HashMap<>();
		FieldDescriptors.create(tag6, map6, tag6, map6);
		IntEncoding encoding7 = IntEncoding.DEFAULT;
		ProtobufTag tag7 = new ProtobufTag(7, encoding7);
		HashMap map7 = new HashMap<>();
		FieldDescriptors.create(tag7, map7, tag7, map7);
	}

	@Override
	public final void encode(Object obj, Object obj2) throws IOException {
		// Both casts throw ClassCastException if the caller passes a different message type or
		// context type.
		MessageL8 message = (MessageL8) obj;
		ObjectEncoderContext context = (ObjectEncoderContext) obj2;
		throw null;
	}
}
