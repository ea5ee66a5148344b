/*
 * Both values of kind behave identically: each write adds the number of bytes it is given to count
 * and discards the data, so the stream can measure output size without holding it.
 */
package app.arrays;

import java.io.OutputStream;

// Counts the bytes written to it without storing them.
public final class CountingOutputStream extends OutputStream {
    /**
     * Selects a branch in each write method, but the branch for 0 and the branch for any other
     * value do the same work.
     */
    public final int kind;
    /**
     * Kept as a long, so the total can pass Integer.MAX_VALUE bytes without wrapping.
     */
    public long count = 0;

    public CountingOutputStream(int i) {
        this.kind = i;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        switch (this.kind) {
            case 0:
                this.count += bytes.length;
                return;
            default:
                this.count += bytes.length;
                return;
        }
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) {
        switch (this.kind) {
            case 0:
                // Bounds are checked before counting, so an invalid range adds nothing and throws
                // IndexOutOfBoundsException.
                if (offset < 0 || offset > bytes.length || length < 0) {
                    throw new IndexOutOfBoundsException();
                }
                int end = offset + length;
                // A negative end means offset + length overflowed int; for example, offset 10 with
                // length Integer.MAX_VALUE wraps below zero and is rejected.
                if (end <= bytes.length && end >= 0) {
                    this.count += length;
                    return;
                }
                throw new IndexOutOfBoundsException();
            default:
                // This applies the same range rules as the branch above, written as one nested
                // test.
                if (offset >= 0 && offset <= bytes.length && length >= 0) {
                    int limit = offset + length;
                    if (limit <= bytes.length && limit >= 0) {
                        this.count += length;
                        return;
                    }
                }
                throw new IndexOutOfBoundsException();
        }
    }

    @Override // java.io.OutputStream
    public final void write(int i) {
        switch (this.kind) {
            case 0:
                this.count++;
                return;
            default:
                this.count++;
                return;
        }
    }
}
