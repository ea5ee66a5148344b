/*
 * Wraps another InputStream and turns IOExceptions from reads and skips into ordinary results: -1
 * for reads and 0 for skips. The caught exception is kept in the exception field for the caller to
 * inspect afterwards. available, close, mark, markSupported and reset pass straight through and
 * can still throw.
 */
package app.io2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class ExceptionCatchingInputStream extends InputStream {
    public static final ArrayDeque pool;

    static {
        pool = new ArrayDeque(0);
    }

    /**
     * Must be set before any call, since every override delegates to it.
     */
    public InputStream wrapped;
    /**
     * Holds the latest caught exception; a later failure overwrites it, and nothing here clears
     * it.
     */
    public IOException exception;

    @Override
    public int available() throws IOException {
        return wrapped.available();
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(int readLimit) {
        wrapped.mark(readLimit);
    }

    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read(byte[] buffer) {
        try {
            return wrapped.read(buffer);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(long count) {
        try {
            return wrapped.skip(count);
        } catch (IOException e) {
            exception = e;
            // Reports no progress instead of an error, so a caller has to check exception to tell
            // failure from a plain zero skip.
            return 0;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read() {
        try {
            return wrapped.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }
}
