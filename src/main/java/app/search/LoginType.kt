/*
 * Lists the login credential kinds: a password or a PIN.
 */
package app.search

enum class LoginType {
  PASSWORD,
  PIN
}
