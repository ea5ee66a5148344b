/*
 * Decides whether each account feature is on, mostly from the library settings stored in
 * AccountPreferences, plus the user's roles, the device's NFC support and Firebase Remote Config.
 * Settings are reread from preferences on every access rather than cached, so answers follow the
 * latest stored data. With no stored settings, every feature reports off except
 * CUSTOM_LOCATION_URL, which defaults to on, and HOME_SCREEN_LISTS_SWAP, which depends only on
 * remote config.
 */
package app.search

import android.content.Context
import android.content.pm.PackageManager.FEATURE_NFC
import app.library.CheckoutAccessPolicy
import app.library.LibraryInformation
import app.library.TagType
import app.library.UserRole
import app.prefs.AccountPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class SettingsFeatureChecker @Inject constructor(
    private val preferences: AccountPreferences,
    private val context: Context,
    private val remoteConfig: FirebaseRemoteConfig
) : FeatureFlagProvider {
    private val currentSettings: LibraryInformation?
        get() = preferences.libraryGatewayData

    private val branchList: List<*>
        get() = currentSettings?.branchList ?: listOf<Any?>()

    /**
     * Only ENABLED_FOR_STAFF depends on the user: it needs a LIBRARY_STAFF or LIBRARY_ADMIN role,
     * and missing roles count as no access.
     */
    private fun isCheckoutAccessAllowed(policy: CheckoutAccessPolicy?): Boolean =
        when (policy) {
            CheckoutAccessPolicy.ENABLED_FOR_ALL,
            CheckoutAccessPolicy.ENABLED_FOR_ALL_RFID -> true

            CheckoutAccessPolicy.ENABLED_FOR_STAFF -> {
                preferences.currentUserRoles?.any { it == UserRole.LIBRARY_STAFF || it == UserRole.LIBRARY_ADMIN } == true
            }

            CheckoutAccessPolicy.DISABLED, null -> false
        }

    override fun isEnabled(feature: AccountFeature): Boolean {
        return when (feature) {
            AccountFeature.CUSTOM_LOCATION_URL -> {
                // Defaults to on when no settings are stored, unlike the other settings-based
                // flags.
                currentSettings?.isCustomLocationUrlEnabled ?: true
            }

            AccountFeature.PREFERRED_LOCATIONS_DISPLAY -> {
                // Preferred locations matter only with at least two branches; a missing list
                // counts as empty.
                branchList.size > 1
            }

            AccountFeature.PREFERRED_LOCATIONS_EDIT -> {
                // Editing is also blocked when the home branch is the pickup location; a null flag
                // does not block it.
                branchList.size > 1 &&
                        currentSettings?.hasHomeBranchAsPickupLocation != true
            }

            AccountFeature.ACCOUNT_MESSAGES -> {
                currentSettings?.isAccountMessagesEnabled ?: false
            }

            AccountFeature.BORROWING_HISTORY -> {
                currentSettings?.isBorrowingHistoryEnabled ?: false
            }

            AccountFeature.INTERLIBRARY_LOANS -> {
                currentSettings?.isInterlibraryLoansEnabled ?: false
            }

            AccountFeature.SUGGESTED_PURCHASES -> {
                currentSettings?.isSuggestedPurchasesEnabled  ?: false
            }

            AccountFeature.CHECKOUT -> {
                // Barcode checkout needs the BARCODE read method and a policy that admits this
                // user; with ENABLED_FOR_STAFF and a user lacking a staff or admin role, this is
                // false.
                currentSettings?.checkout?.checkoutSettings?.itemReadMethod == TagType.BARCODE &&
                isCheckoutAccessAllowed(currentSettings?.checkout?.checkoutAccessPolicy)
            }

            AccountFeature.RFID_CHECKOUT -> {
                // RFID checkout needs the RFID read method, an allowed policy and NFC hardware
                // reported by the package manager.
                val rfidAllowed = currentSettings?.checkout?.checkoutSettings?.itemReadMethod == TagType.RFID &&
                        isCheckoutAccessAllowed(currentSettings?.checkout?.checkoutAccessPolicy)

                rfidAllowed && currentSettings?.checkout?.checkoutSettings?.itemReadMethod == TagType.RFID &&
                        context.packageManager.hasSystemFeature(FEATURE_NFC)
            }

            AccountFeature.HOME_SCREEN_LISTS_SWAP -> {
                // Fetched values are activated before the key is read.
                remoteConfig.activate()
                remoteConfig.getBoolean(RemoteConfigKey.HOME_SCREEN_LIST_SWAP.getKey())
            }

            AccountFeature.MULTIPLE_ACCOUNTS -> {
                // Multiple accounts need both the settings flag set to true and a staff or admin
                // role.
                currentSettings?.isMultipleAccountEnabled == true &&
                        preferences.currentUserRoles?.any { it == UserRole.LIBRARY_STAFF || it == UserRole.LIBRARY_ADMIN } == true
            }
        }
    }
}
