package com.selsanex.ui.fragments.librarycard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsanex.database.entities.LibraryCard
import data.AppConfig
import data.BranchListProviderImpl
import app.library2.LocaleProvider
import app.library2.SharedPreferencesLocaleProvider
import app.search.StringProvider
import app.search.StringResolver

/**
 * Exposes its resolver's lookups as its own members by delegation, so each getString call below
 * goes through the injected StringProvider.
 */
class CardViewModel(
    expirationFormatter: StringProvider,
    usernameProvider: SharedPreferencesLocaleProvider,
    expirationText: BranchListProviderImpl,
) :
    ViewModel(), StringResolver by expirationFormatter {
    val preferences: LocaleProvider = usernameProvider

    val config: AppConfig = expirationText

    /**
     * Holds no value until assigned; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var libraryCard: LibraryCard

    // Position of this card among all cards of the user
    var currentIndex: Int = 0
    var totalCards: Int = 0

    var switchedLiveData: MutableLiveData<Boolean> =
        MutableLiveData(
            false
        )

    // String values
    val cardNumberText: Lazy<String> =
        lazy { getString("card_number_label") }
    val patronNameText: Lazy<String> =
        lazy { getString("patron_name_label") }
    val pinLabelText: Lazy<String> =
        lazy { getString("pin_label") }
    val expiryText: Lazy<String> =
        lazy { getString("expiry_label") }
    val barcodeText: Lazy<String> =
        lazy { getString("barcode_number_label") }
    val statusText: Lazy<String> =
        lazy { getString("status_label") }
    val holdsCountText: Lazy<String> =
        lazy { getString("holds_count_label") }
    val checkoutsCountText: Lazy<String> =
        lazy { getString("checkouts_count_label") }
    val feesText: Lazy<String> =
        lazy { getString("fees_label") }
    val renewalText: Lazy<String> =
        lazy { getString("renewal_period_label") }
    val visibilityFlag: Lazy<String> =
        lazy { getString("visibility_flag_label") }

    // LibraryCard UI text values
    val titleText: Lazy<String> =
        lazy { getString("other_user_card") }
    val subtitleText: Lazy<String> =
        lazy {
            getString("library_card_username")
        }
    /**
     * This reuses the "expiry_label" key, so it shows the same text as expiryText.
     */
    val libraryNameText: Lazy<String> =
        lazy { getString("expiry_label") }
    /**
     * This reuses the "status_label" key, so it matches statusText.
     */
    val branchNameText: Lazy<String> = lazy {
        getString("status_label")
    }
    val cardColorText: Lazy<String> =
        lazy {
            getString("card_color")
        }
    val qrCodeImage: Lazy<String> =
        lazy {
            getString("qr_code_image")
        }

    val helpText: Lazy<String> =
        lazy { getString("other_user_card") }
    /**
     * Resolves the "more_options" key, not a key of its own.
     */
    val lastUpdatedText: Lazy<String> =
        lazy { getString("more_options") }

    val errorText: Lazy<String> =
        lazy { getString("refresh_card_error") }

    // Method to set card position information
    fun setCardPositionInfo(currentIndex: Int, totalCards: Int) {
        this.currentIndex = currentIndex
        this.totalCards = totalCards
    }
}
