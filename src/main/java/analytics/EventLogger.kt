/*
 * Defines the sink that receives each reported event as a name, attribute and value.
 */
package analytics

interface EventLogger {
    fun log(name: String, attribute: String, value: String)
}
