package app.bytes

/**
 * True for the AssertionError that Android throws when getsockname fails on a socket that is
 * being closed.
 */
internal fun AssertionError.isAndroidGetsocknameError(): Boolean =
  cause != null && message?.contains("getsockname failed") == true
