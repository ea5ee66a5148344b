/*
 * Turns checked-out items into display rows and keeps a plural count label in step with them for
 * the list screen. load maps each CheckedOutItem through the injected mapper and also keeps the
 * raw list. loadRFID takes rows already in display form and leaves checkedOutItems as it was. Both
 * methods finish with updateCountLabel, so the label always reflects the rows just shown.
 */
package com.selsanex.ui.fragments.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsanex.core.datamodels.CheckedOutDisplayItem
import com.selsanex.core.datamodels.CheckedOutItem
import app.navigation.DismissMessageProvider
import app.navigation.DismissMessageProviderImpl
import app.search.PluralCategory
import app.search.StringProvider
import app.search.StringResolver
import shared.CheckedOutRepository
import app.library.CheckedOutDisplayMapper
import app.library2.CheckoutStrings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DisplayCheckedOutItemsViewModel @Inject constructor(
    checkedOutRepository: CheckedOutDisplayMapper, dismissDelegate: DismissMessageProviderImpl,
    stringProvider: StringProvider
) : ViewModel(), StringResolver by stringProvider,
    DismissMessageProvider by dismissDelegate{

    /**
     * The injected mapper is held under the CheckedOutRepository type. Its
     * createCheckedOutDisplayItem is called once for each item passed to load.
     */
    private val checkedOutRepository: CheckedOutRepository = checkedOutRepository

    /**
     * Only load assigns this field, so after loadRFID it still holds whatever the previous load
     * set.
     */
    var checkedOutItems : List<CheckedOutItem> = emptyList()
    val countLabelView = MutableLiveData<String>()
    @JvmField val countLabelState = countLabelView
    private val displayItems =
        MutableLiveData<List<CheckedOutDisplayItem>>()
    val displayItemsView = displayItems


    /**
     * This is a Lazy object, so the screen reads .value. The string is resolved on first access
     * and then reused.
     */
    @JvmField val emptyStateText = lazy {
        getString(
            CheckoutStrings.CHECKOUT_EMPTY_TEXT.getKey()
        )
    }


    /** Shows the items checked out with the camera or by typed barcode. */
    fun load(items: List<CheckedOutItem>) {
        checkedOutItems = items
        displayItems.value = items.map { checkedOutRepository.createCheckedOutDisplayItem(it) }
        updateCountLabel(items.size)
    }

    /** Shows the items checked out by RFID, already in display form. */
    fun loadRFID(items: List<CheckedOutDisplayItem>) {
        displayItems.value = items
        updateCountLabel(items.size)
    }

    fun updateCountLabel(size: Int) {
        // ZERO and ONE share the single-item key, and OTHER uses the many-items key.
        // getQuantityString chooses among them by size.
        countLabelView.value = getQuantityString(
                hashMapOf(
                    PluralCategory.ZERO to CheckoutStrings.CHECKOUT_ITEM_COUNT_ONE.getKey(),
                    PluralCategory.ONE to CheckoutStrings.CHECKOUT_ITEM_COUNT_ONE.getKey(),
                    PluralCategory.OTHER to CheckoutStrings.CHECKOUT_ITEM_COUNT_MANY.getKey()
                ),
                size
            )
    }



}
