package app.codec;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.arrays.ProtobufTag;
import app.arrays.FieldDescriptors;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for MessageC7 messages. Unlike the other writers, its tags start at 3, so tags 1 and 2
 * are not registered.
 */
public final class MessageWriter3X implements ObjectEncoder {
	public static final MessageWriter3X INSTANCE = new MessageWriter3X();

	static {
		// field tags 3 to 5, each with the default int encoding
		IntEncoding encoding3 = IntEncoding.DEFAULT;
		// Each tag number, from 3 to 5, gets its own Tag and its own HashMap.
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
		final MessageC7 message = (MessageC7) object;
		final ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
		throw null;
	}
}
