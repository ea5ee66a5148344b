package app.codec;

import encoding.Encoder2;
import encoding.EncodingContext;
import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for MessageE5 messages. Its static block runs once, when the class is first initialised,
 * and INSTANCE is the shared instance.
 */
public final class MessageWriter1W implements Encoder2 {
	public static final MessageWriter1W INSTANCE = new MessageWriter1W();

	static {
		// field tags 1 and 2, each with the default int encoding
		IntEncodingMode encoding1 = IntEncodingMode.DEFAULT;
		// Each tag number gets its own Tag and its own HashMap.
		Tag tag1 = new Tag(1, encoding1);
		HashMap map1 = new HashMap<>();
		com.google.android.play.core.appupdate.j_2.a(tag1, map1, tag1, map1);
		IntEncodingMode encoding2 = IntEncodingMode.DEFAULT;
		Tag tag2 = new Tag(2, encoding2);
		HashMap map2 = new HashMap<>();
		com.google.android.play.core.appupdate.j_2.a(tag2, map2, tag2, map2);
	}

	@Override
	public final void write(
			final Object object,
			final Object context) throws IOException {
		// An object of the wrong type fails here with ClassCastException.
		final MessageE5 message = (MessageE5) object;
		final EncodingContext encodingContext = (EncodingContext) context;
		throw null;
	}
}
