/*
 * Declares an origin that reads into an okio Buffer for a given byteCount and returns a Long, with
 * a per-source Timeout and close.
 */
package app.bytes

import okio.Buffer
import okio.Timeout
import java.io.Closeable
import java.io.IOException

interface Source : Closeable {
  @Throws(IOException::class)
  fun read(sink: Buffer, byteCount: Long): Long

  /** Returns the timeout for this source. */
  fun timeout(): Timeout

  @Throws(IOException::class)
  override fun close()
}
