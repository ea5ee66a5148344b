package app.text

import app.errors.CheckoutStep

/**
 * The library's text for a checkout help step, from its localized messages (a key-to-text map),
 * or null when the library gives none.
 */
fun format(step: CheckoutStep, localizedMessages: Any?): String? =
    (localizedMessages as? Map<*, *>)?.get(step.key) as? String
