package app.library

import com.selsanex.core.datamodels.CheckedOutItem

data class CheckoutDataModel(val id: String?, val entities: CheckoutEntities?) : MappableData<CheckedOutItem> {

    private fun getPreferredItem(): CheckedOutItem? {

        // first throws if no checkout matches the id; a null id or missing checkouts gives null
        // instead.
        return id?.let { checkoutId ->
            entities?.checkouts?.values?.first { it.metadataId == checkoutId }
        }
    }

    override fun isValid(): Boolean = getPreferredItem() != null

    /**
     * Falls back to a default item when nothing matches, so callers should check isValid first.
     */
    override fun mapToData(): CheckedOutItem = getPreferredItem() ?: CheckedOutItem()

}
