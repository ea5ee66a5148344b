/*
 * Implements CredentialStore by keeping the single username and password pair as JSON in its own
 * encrypted preferences file, apart from the account data. The AES-256-GCM master key is built at
 * construction, and the file is opened only when prefs.value is first read. clearAction wipes
 * every entry in that file.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EncryptedCredentialStore @Inject constructor(
     val context: Context
) : CredentialStore {

    private val masterKey: MasterKey

    init {
        val builder = MasterKey.Builder(context)
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        masterKey = builder.build()
    }

    private val prefs: Lazy<SharedPreferences> = lazy {
        EncryptedSharedPreferences.create(
            context,
            "storedCredentials",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
    override var credential: Credential? by JsonPreference(prefs, "credential", CredentialTypeToken())

    /**
     * Clears the whole file, not only the credential key; apply commits the change asynchronously.
     */
    override val clearAction: () -> Unit = {
        prefs.value.edit().clear().apply()
    }

    private class CredentialTypeToken : TypeToken<Credential>()

}
