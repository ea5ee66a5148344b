package app.codec;

/**
 * The encoders' name for Descriptor.
 */
public final class FieldTag extends Descriptor {
    /**
     * Adds nothing to Descriptor; it has the same tag number and encoding.
     */
    public FieldTag(int number, IntEncodingMode mode) {
        super(number, mode);
    }
}
