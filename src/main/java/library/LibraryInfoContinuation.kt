/*
 * Fetches library data for the device's system locales, and wraps that call as a suspend function
 * object for the response helpers.
 */
package library

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import app.library.LibraryGatewayData
import app.library2.LocaleIterable
import app.location3.isNonBlank
import retrofit2.Response

/**
 * Turns the locale list into comma-separated language tags such as "en-US,fr-FR", and sends a
 * blank result as null instead.
 */
suspend fun libraryInfo(libraryManager: LibraryManagerImpl) =
	libraryManager.libraryRepository.getLibrary(
		LocaleIterable(ConfigurationCompat.getLocales(Resources.getSystem().configuration)).toList()
			.joinToString(",") { it.toLanguageTag() }.takeIf { it.isNonBlank() })

/**
 * The library call as a function object, for the response helpers.
 */
class LibraryInfoContinuation(
	private val libraryManager: LibraryManagerImpl
) : suspend () -> Response<LibraryGatewayData> {
	override suspend fun invoke() = libraryInfo(libraryManager)
}
