/*
 * An OutputStream that keeps no data and only adds the size of each write to bytesWritten, so it
 * measures how many bytes some output would take.
 */
package app.codec;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {

  public long bytesWritten = 0;

  public ByteCountingStream() {}

  @Override
  public void write(byte[] bytes) {
    bytesWritten += bytes.length;
  }

  @Override
  public void write(byte[] bytes, int offset, int length) {
    // Bad ranges throw before anything is counted; the negative-sum check catches int overflow,
    // e.g. offset 10 with length Integer.MAX_VALUE.
    if (offset < 0 || offset > bytes.length || length < 0 || (offset + length) > bytes.length
        || (offset + length) < 0) {
      throw new IndexOutOfBoundsException();
    } else {
      bytesWritten += length;
    }
  }

  @Override
  public void write(int i) {
    bytesWritten++;
  }
}
