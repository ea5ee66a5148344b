/*
 * Wraps an ExceptionCatchingInputStream. After mark is called, it stops reads and skips from going
 * past the mark's read limit, so reading never passes the point a later reset can return to.
 * markLimit holds Integer.MIN_VALUE while no mark is active. clampToMarkLimit trims each request
 * to the remaining budget, and consumeMarkLimit subtracts what was actually used.
 */
package app.io2;

import java.io.FilterInputStream;
import java.io.IOException;

public final class RecyclableBufferedInputStream extends FilterInputStream {
    public int markLimit;

    public RecyclableBufferedInputStream(ExceptionCatchingInputStream inputStream) {
        super(inputStream);
        this.markLimit = Integer.MIN_VALUE;
    }

    public final long clampToMarkLimit(long count) {
        int limit = markLimit;
        // A spent budget gives -1, which read reports as end of stream and skip reports as 0
        // bytes.
        if (limit == 0) return -1;
        return (limit == Integer.MIN_VALUE || count <= limit) ? count : limit;
    }

    public final void consumeMarkLimit(long count) {
        int limit = markLimit;
        if (limit == Integer.MIN_VALUE || count == -1) return;
        // Example: mark(100) followed by a 30-byte read leaves 70; the -1 returned at end of
        // stream leaves the budget unchanged.
        markLimit = (int) (limit - count);
    }

    @Override
    public int available() throws IOException {
        int limit = markLimit;
        if (limit == Integer.MIN_VALUE) {
            return super.available();
        }
        return Math.min(limit, super.available());
    }

    @Override
    public synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.markLimit = readLimit;
    }

    @Override
    public int read() throws IOException {
        if (clampToMarkLimit(1) == -1) {
            return -1;
        }
        int read = super.read();
        consumeMarkLimit(1);
        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        super.reset();
        // Lifts the limit until the next mark.
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override
    public long skip(long count) throws IOException {
        long clampToMarkLimit = clampToMarkLimit(count);
        if (clampToMarkLimit == -1) {
            return 0;
        }
        long skip = super.skip(clampToMarkLimit);
        consumeMarkLimit(skip);
        return skip;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int clampToMarkLimit = (int) clampToMarkLimit(length);
        if (clampToMarkLimit == -1) {
            return -1;
        }
        int read = super.read(buffer, offset, clampToMarkLimit);
        consumeMarkLimit(read);
        return read;
    }
}
