/*
 * Keeps library information in memory, backed by saved preferences and refilled from the loader.
 * getCachedInfo tries memory, then preferences, and only when both are empty calls reset. reset
 * loads fresh data, sets the branding's disabled colour, and stores the result in both places.
 */
package app.library4

import android.content.Context
import androidx.core.content.ContextCompat
import app.library.LibraryInformation
import app.library.Result
import app.prefs.AccountPreferences
import com.selsanex.durhamcounty.R
import network.api.SiteStatus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BranchListProviderImpl @Inject constructor(
    private val context: Context,
    private val preferences: AccountPreferences,
    private val infoLoader: LibraryInfoLoaderImpl
) : AppConfig {

    private var cachedLibraryInfo: LibraryInformation? = null

    override fun getCachedInfo(): LibraryInformation? {
        cachedLibraryInfo = cachedLibraryInfo
            ?: preferences.libraryGatewayData
        if (cachedLibraryInfo == null) {
            reset()
        }
        return cachedLibraryInfo
    }

    /**
     * Yields null on success and on Empty, otherwise the error's SiteStatus; on any failure both
     * the memory and preference copies stay unchanged.
     */
    override fun reset(): SiteStatus? =
        when (val result = infoLoader.loadLibraryInfo()) {
            is Result.Success -> {
                val libraryInfo = result.value.mapToData()
                // Masking with 0xFFFFFF drops the alpha byte, so an opaque 0xFF123456 becomes
                // "#123456".
                libraryInfo.branding?.disableColor = "#" + Integer.toHexString(
                    ContextCompat.getColor(context, R.color.colorGenericSilver) and 0xFFFFFF
                )
                cachedLibraryInfo = libraryInfo
                preferences.libraryGatewayData = libraryInfo
                null
            }
            is Result.Error -> {
                result.value
            }
            Result.Empty -> null
        }
}
