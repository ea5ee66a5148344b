package app.codec;

/**
 * The message writers' name for Descriptor.
 */
public final class Tag extends Descriptor {
    /**
     * Adds nothing to Descriptor; it has the same tag number and encoding.
     */
    public Tag(int number, IntEncodingMode mode) {
        super(number, mode);
    }
}
