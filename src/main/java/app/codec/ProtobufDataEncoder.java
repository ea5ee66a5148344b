/*
 * Serializes an object graph into protobuf wire bytes on an OutputStream. encodeField dispatches
 * each value by type to a string, varint, fixed-width, repeated, map or nested-message writer.
 * Tags are built from the field number stored in each descriptor's ProtobufAnnotation. Nested
 * messages go through encodeNested, which temporarily swaps the shared output field to a byte
 * counter to learn the length before writing for real. The boolean passed along each path decides
 * whether default values (zero, empty, false) are omitted: the add methods pass true, while
 * repeated items and map entries pass false.
 */
package app.codec;

import app.encoders.EncodingContext;
import app.encoders.EncodingException;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// Encodes objects in the protobuf wire format.
public final class ProtobufDataEncoder implements EncodingContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    static {
        final IntEncodingMode mode = IntEncodingMode.DEFAULT;
        final Descriptor keyField = new Descriptor(1, mode);
        final HashMap keyAnnotations = new HashMap<>();
        keyAnnotations.put(ProtobufAnnotation.class, keyField);
        // The annotations are copied and then wrapped, so later changes to keyAnnotations cannot
        // reach the descriptor.
        KEY_DESCRIPTOR = new FieldDescriptor("key", java.util.Collections.unmodifiableMap(new HashMap<>(keyAnnotations)));
        final Descriptor valueField = new Descriptor(2, mode);
        final HashMap valueAnnotations = new HashMap<>();
        valueAnnotations.put(ProtobufAnnotation.class, valueField);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", java.util.Collections.unmodifiableMap(new HashMap<>(valueAnnotations)));
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    public final ObjectEncoder fallbackEncoder;
    /**
     * Not final: encodeNested swaps it to a byte counter and later restores it, so every writer
     * must read this field rather than keep a cached copy.
     */
    public OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;

    /**
     * One instance serves every value encoder; encodeField resets its encoded, field and
     * skipDefault members before each use.
     */
    public final ProtobufValueContext valueContext;

