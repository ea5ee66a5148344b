/*
 * Pairs each event filter category with its fixed string key.
 */
package app.library

enum class EventFilterKey(val key: String) {
    LOCATION("eventFilterLocation"),
    AUDIENCE("eventFilterAudience"),
    EVENT_TYPES("eventFilterEventType"),
    EVENT_OPTIONS("eventFilterEventOptions"),
}
