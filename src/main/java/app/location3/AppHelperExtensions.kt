/*
 * Each function passes its receiver as the first argument of the matching AppHelpers static, with
 * its other arguments in the same order, and returns that result; formatAvailabilityTimes alone
 * calls LocationTimeFormatter. Nothing is computed here, so behaviour on null, blank or empty
 * input is that of the called statics.
 */
package app.location3

import android.content.Context
import android.location.Location
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import app.search.StringResolver
import com.selsanex.core.datamodels.LocationData
import java.util.Locale

// Extension forms of the AppHelpers statics, for Kotlin callers.

fun String?.isNonBlank(): Boolean = AppHelpers.isNonBlank(this)

/**
 * Unlike isNonBlank, these need a non-null receiver.
 */
fun String.capitalizeFirst(locale: Locale): String = AppHelpers.capitalizeFirst(this, locale)

fun String.prefixLowercase(prefix: String): String = AppHelpers.prefixLowercase(this, prefix)

fun List<String?>.joinNonBlankStrings(): String = AppHelpers.joinNonBlankStrings(this)

/**
 * The nullable result comes through unchanged from AppHelpers.
 */
fun List<String>.joinWithComma(): String? = AppHelpers.joinWithComma(this)

fun Fragment.navigateOnce(destination: NavDirections) = AppHelpers.navigateOnce(this, destination)

/**
 * The location list functions keep the list as receiver and the string resolver as the last
 * argument, as their AppHelpers statics take them.
 */
fun List<LocationData>.updateDistances(currentLocation: Location, locale: Locale, stringsDataSource: StringResolver) =
    AppHelpers.updateDistances(this, currentLocation, locale, stringsDataSource)

fun List<LocationData>.applyPreferredLocation(preferredIds: List<String>, stringsDataSource: StringResolver) =
    AppHelpers.applyPreferredLocation(this, preferredIds, stringsDataSource)

fun List<LocationData>.updateAvailabilityStatuses(locale: Locale, stringsDataSource: StringResolver) =
    AppHelpers.updateAvailabilityStatuses(this, locale, stringsDataSource)

/** Fills each location's formattedTime (the coloured open/closed text) from its availability status. */
fun List<LocationData>.formatAvailabilityTimes(context: Context, stringsDataSource: StringResolver) =
    app.ui.LocationTimeFormatter.formatAllTimes(this, context, stringsDataSource)
