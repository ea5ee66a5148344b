package app.codec;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.arrays.ProtobufTag;
import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for MessageA7 messages. Its static block runs once, when the class is first initialised,
 * and INSTANCE is the shared instance.
 */
public final class MessageWriter3U implements ObjectEncoder {
	public static final MessageWriter3U INSTANCE = new MessageWriter3U();

	static {
		// field tags 1 to 5, each with the default int encoding
		IntEncoding encoding1 = IntEncoding.DEFAULT;
		// Each tag number, from 1 to 5, gets its own Tag and its own HashMap.
		ProtobufTag tag1 = new ProtobufTag(1, encoding1);
		HashMap map1 = new HashMap<>();
		FieldDescriptors.register(tag1, map1, tag1, map1);
		IntEncoding encoding2 = IntEncoding.DEFAULT;
		ProtobufTag tag2 = new ProtobufTag(2, encoding2);
		HashMap map2 = new HashMap<>();
		FieldDescriptors.register(tag2, map2, tag2, map2);
		IntEncoding encoding3 = IntEncoding.DEFAULT;
		ProtobufTag tag3 = new ProtobufTag(3, encoding3);
		HashMap map3 = new HashMap<>();
		FieldDescriptors.register(tag3, map3, tag3, map3);
		IntEncoding encoding4 = IntEncoding.DEFAULT;
		ProtobufTag tag4 = new ProtobufTag(4, encoding4);
		HashMap map4 = new HashMap<>();
		FieldDescriptors.register(tag4, map4, tag4, map4);
		IntEncoding encoding5 = IntEncoding.DEFAULT;
		ProtobufTag tag5 = new ProtobufTag(5, encoding5);
		HashMap map5 = new HashMap<>();
		FieldDescriptors.register(tag5, map5, tag5, map5);
	}

	@Override
	public final void encode(final Object object, final Object context) throws IOException {
		// An object of the wrong type fails here with ClassCastException.
		final MessageA7 message = (MessageA7) object;
		final ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
		throw null;
	}
}
