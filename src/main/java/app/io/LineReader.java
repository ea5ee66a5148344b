/*
 * Reads US-ASCII text lines from a file stream through an 8192-byte buffer. readLine scans the
 * buffered bytes for a line feed. If the line runs past the buffer, it gathers the line into a
 * growing byte stream while refilling until a line feed appears. Each line is returned without its
 * LF or a CR directly before it. Reads and close lock on the stream.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class LineReader implements Closeable {

    public final Charset charset;
    /**
     * Null after close; readLine checks this to refuse further reads.
     */
    public byte[] buffer;
    public int end;
    /**
     * Bytes from pos up to end are buffered but not yet returned, and pos >= end means the buffer
     * must be refilled.
     */
    public int pos;
    public final InputStream stream;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        this.buffer = new byte[8192];
        // Only US-ASCII is accepted; a null charset is refused by throwing
        // NullPointerException.
        if (charset == null) {
            throw null;
        } else if (charset.equals(StandardCharsets.US_ASCII)) {
            this.stream = fileInputStream;
            this.charset = charset;
        } else {
            throw new IllegalArgumentException("Unsupported encoding");
        }
    }

    @Override
    public final void close() throws IOException {
        // A second close finds the buffer null and does nothing, so the stream is closed at most
        // once.
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }

    public final String readLine() throws IOException {
        int lineEnd;
        String line;
        synchronized (this.stream) {
            byte[] current = this.buffer;
            if (current != null) {
                int start = this.pos;
                if (start >= this.end) {
                    int read = this.stream.read(current, 0, current.length);
                    if (read != -1) {
                        this.pos = 0;
                        this.end = read;
                    } else {
                        // End of stream with nothing buffered throws EOFException instead of
                        // returning null, so callers detect the last line by catching it.
                        throw new EOFException();
                    }
                }
                for (int index = this.pos; index != this.end; index++) {
                    byte[] bytes = this.buffer;
                    if (bytes[index] == 10) {
                        int lineStart = this.pos;
                        // drop a carriage return directly before the line feed
                        if (index == lineStart || bytes[index - 1] != 13) {
                            lineEnd = index;
                        } else {
                            lineEnd = index - 1;
                        }
                        line = new String(bytes, lineStart, lineEnd - lineStart, this.charset.name());
                        // pos moves past the LF so the next call starts on the following line.
                        this.pos = index + 1;
                        return line;
                    }
                }
                // Reached when no LF remains in the buffer. The pending bytes are copied out, with
                // 80 spare bytes reserved for the rest of the line.
                ByteArrayOutputStream lineBuffer = new ByteArrayOutputStream((this.end - this.pos) + 80) {
                    @Override
                    public final String toString() {
                        int length = this.count;
                        try {
                            // One trailing CR is dropped, whether it ended an earlier chunk or sat
                            // just before the LF in this one; for example, chunks "ab\r" then
                            // "\nx" yield "ab".
                            return new String(buf, 0, length > 0 && buf[length - 1] == 13 ? length - 1 : length, LineReader.this.charset.name());
                        } catch (UnsupportedEncodingException e) {
                            throw new AssertionError(e);
                        }
                    }
                };
                loop1:
                while (true) {
                    byte[] pending = this.buffer;
                    int pendingStart = this.pos;
                    lineBuffer.write(pending, pendingStart, this.end - pendingStart);
                    // end is set to -1 before reading, so if read throws, the next call sees pos
                    // >= end and refills instead of copying the same pending bytes again.
                    this.end = -1;
                    InputStream inputStream = this.stream;
                    byte[] target = this.buffer;
                    int read = inputStream.read(target, 0, target.length);
                    if (read != -1) {
                        this.pos = 0;
                        this.end = read;
                        for (int index = 0; index != this.end; index++) {
                            byte[] bytes = this.buffer;
                            if (bytes[index] == 10) {
                                int lineStart = this.pos;
                                if (index != lineStart) {
                                    lineBuffer.write(bytes, lineStart, index - lineStart);
                                }
                                this.pos = index + 1;
                                line = lineBuffer.toString();
                                break loop1;
                            }
                        }
                    } else {
                        // A stream that ends mid-line throws EOFException, and the bytes gathered
                        // so far are discarded.
                        throw new EOFException();
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
        return line;
    }

}
