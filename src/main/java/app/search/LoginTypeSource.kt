package app.search

/**
 * How the user signs in (PIN or password), as the login texts need it.
 */
interface LoginTypeSource {
  /**
   * Read each time the login texts are built.
   */
  val loginType: LoginType
}
