/*
 * Counts the bytes read through a wrapped stream and throws an IOException when the stream ends
 * before expectedLength bytes have arrived. Single-byte reads and bulk reads both report to
 * onBytesRead, which either adds to the count or checks for a shortfall.
 */
package app.io2;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthCheckingInputStream extends FilterInputStream {

    public final long expectedLength;
    public int bytesRead;

    public LengthCheckingInputStream(InputStream inputStream, long length) {
        super(inputStream);
        this.expectedLength = length;
    }

    @Override
    public synchronized int available() throws IOException {
        // Takes the larger of the bytes still expected and what the wrapped stream reports.
        // Example: expected 100, read 40, in.available() 10 gives 60.
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        onBytesRead(read);
        return read;
    }

    public final void onBytesRead(int bytesRead) throws IOException {
        // Example: expected 100 with 60 read; end of stream leaves a shortfall of 40 and throws.
        // At 100 read, end of stream just returns -1.
        if (bytesRead < 0) {
            long bytesSkipped = expectedLength - this.bytesRead;
            if (bytesSkipped > 0) {
                throw new IOException("Failed to read all expected data, expected: "
                        + expectedLength
                        + ", but read: "
                        + this.bytesRead);
            }
        } else {
            this.bytesRead += bytesRead;
        }
    }
}
