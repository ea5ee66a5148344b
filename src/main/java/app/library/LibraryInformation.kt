package app.library

import barcode.BarcodeFormat
import com.selsanex.core.datamodels.BranchData

/**
 * Plain data holder for one library's settings; as a data class, equals and hashCode compare all
 * constructor properties, so two instances match only when every list, map and nested value
 * matches too. Nullable Boolean flags keep null distinct from false, so callers choose their own
 * default.
 */
data class LibraryInformation(

    /** Library ID */
    val libraryID: Long,
    /** A language tag for the language that this library's content is returned in, such as "en" or "es-US". */
    val currentLanguageTag: String?,

    val customLinks: List<MobileAppCustomLink>,
    /** True if the mobile app is to require numeric passwords */
    val isNumericPasswordRequired: Boolean?,
    /** True if the mobile app is to limit accounts to only allow a home branch as pickup location. */
    val hasHomeBranchAsPickupLocation: Boolean,
    val homeLink: String?,
    /** Mobile app custom link to display "Learn More" link */
    val learnMoreLink: String?,
    val libraryCardBarcodeFormat: BarcodeFormat,

    val feedback: Feedback?,
    /** Display name for this library. */
    val fullName: String?,
    val branding: Branding?,

    val localizedMessages: Map<String, String>,

    val branchList: List<BranchData>,

    /** The entries of the web whitelist, holding host locations for the mobile app web-views. */
    val webWhitelistEntries: List<String>,

    val isAccountMessagesEnabled: Boolean,
    /** Indicates whether the Borrowing history feature is enabled for this library */
    val isBorrowingHistoryEnabled: Boolean,
    /** "true" if the mobile app is to use custom location URLs */
    val isCustomLocationUrlEnabled: Boolean,
    /** "true" if the mobile app is to display any apps in this library */
    val isAppsEnabled: Boolean,
    /** "true" if the mobile app is to display any events in this library */
    val isEventsEnabled: Boolean,
    /**  "true" if the mobile app is to display the interlibrary loan feature in this library */
    val isInterlibraryLoansEnabled: Boolean,
    /** "true" if the mobile app is to display the Suggested Purchases feature in this library */
    val isSuggestedPurchasesEnabled: Boolean,

    val checkout: Checkout?,
    /** URL for a content management system instance */
    val cmsUrl: String?,
    /** True if the mobile app is to provide search auto suggestion in this library. */
    val isSearchAutoSuggestionEnabled: Boolean?,
    /** "true" if mobile apps are to open the Learn more link internally */
    val shouldLearnMoreLinkOpenInternally: Boolean?,
    /** "true" if the mobile app is to provide multiple account feature in this library. */
    val isMultipleAccountEnabled: Boolean?

) {

    /**
     * Overrides the generated toString with the same "Name(prop=value, ...)" shape, listing all 26
     * properties in constructor order. A property added to the constructor is left out of this
     * string until it is added here by hand, though equals and copy pick it up at once.
     */
    override fun toString(): String {
        // Nested values such as customLinks, branchList and localizedMessages are rendered through
        // their own toString, so the string grows with list and map size.
        return "LibraryInformation(libraryID=${libraryID}, currentLanguageTag=${currentLanguageTag}, customLinks=${customLinks}, isNumericPasswordRequired=${isNumericPasswordRequired}, hasHomeBranchAsPickupLocation=${hasHomeBranchAsPickupLocation}, homeLink=${homeLink}, learnMoreLink=${learnMoreLink}, libraryCardBarcodeFormat=${libraryCardBarcodeFormat}, feedback=${feedback}, fullName=${fullName}, branding=${branding}, localizedMessages=${localizedMessages}, branchList=${branchList}, webWhitelistEntries=${webWhitelistEntries}, isAccountMessagesEnabled=${isAccountMessagesEnabled}, isBorrowingHistoryEnabled=${isBorrowingHistoryEnabled}, isCustomLocationUrlEnabled=${isCustomLocationUrlEnabled}, isAppsEnabled=${isAppsEnabled}, isEventsEnabled=${isEventsEnabled}, isInterlibraryLoansEnabled=${isInterlibraryLoansEnabled}, isSuggestedPurchasesEnabled=${isSuggestedPurchasesEnabled}, checkout=${checkout}, cmsUrl=${cmsUrl}, isSearchAutoSuggestionEnabled=${isSearchAutoSuggestionEnabled}, shouldLearnMoreLinkOpenInternally=${shouldLearnMoreLinkOpenInternally}, isMultipleAccountEnabled=${isMultipleAccountEnabled})"
    }
}
