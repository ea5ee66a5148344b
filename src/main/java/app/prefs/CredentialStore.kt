/*
 * Contract for persisting one optional credential and wiping it through clearAction.
 */
package app.prefs

interface CredentialStore {

    val clearAction : () -> Unit

    var credential: Credential?

}
