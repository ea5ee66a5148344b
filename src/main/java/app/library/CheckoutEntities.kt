/*
 * Wraps a map of checked-out items keyed by string id.
 */
package app.library

import com.selsanex.core.datamodels.CheckedOutItem

data class CheckoutEntities(
	val checkouts: Map<String, CheckedOutItem>
)
