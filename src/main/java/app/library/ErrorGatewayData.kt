/*
 * Carries an error message, a classification and a metadata map, any of which may be null.
 */
package app.library

data class ErrorGatewayData(
    val message: String?,
    val classification: String?,
    val meta: Map<String, Any>?,
)
