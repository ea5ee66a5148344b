/*
 * Username and password pair, either of which may be null.
 */
package app.prefs

data class Credential(val username: String?, val password: String?)
