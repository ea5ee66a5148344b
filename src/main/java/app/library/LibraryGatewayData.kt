/*
 * Turns a gateway response into LibraryInformation. The library id picks this library's entity out
 * of the entities map, and most result fields are read from that entity, its mobile app settings,
 * the localizations or the branding. A fixed default fills in each absent value. Check isValid
 * first, because mapToData never fails and will fill in defaults, such as library id 0, when data
 * is missing.
 */
package app.library

import barcode.BarcodeFormat

data class LibraryGatewayData(
	val library: Library?,
	val entities: EntitiesLibraries?,
	val localizations: Localizations?,
	val branding: Branding?
) : MappableData<LibraryInformation> {
	/**
	 * Null if the library, its id, the entities or the matching entry is missing; this lookup runs
	 * again on each call.
	 */
	private fun getCurrentLibraryEntity() = library?.id?.toLong()
		?.let { id -> entities?.libraries?.get(id) }

	/**
	 * Valid only when this library's entity exists with a non-null id and branding is present.
	 */
	override fun isValid(): Boolean {
		return getCurrentLibraryEntity()?.id != null && branding != null
	}

	override fun mapToData(): LibraryInformation {
		val mobileAppSettings = getCurrentLibraryEntity()?.mobileAppSettings
		// Absent flags default to false, except borrowing history, custom location URL and apps,
		// which default to true. Barcode format defaults to CODE_128.
		return LibraryInformation(
			libraryID = library?.id ?: 0L,
			currentLanguageTag = localizations?.currentLanguage,
			customLinks = mobileAppSettings?.customLinks ?: emptyList(),
			isNumericPasswordRequired = getCurrentLibraryEntity()?.numericPasswordRequired,
			hasHomeBranchAsPickupLocation = getCurrentLibraryEntity()?.homeBranchAsPickupLocation ?: false,
			homeLink = getCurrentLibraryEntity()?.homeLink,
			learnMoreLink = mobileAppSettings?.learnMoreLink,
			libraryCardBarcodeFormat = mobileAppSettings?.libraryCardBarcodeFormat
				?: BarcodeFormat.CODE_128,
			feedback = getCurrentLibraryEntity()?.feedback,
			fullName = getCurrentLibraryEntity()?.fullName,
			branding = branding,
			localizedMessages = localizations?.messages ?: emptyMap(),
			branchList = getCurrentLibraryEntity()?.branches ?: emptyList(),
			webWhitelistEntries = mobileAppSettings?.webWhitelistEntries ?: emptyList(),
			isAccountMessagesEnabled = getCurrentLibraryEntity()?.accountMessages ?: false,
			isBorrowingHistoryEnabled = getCurrentLibraryEntity()?.recentlyReturned ?: true,
			isCustomLocationUrlEnabled = mobileAppSettings?.isCustomLocationUrlEnabled ?: true,
			isAppsEnabled = mobileAppSettings?.isAppsEnabled ?: true,
			isEventsEnabled = getCurrentLibraryEntity()?.events?.enabled ?: false,
			isInterlibraryLoansEnabled = getCurrentLibraryEntity()?.interlibraryRequests ?: false,
			isSuggestedPurchasesEnabled = getCurrentLibraryEntity()?.suggestForPurchase?.premium?.enabled
				?: false,
			checkout = mobileAppSettings?.checkout,
			cmsUrl = getCurrentLibraryEntity()?.cmsUrl,
			isSearchAutoSuggestionEnabled = getCurrentLibraryEntity()?.headerAutoSuggestEnabled,
			shouldLearnMoreLinkOpenInternally = mobileAppSettings?.libraryCardLearnMoreWebview,
			isMultipleAccountEnabled = mobileAppSettings?.multiAccountEnabled
		)
	}
}