    public ProtobufDataEncoder(final ByteArrayOutputStream output, final Map objectEncoders, final Map valueEncoders, final ObjectEncoder fallbackEncoder) {
        this.valueContext = new ProtobufValueContext(this);
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the number from the annotation, which must be a Descriptor; a descriptor without one
     * raises EncodingException.
     */
    public static int fieldNumber(final FieldDescriptor fieldDescriptor) {
        final ProtobufAnnotation annotation = fieldDescriptor.getAnnotation(ProtobufAnnotation.class);
        if (annotation != null) {
            return ((Descriptor) annotation).number;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final EncodingContext add(final FieldDescriptor fieldDescriptor, final Object o) throws IOException {
        this.encodeField(fieldDescriptor, o, true);
        return this;
    }

    @Override
    public final EncodingContext addBoolean(final FieldDescriptor fieldDescriptor, final boolean b) throws IOException {
        // false becomes 0, so with the skip flag set, a false boolean writes nothing.
        establishGuard(fieldDescriptor, (b ? 1 : 0), true);
        return this;
    }

    @Override
    public final EncodingContext addInt(final FieldDescriptor fieldDescriptor, final int n) throws IOException {
        establishGuard(fieldDescriptor, n, true);
        return this;
    }

    @Override
    public final EncodingContext addLong(final FieldDescriptor fieldDescriptor, final long n) throws IOException {
        encodeLong(fieldDescriptor, n, true);
        return this;
    }

    public final void encodeField(final FieldDescriptor fieldDescriptor, final Object o, final boolean b) throws IOException {
        // Null writes nothing for any descriptor, even with the skip flag off.
        if (o == null) {
            return;
        }
        if (o instanceof CharSequence) {
            final CharSequence s = (CharSequence) o;
            if (b && s.length() == 0) {
                return;
            }
            // Wire type 2 is length-delimited: for field 3 and the text hi, the bytes are tag 26
            // (3 << 3 | 2), length 2, then the two UTF-8 bytes.
            this.writeVarint32(fieldNumber(fieldDescriptor) << 3 | 0x2);
            final byte[] bytes = s.toString().getBytes(ProtobufDataEncoder.UTF_8);
            // The length is the UTF-8 byte count, not the char count, so non-ASCII text gives a
            // length larger than s.length().
            this.writeVarint32(bytes.length);
            output.write(bytes);
        }
        else if (o instanceof Collection) {
            for (Object item : (Collection) o) {
                // Items pass false, so zeros and empty strings are still written, keeping one
                // entry per element.
                this.encodeField(fieldDescriptor, item, false);
            }
        }
        else if (o instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) o).entrySet()) {
                this.encodeNested(ProtobufDataEncoder.MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
            }
        }
        else if (o instanceof Double) {
            final double doubleValue = (Double) o;
            // -0.0 compares equal to 0.0, so it is skipped too, while NaN is written.
            if (!b || doubleValue != 0.0) {
                this.writeVarint32(fieldNumber(fieldDescriptor) << 3 | 0x1);
                output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            }
        }
        else if (o instanceof Float) {
            final float floatValue = (Float) o;
            if (!b || floatValue != 0.0f) {
                this.writeVarint32(fieldNumber(fieldDescriptor) << 3 | 0x5);
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
        }
        else if (o instanceof Number) {
            // Any other Number, including Integer, goes through the 64-bit path, so in zigzag mode
            // a negative Integer is zigzagged as a long.
            this.encodeLong(fieldDescriptor, ((Number) o).longValue(), b);
        }
        else if (o instanceof Boolean) {
            establishGuard(fieldDescriptor, ((Boolean) o) ? 1 : 0, b);
        }
        else if (o instanceof byte[]) {
            final byte[] array = (byte[]) o;
            if (b && array.length == 0) {
                return;
            }
            this.writeVarint32(fieldNumber(fieldDescriptor) << 3 | 0x2);
            this.writeVarint32(array.length);
            output.write(array);
        }
        else {
            // The lookup uses the exact runtime class, so a subclass without its own entry does
            // not match its parent's encoder.
            final ObjectEncoder encoder = (ObjectEncoder) this.objectEncoders.get(o.getClass());
            if (encoder != null) {
                this.encodeNested(encoder, fieldDescriptor, o, b);
            }
            else {
                final ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(o.getClass());
                if (valueEncoder != null) {
                    final ProtobufValueContext valueContext = this.valueContext;
                    valueContext.encoded = false;
                    valueContext.field = fieldDescriptor;
                    // The value encoder learns the field and the skip flag only through this
                    // shared context.
                    valueContext.skipDefault = b;
                    valueEncoder.encode(o, valueContext);
                }
                else if (o instanceof Countable) {
                    // Countable and Enum pass true rather than b, so a size of 0 or an ordinal of
                    // 0 writes nothing, even inside a collection.
                    establishGuard(fieldDescriptor, ((Countable) o).getSize(), true);
                }
                else if (o instanceof Enum) {
                    establishGuard(fieldDescriptor, ((Enum) o).ordinal(), true);
                }
                else {
                    // Anything still unmatched is encoded as a nested message by the fallback
                    // encoder.
                    this.encodeNested(this.fallbackEncoder, fieldDescriptor, o, b);
                }
            }
        }
    }

    // Writes an int field using the wire format chosen by the field's mode.
    public final void establishGuard(final FieldDescriptor fieldDescriptor, final int n, final boolean b) throws IOException {
        // The skip check comes first, so a zero default is omitted without the annotation being
        // read.
        if (!b || n != 0) {
            final ProtobufAnnotation annotation = fieldDescriptor.getAnnotation(ProtobufAnnotation.class);
            if (annotation != null) {
                final Descriptor descriptor = (Descriptor) annotation;
                final int n2 = descriptor.number;
                // A mode ordinal outside 0 to 2 writes nothing and returns normally.
                switch (descriptor.mode.ordinal()) {
                    case 0: {
                        this.writeVarint32(n2 << 3);
                        // A negative n is written as its unsigned 32-bit pattern, so -1 takes five
                        // bytes.
                        this.writeVarint32(n);
                        break;
                    }
                    case 1: {
                        this.writeVarint32(n2 << 3);
                        // This parses as (n + n) ^ (n >> 31), the zigzag mapping: 0 to 0, -1 to 1,
                        // 1 to 2, -2 to 3.
                        this.writeVarint32(n + n ^ n >> 31);
                        break;
                    }
                    case 2: {
                        this.writeVarint32(n2 << 3 | 0x5);
                        output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(n).array());
                        break;
                    }
                }
                return;
            }
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    /**
     * Same layout as establishGuard, but for 64-bit values: zigzag shifts by 63, and the fixed
     * mode writes wire type 1 followed by eight little-endian bytes.
     */
    public final void encodeLong(final FieldDescriptor fieldDescriptor, final long n, final boolean b) throws IOException {
        if (!b || n != 0L) {
            final ProtobufAnnotation annotation = fieldDescriptor.getAnnotation(ProtobufAnnotation.class);
            if (annotation != null) {
                final Descriptor descriptor = (Descriptor) annotation;
                final int n2 = descriptor.number;
                switch (descriptor.mode.ordinal()) {
                    case 0: {
                        this.writeVarint32(n2 << 3);
                        this.writeVarint64(n);
                        break;
                    }
                    case 1: {
                        this.writeVarint32(n2 << 3);
                        this.writeVarint64(n + n ^ n >> 63);
                        break;
                    }
                    case 2: {
                        this.writeVarint32(n2 << 3 | 0x1);
                        output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(n).array());
                        break;
                    }
                }
                return;
            }
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    // Measures the nested message first, then writes its tag, length and body.
    public final void encodeNested(final ObjectEncoder encoder, final FieldDescriptor fieldDescriptor, final Object o, final boolean b) throws IOException {
        // The first pass only counts bytes, so the length prefix can be written before the body.
        final ByteCountingStream byteCountingStream = new ByteCountingStream();
        long n;
        try {
            final OutputStream output = this.output;
            this.output = byteCountingStream;
            try {
                encoder.encode(o, this);
            }
            finally {
                // Restored in finally, so an exception inside the encoder never leaves output
                // pointing at the counter.
                this.output = output;
            }
            n = byteCountingStream.bytesWritten;
        }
        catch (Throwable t) {
            try {
                byteCountingStream.close();
            }
            catch (Throwable t2) {}
            throw t;
        }
        byteCountingStream.close();
        // An empty nested message is dropped only when defaults are skipped; with false, it is
        // written as a tag plus a zero length.
        if (b && n == 0L) {
            return;
        }
        this.writeVarint32((fieldNumber(fieldDescriptor) << 3 | 0x2));
        this.writeVarint64(n);
        // The encoder runs a second time, against the real output, and must produce the same bytes
        // as in the counting pass or the written length won't match the body. Each nesting level
        // doubles the runs, so a message two levels deep is encoded four times.
        encoder.encode(o, this);
    }

    public final void writeVarint32(int n) throws IOException {
        // Emits 7 bits per byte, lowest group first, with the high bit set on every byte but the
        // last; 300 becomes 0xAC then 0x02.
        while ((n & 0xFFFFFF80) != 0x0L) {
            output.write((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        output.write(n & 0x7F);
    }

    public final void writeVarint64(long n) throws IOException {
        // The unsigned shift makes a negative long take ten bytes, since all 64 bits must drain.
        while ((0xFFFFFFFFFFFFFF80L & n) != 0x0L) {
            output.write((((int) n) & 0x7F) | 0x80);
            n >>>= 7;
        }
        output.write(((int) n) & 0x7F);
    }
}
