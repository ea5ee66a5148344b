/*
 * Four ways of contacting: web, phone, email and map.
 */
package app.library

enum class ContactMethod {
    WEB,
    PHONE,
    EMAIL,
    MAP
}
