/*
 * Keeps the signed-in account's settings and cached library data in one encrypted
 * SharedPreferences file, exposing each entry as a delegated property. Strings and longs use
 * simple preference delegates, the expiration date its own store, and structured values are kept
 * as JSON with a TypeToken giving the generic type. The master key is built when the singleton is
 * created, while the encrypted file is opened only through the shared Lazy. clearAction resets the
 * per-user entries but leaves library data, environment, read messages, color, avatar and
 * multi-account state in place.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.config.AppEnvironment
import app.library.EventsFilterPreferences
import app.library.LibraryInformation
import app.library.ReadMessage
import app.library.UserRole
import app.library2.AccountExpirationStore
import app.library2.StringPreference
import app.library2.LongPreference
import com.google.gson.reflect.TypeToken
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountPreferences @Inject constructor(
    private val context: Context
) {

    private val masterKey: MasterKey

    /**
     * Runs before the storedValues initializer because Kotlin executes initializers in declaration
     * order, so masterKey is set before the lazy block can capture it.
     */
    init {
        val builder = MasterKey.Builder(context)
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        masterKey = builder.build()
    }

    private val storedValues: Lazy<SharedPreferences>

    init {
        // Deferred so that constructing the singleton doesn't create or decrypt the file; that
        // happens only when storedValues.value is first read.
        storedValues = lazy {
            // Keys are encrypted deterministically with AES-256-SIV so lookups by name still work,
            // and values with AES-256-GCM.
            EncryptedSharedPreferences.create(
                context,
                "storedValues",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }

    var currentUserId by LongPreference(storedValues, "currentUserID")

    /**
     * Declared before several properties it writes, which works because the lambda body runs only
     * when invoked, after construction; the long ids are reset to 0L, everything else to null.
     */
    val clearAction: () -> Unit = {
        accountId = 0L
        currentUserId = 0L
        currentUserRoles = null
        userDisplayName = null
        accountExpirationDate = null
        accountBarcode = null
        preferredEventFilters = null
        preferredLocationIdentifiers = null
    }

    /**
     * The stored key "accountID" differs in case from the property name; changing the key string
     * would leave existing stored values unread.
     */
    var accountId by LongPreference(storedValues, "accountID")

    var accountBarcode by StringPreference(storedValues, "accountBarcode")

    /**
     * Persisted by AccountExpirationStore, which takes no key here, so its storage layout is
     * defined there.
     */
    var accountExpirationDate: Date? by AccountExpirationStore(storedValues)

    /**
     * Stored as JSON under libraryGatewayData and kept across clearAction.
     */
    var libraryGatewayData: LibraryInformation? by JsonPreference(
        storedValues,
        "libraryGatewayData",
        LibraryInfoTypeToken()
    )

    var readMessagesData: ArrayList<ReadMessage>? by JsonPreference(
        storedValues,
        "readMessages",
        ReadMessagesTypeToken()
    )

    /**
     * Written at login and by clearAction; read by the feature checks.
     */
    var currentUserRoles: List<UserRole>? by JsonPreference(
        storedValues,
        "currentUserRoles",
        RolesTypeToken()
    )

    var userDisplayName by StringPreference(storedValues, "userDisplayName")

    var assignedColor by StringPreference(storedValues, "assignedColor")

    var avatarUrl by StringPreference(storedValues, "avatarUrl")

    /**
     * Kept across clearAction, so the multi-account setting survives resetting the account.
     */
    var previousMultiAccountState: PreviousMultiAccountState? by JsonPreference(
        storedValues,
        "previousMultiAccountState",
        MultiAccountStateTypeToken()
    )

    /**
     * Kept across clearAction; libraryDomain reads this same value.
     */
    var selectedLibraryIdentifier by StringPreference(storedValues, "selectedLibraryIdentifier")

    /**
     * The library's segment of the gateway paths (v2/libraries/{libraryDomain}/...).
     */
    val libraryDomain: String?
        get() = selectedLibraryIdentifier

    var selectedEnvironment: AppEnvironment? by JsonPreference(
        storedValues,
        "selectedEnvironment",
        EnvironmentTypeToken()
    )

    var preferredEventFilters: EventsFilterPreferences? by JsonPreference(
        storedValues,
        "preferredEventFilters",
        EventFiltersTypeToken()
    )

    var preferredLocationIdentifiers: List<String>? by JsonPreference(
        storedValues,
        "preferredLocationIdentifiers",
        LocationIdentifiersTypeToken()
    )

    /**
     * Each subclass captures a full generic type such as List<UserRole>, which Gson needs because
     * erasure would otherwise lose the element type.
     */
    private class RolesTypeToken : TypeToken<List<UserRole>>()

    private class LibraryInfoTypeToken : TypeToken<LibraryInformation>()

    private class EventFiltersTypeToken : TypeToken<EventsFilterPreferences>()

    private class LocationIdentifiersTypeToken : TypeToken<List<String>>()

    private class MultiAccountStateTypeToken : TypeToken<PreviousMultiAccountState>()

    private class ReadMessagesTypeToken : TypeToken<ArrayList<ReadMessage>>()

    private class EnvironmentTypeToken : TypeToken<AppEnvironment>()

}
