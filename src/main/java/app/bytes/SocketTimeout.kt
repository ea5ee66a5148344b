/*
 * Ties an okio AsyncTimeout to a socket: when the deadline passes, timedOut closes the socket, and
 * newTimeoutException reports the expiry as a SocketTimeoutException carrying any given cause.
 */
package app.bytes

import okio.AsyncTimeout
import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import java.util.logging.Logger

internal class SocketTimeout(private val socket: Socket) : AsyncTimeout() {
  private val logger: Logger = Logger.getLogger("okio.Okio")

  override fun newTimeoutException(cause: IOException?): IOException {
    val ioe = SocketTimeoutException("timeout")
    if (cause != null) {
      ioe.initCause(cause)
    }
    return ioe
  }

  /**
   * Failures while closing are only logged; an AssertionError is logged when
   * isAndroidGetsocknameError() holds and rethrown otherwise.
   */
  override fun timedOut() {
    try {
      socket.close()
    } catch (e: Exception) {
      logger.log(
        Level.WARNING, "Failed to close timed out socket $socket", e
      )
    } catch (e: AssertionError) {
      if (e.isAndroidGetsocknameError()) {
        logger.log(
          Level.WARNING, "Failed to close timed out socket $socket", e
        )
      } else {
        throw e
      }
    }
  }
}
