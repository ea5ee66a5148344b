/*
 * Fixed string prefixes, each available through its value property.
 */
package app.password

enum class GatewayPrefix(val value: String) {
    BIB_AVAILABILITY_GATEWAY_PREFIX("circ_"),

    BIB_FORMAT_GATEWAY_PREFIX("FORMAT."),

    BIB_AVAILABILITY_FIREBASE_PREFIX("bibFormatAvailabilityStatus");
}
