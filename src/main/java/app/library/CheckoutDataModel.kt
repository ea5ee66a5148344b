package app.library

import com.selsanex.core.datamodels.CheckedOutItem

data class CheckoutDataModel(val id: String?, val entities: CheckoutEntities?) : MappableData<CheckedOutItem> {

    private fun getPreferredItem(): CheckedOutItem? {

        // firstOrNull gives null if no checkout matches the id; a null id or missing checkouts gives
        // null too.
        return id?.let { checkoutId ->
            entities?.checkouts?.values?.firstOrNull { it.metadataId == checkoutId }
        }
    }

    override fun isValid(): Boolean = getPreferredItem() != null

    /**
     * Falls back to a default item when nothing matches, so callers should check isValid first.
     */
    override fun mapToData(): CheckedOutItem = getPreferredItem() ?: CheckedOutItem()

}
