/*
 * Holds one library card plus the text, labels and descriptions that the card views bind to. Each
 * value is built lazily on first read and cached. Plain labels come from getString with a fixed
 * key, which the class reaches by forwarding StringResolver to expirationFormatter. The rest come
 * from helper objects that receive this view model and serve as the lazy initializer. Several
 * public fields share one Lazy instance, and the selected state is kept in switchedLiveData.
 */
package com.selsanex.ui.fragments.librarycard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.messages.DialogMessage as ConfirmationDialogData
import androidx.lifecycle.ViewModel
import com.selsanex.database.entities.LibraryCard
import app.library4.AppConfig
import app.library4.BranchListProviderImpl
import app.library2.LocaleProvider
import app.library2.SharedPreferencesLocaleProvider
import app.search.StringProvider
import app.search.StringResolver
import app.hilt.fragments.ActiveUserCardLabel
import app.hilt.fragments.BarcodeFormatProvider
import app.hilt.fragments.BarcodeNumberDescription
import app.hilt.fragments.CardBrandingProvider
import app.hilt.fragments.CardExpirationPrefix
import app.hilt.fragments.CardHolderNameProvider
import app.hilt.fragments.CardNumberProvider
import app.hilt.fragments.CardStateDescription
import app.hilt.fragments.ExpirationDateFormatter
import app.hilt.fragments.ExpirationDateText
import app.hilt.fragments.InUseCardLabel
import app.hilt.fragments.LibraryCardUsernameText
import app.hilt.fragments.MoreOptionText
import app.hilt.fragments.NavigateCloseLabel
import app.hilt.fragments.RemoveActivatedCardText
import app.hilt.fragments.RemoveCardDialogData
import app.hilt.fragments.RemoveCardLabelText
import app.hilt.fragments.UseCardLabelText
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import javax.inject.Inject

@HiltViewModel
class CardViewModel @Inject constructor(
    expirationFormatter: StringProvider,
    usernameProvider: SharedPreferencesLocaleProvider,
    expirationText: BranchListProviderImpl,
) :
    ViewModel(), StringResolver by expirationFormatter {
    /**
     * preferences and localeProvider refer to the same usernameProvider object, so state read
     * through one is the state read through the other.
     */
    val preferences: LocaleProvider = usernameProvider

    val config: AppConfig = expirationText
    val localeProvider: LocaleProvider = usernameProvider
    val delegate: StringResolver = expirationFormatter

    /**
     * Must be assigned before it is first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var libraryCard: LibraryCard

    // Position of this card among all cards of the user
    var currentIndex: Int = 0
    var totalCards: Int = 0

    /**
     * Starts false. isSelected below captures this instance at construction, so assigning a new
     * MutableLiveData here later would not reach observers of isSelected.
     */
    var switchedLiveData: MutableLiveData<Boolean> =
        MutableLiveData(
            false
        )

    // String values
    val cardNumberText: Lazy<String> =
        lazy { getString("card_number_label") }
    /**
     * The object passed to lazy is the initializer: it is called once on the first read, and its
     * result is cached for every later read.
     */
    val patronNameText: Lazy<String> =
        lazy(ActiveUserCardLabel(this))
    val pinLabelText: Lazy<String> =
        lazy { getString("pin_label") }
    val expiryText: Lazy<String> =
        lazy(ExpirationDateText(this))
    val barcodeText: Lazy<String> =
        lazy { UseCardLabelText(this)().orEmpty() }
    val statusText: Lazy<String> =
        lazy(CardHolderNameProvider(this))
    val holdsCountText: Lazy<String> =
        lazy { getString("holds_count_label") }
    val checkoutsCountText: Lazy<String> =
        lazy { getString("checkouts_count_label") }
    val feesText: Lazy<String> =
        lazy(NavigateCloseLabel(this))
    /**
     * Unlike the other values, this one may be null, so readers must handle a missing dialog.
     */
    val renewalText: Lazy<ConfirmationDialogData?> =
        lazy(RemoveCardDialogData(this))
    val visibilityFlag: Lazy<String> =
        lazy { getString("visibility_flag_label") }

    // LibraryCard UI text values
    val titleText: Lazy<String> =
        lazy { getString("other_user_card") }
    val subtitleText: Lazy<String> =
        lazy {
            getString("library_card_username")
        }
    val libraryNameText: Lazy<String> =
        lazy { getString("expiry_label") }
    val branchNameText: Lazy<SimpleDateFormat> = lazy(
        ExpirationDateFormatter(this)
    )
    val cardColorText: Lazy<String> =
        lazy {
            CardExpirationPrefix(this)()
        }
    val qrCodeImage: Lazy<String> =
        lazy {
            getString("qr_code_image")
        }

    val helpText: Lazy<String> =
        lazy { getString("other_user_card") }
    val lastUpdatedText: Lazy<String> =
        lazy { getString("more_options") }

    val errorText: Lazy<String> =
        lazy { getString("refresh_card_error") }

    // The values the card views show (content_library_card, item_switch_accounts_layout)
    @JvmField val barcodeMessage = lazy(CardNumberProvider(this))
    /**
     * Same Lazy object as barcodeMessage, not a copy, so both fields compute once and return the
     * same value; the alias pairs below follow the same rule.
     */
    @JvmField val cardNumber = barcodeMessage
    @JvmField val barcodeFormat = lazy(BarcodeFormatProvider(this))
    @JvmField val barcodeContentDescription = lazy(BarcodeNumberDescription(this))
    @JvmField val cardNumberDescription = barcodeContentDescription
    @JvmField val cardTextContentDescription = lazy(LibraryCardUsernameText(this))
    @JvmField val titleDescription = cardTextContentDescription
    @JvmField val cardContentDescription = lazy(CardStateDescription(this))
    @JvmField val cardDescription = cardContentDescription
    /**
     * Built from its own ExpirationDateText instance, separate from the one behind expiryText, so
     * that helper runs once for each of the two fields.
     */
    @JvmField val expiryContentDescription = lazy(ExpirationDateText(this))
    @JvmField val editContentDescription = lazy(MoreOptionText(this))
    @JvmField val iconContentDescription = lazy(ActiveUserCardLabel(this))
    @JvmField val switchedLabel = lazy(InUseCardLabel(this))
    @JvmField val unswitchedLabel = lazy(UseCardLabelText(this))
    @JvmField val removeActivatedText = lazy(RemoveActivatedCardText(this))
    @JvmField val removeCardText = lazy(RemoveCardLabelText(this))
    @JvmField val branding = lazy(CardBrandingProvider(this))
    /**
     * Typed as LiveData so binders can observe it without setting it; writes go through
     * switchedLiveData.
     */
    @JvmField val isSelected: LiveData<Boolean> = switchedLiveData

    // Method to set card position information
    fun setCardPositionInfo(currentIndex: Int, totalCards: Int) {
        this.currentIndex = currentIndex
        this.totalCards = totalCards
    }
}
