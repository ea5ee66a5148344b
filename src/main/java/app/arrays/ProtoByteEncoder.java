/*
 * Serializes the data held by a ProtoLogger into bytes, either as protobuf built from the encoders
 * LoggingRegistry configures or as pretty-printed JSON in UTF-8. The constructor and encodeToBytes
 * both make sure LoggerSingleton.instance exists. Each call first updates the shared options and
 * gives the sink a new ProtoWriter, then wraps the sink in an EventPayload for the chosen writer.
 */
package app.arrays;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import app.encoders.Encoder;
import app.encoders.EncodingException;
import app.encoders.ObjectEncoder;
import app.encoders.json.JsonWriter;
import app.encoders.json.WriterSettings;

public final class ProtoByteEncoder {
    public final int messageFormat;
    /**
     * One options object serves all calls and is changed in place by each encodeToBytes call.
     */
    public EncoderOptions options = new EncoderOptions();
    public final ProtoLogger sink;

    public ProtoByteEncoder(ProtoLogger protoLogger, int messageFormat) {
        this.sink = protoLogger;
        // The class lock keeps two threads from both seeing null and each creating an instance.
        synchronized (LoggerSingleton.class) {
            if (LoggerSingleton.instance == null) {
                LoggerSingleton.instance = new LoggerSingleton();
            }
        }
        this.messageFormat = messageFormat;
    }

    public final byte[] encodeToBytes(int format) {
        // True only when format is 0.
        this.options.lengthPrefixed = 1 == (format ^ 1);
        EncoderOptions encoderOptions = this.options;
        encoderOptions.strict = Boolean.FALSE;
        this.sink.writer = new ProtoWriter(encoderOptions);
        try {
            synchronized (LoggerSingleton.class) {
                if (LoggerSingleton.instance == null) {
                    LoggerSingleton.instance = new LoggerSingleton();
                }
            }
            // A non-zero format writes protobuf bytes, zero writes pretty JSON.
            if (format != 0) {
                ProtoLogger sink = this.sink;
                sink.getClass();
                EventPayload eventPayload = new EventPayload(sink);
                EncodingRegistry encodingRegistry = new EncodingRegistry();
                LoggingRegistry.INSTANCE.configure(encodingRegistry);
                // Copying the maps gives the context its own tables, so later changes to the
                // registry's maps do not reach them.
                HashMap map = new HashMap<>(encodingRegistry.encoders);
                HashMap map2 = new HashMap<>(encodingRegistry.valueEncoders);
                FallbackEncoder mode = encodingRegistry.mode;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    FragmentLibraryCardBinding context = new FragmentLibraryCardBinding(byteArrayOutputStream, map, map2, mode);
                    Encoder encoder = (ObjectEncoder) map.get(EventPayload.class);
                    if (encoder == null) {
                        throw new EncodingException("No encoder for ".concat(String.valueOf(EventPayload.class)));
                    }
                    encoder.encode(eventPayload, context);
                } catch (IOException e) {
                }
                // If the encoder throws IOException, the bytes written before it are still
                // returned.
                return byteArrayOutputStream.toByteArray();
            }
            ProtoLogger sink = this.sink;
            sink.getClass();
            EventPayload eventPayload = new EventPayload(sink);
            WriterSettings writerSettings = new WriterSettings();
            LoggingRegistry.INSTANCE.configure(writerSettings);
            // This is set after configure, so pretty printing holds whatever configure chose.
            writerSettings.pretty = true;
            StringWriter stringWriter = new StringWriter();
            try {
                JsonWriter jsonWriter = new JsonWriter(stringWriter, writerSettings.indent, writerSettings.newline, writerSettings.separator, writerSettings.pretty);
                jsonWriter.write(eventPayload);
                jsonWriter.finish();
                jsonWriter.out.flush();
            } catch (IOException e) {
            }
            // An IOException while writing leaves the text written so far as the result.
            return stringWriter.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }
}
