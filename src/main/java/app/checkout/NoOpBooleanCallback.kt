/*
 * Boolean callback that ignores its argument, for places that need a callback but no reaction.
 */
package app.checkout

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op
    }
}
