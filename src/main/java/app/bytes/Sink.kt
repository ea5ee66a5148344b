/*
 * Declares a destination that takes byteCount bytes from an okio Buffer, with flush, close and a
 * per-sink Timeout; write, flush and close may throw IOException.
 */
package app.bytes

import okio.Buffer
import okio.Timeout
import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface Sink : Closeable, Flushable {
  @Throws(IOException::class)
  fun write(source: Buffer, byteCount: Long)

  @Throws(IOException::class)
  override fun flush()

  /** Returns the timeout for this sink. */
  fun timeout(): Timeout

  @Throws(IOException::class)
  override fun close()
}
