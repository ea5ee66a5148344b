/*
 * Declares a callback with a single no-argument handle method.
 */
package app.callback

interface Handler<IT, SL> {
    fun handle()
}
