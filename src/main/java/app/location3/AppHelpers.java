/*
 * Collects static helpers around location data, text, colour, rotation, dialogs and navigation.
 * The location updaters change each LocationData in the given list in place: preferred label,
 * availability status, and a rounded, formatted distance to the user. They read display text
 * through a StringResolver, and updateDistances chooses kilometres or miles from
 * getCountryMeasureSystem. Several text helpers build on isNonBlank or capitalizeFirst. The class
 * also serves as a UriParser that turns a registration-finish redirect into RequestStatus.SUCCESS
 * and any other URI into null.
 */
package app.location3;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.text.StringFormatter;

import android.content.Context;
import android.content.res.Resources;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.library.ContactMethod;
import app.library.ReadMessage;

import app.imagewriter.StringHelpers;

import app.util.BitmapUtils;

import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.selsanex.core.datamodels.CentrePointData;
import com.selsanex.core.datamodels.LocationData;
import com.selsanex.core.datamodels.MapLocationData;
import com.selsanex.core.datamodels.SystemMessageData;
import com.selsanex.durhamcounty.R;

import app.library2.LocationStrings;
import app.library2.FeedbackKey;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.search.StringResolver;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;

import java.util.Collections;

import kotlin.jvm.functions.Function2;

import s3.deeplink.RequestStatus;
import s3.deeplink.UriParser;

public final class AppHelpers implements UriParser<RequestStatus> {
    public static final float[][] XYZ_TO_LMS_MATRIX = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}
    };

    public static final float[][] LMS_TO_XYZ_MATRIX = {
        {1.8620678f, -1.0112547f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897398f},
        {-0.0158415f, -0.03412294f, 1.0499644f}
    };

    /**
     * Reference white that lightnessToArgb uses to scale its relative X, Y and Z values; index 1
     * is 100, so Y comes out on a 0–100 scale.
     */
    public static final float[] D65_WHITE_POINT = {95.047f, 100.0f, 108.883f};

    public static Context applicationContext;

    public static final float[][] SRGB_TO_XYZ_MATRIX = {
        {0.41233894f, 0.35762063f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.9503448f}
    };

    public static Boolean cachedFlag;

    /**
     * Sets the preferred flag and label on each item in place; preferred items get the
     * PREFERRED_LOCATION_TITLE text and the others get null, so a label left from an earlier call
     * is cleared.
     */
    public static final void applyPreferredLocation(
            List<? extends LocationData> list,
            List<String> list2,
            StringResolver stringsDataSource) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        for (LocationData locationData : list) {
            boolean preferredBranch = locationData.isPreferredBranch(list2);
            locationData.setPreferred(preferredBranch);
            String string = stringsDataSource.getString(LocationStrings.PREFERRED_LOCATION_TITLE.getKey());
            if (!Boolean.valueOf(preferredBranch)) {
                string = null;
            }
            locationData.setPreferenceDisplayText(string);
        }
    }

    /**
     * Maps rotation codes 0, 1, 2 and 3 to 0, 90, 180 and 270 degrees; any other value throws
     * IllegalArgumentException with the value in the message.
     */
    public static int surfaceRotationToDegrees(int i) {
        if (i == 0) {
            return 0;
        }
        if (i != 1) {
            if (i == 2) {
                return 180;
            }
            if (i == 3) {
                return 270;
            }
            throw new IllegalArgumentException(StringHelpers.concatInt("Unsupported surface rotation: ", i));
        }
        return 90;
    }

    /**
     * Upper-cases the locale's country and matches it by hashCode first and then by equals, so a
     * colliding hash still needs the exact code. GB, LR and MM give 2, US gives 1, and every other
     * country, an empty one included, gives 3; updateDistances reads 3 as kilometres and anything
     * else as miles.
     */
    public static final int getCountryMeasureSystem(Locale locale) {
        String country = locale.getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "country");
        String upperCase = country.toUpperCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        int hashCode = upperCase.hashCode();
        if (hashCode == 2267) {
            if (upperCase.equals("GB")) {
                return 2;
            }
        } else if (hashCode == 2438) {
            if (upperCase.equals("LR")) {
                return 2;
            }
        } else if (hashCode == 2464) {
            if (upperCase.equals("MM")) {
                return 2;
            }
        } else if (hashCode == 2718 && upperCase.equals("US")) {
            return 1;
        }
        return 3;
    }

    /**
     * Lower-cases the text, splits it on underscores and joins the pieces with each first letter
     * titled and no separator, so "OPENING_HOURS" gives "OpeningHours".
     */
    public static final String capitalizeUnderscoreWords(String str, Locale locale) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        Iterator it = StringsKt.split(lowerCase, new String[]{"_"}, false, 0).iterator();
        String str2 = "";
        while (it.hasNext()) {
            str2 = str2 + capitalizeFirst((String) it.next(), locale);
        }
        // Input made only of underscores, such as "__", splits into empty pieces and joins to "";
        // the fallback then returns the lower-cased input, "__". Empty input also lands here and
        // returns "".
        if (!(str2.length() == 0)) {
            return str2;
        }
        String lowerCase2 = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
        return capitalizeFirst(lowerCase2, locale);
    }

    /**
     * Turns L* 50 into relative luminance Y on a 0–100 scale: ((50 + 16) / 116)^3 × 100 ≈ 18.42.
     */
    public static float getMidLuminance() {
        return ((float) Math.pow((50.0f + 16.0d) / 116.0d, 3.0d)) * 100.0f;
    }

    /**
     * Returns null, not "", for an empty list; otherwise joins with a bare comma, so ["a", "b"]
     * gives "a,b".
     */
    public static final String joinWithComma(List<String> list) {
        if (list.isEmpty()) {
            return null;
        }
        return String.join(",", list);
    }

    /**
     * Changes only a lower-case first character, using the locale's titlecase; an upper-case or
     * non-letter first character and the rest of the text stay as given, and "" comes back
     * unchanged.
     */
    public static final String capitalizeFirst(String str, Locale locale) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(locale, "locale");
        if (str.length() > 0) {
            StringBuilder sb2 = new StringBuilder();
            char charAt = str.charAt(0);
            sb2.append(Character.isLowerCase(charAt) ? CharsKt.titlecase(charAt, locale) : String.valueOf(charAt));
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            sb2.append(substring);
            str = sb2.toString();
        }
        return str;
    }

    /**
     * Pops the current destination itself (inclusive) off the back stack, returning to whatever
     * lies below it; does nothing when the controller has no current destination.
     */
    public static final void popToStartDestination(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        NavController navController = NavHostFragment.findNavController(fragment);
        NavDestination currentDestination = navController.getCurrentDestination();
        if (currentDestination != null) {
            navController.popBackStack(currentDestination.getId(), true);
        }
    }

    /**
     * Drops null, empty and whitespace-only entries via isNonBlank, then joins the rest with ", ";
     * a list with no usable entries gives "".
     */
    public static final String joinNonBlankStrings(List<String> list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (isNonBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        return String.join(", ", arrayList);
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is scaled by display density: 16 at
     * density 2.0 gives 32.0f.
     */
    public static final float dpToPx(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "$this$dp");
        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "resources");
        return TypedValue.applyDimension(1, i, resources.getDisplayMetrics());
    }

    /**
     * Lower-cases str with the default locale and puts str2 in front, so ("ABC", "x-") gives
     * "x-abc".
     */
    public static String prefixLowercase(String str, String str2) {
        String lowerCase = str.toLowerCase(Locale.getDefault());
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return str2 + lowerCase;
    }

    /**
     * Picks the button at WhichButton.getIndex() in the dialog's button layout; a missing layout,
     * array or button throws IllegalStateException instead of returning null.
     */
    public static final DialogActionButton getActionButton(MaterialDialog materialDialog, WhichButton whichButton) {
        Intrinsics.checkNotNullParameter(materialDialog, "$this$getActionButton");
        Intrinsics.checkNotNullParameter(whichButton, "which");
        DialogActionButtonLayout buttonsLayout = materialDialog.getView().getButtonsLayout();
        if (buttonsLayout != null) {
            DialogActionButton[] actionButtons = buttonsLayout.getActionButtons();
            if (actionButtons != null) {
                DialogActionButton dialogActionButton = actionButtons[whichButton.getIndex()];
                if (dialogActionButton != null) {
                    return dialogActionButton;
                }
            }
        }
        throw new IllegalStateException("The dialog does not have an attached buttons layout.");
    }

    /**
     * Compares the text with each ContactMethod constant name, ignoring case, and returns the
     * first match, or null when none matches.
     */
    public static final ContactMethod findEnumByName(String str) {
        for (ContactMethod contactMethod : ContactMethod.values()) {
            if (StringsKt.equals(str, contactMethod.name(), true)) {
                return contactMethod;
            }
        }
        return null;
    }

    /**
     * With z set, the result is i2 minus i wrapped into 0–359, so i = 90 and i2 = 0 give 270.
     * Otherwise it is the sum wrapped, so 90 and 300 give 30. The added 360 keeps the difference
     * non-negative only while both inputs lie in 0–359.
     */
    public static int getRelativeImageRotation(int i, int i2, boolean z) {
        int i3 = z ? ((i2 - i) + 360) % 360 : (i2 + i) % 360;
        return i3;
    }

    /**
     * Resolves the feedback key's string through the resolver; what comes back for an unknown key
     * depends on the StringResolver.
     */
    public static final String getFeedbackText(StringResolver stringResolver, FeedbackKey feedbackKey) {
        Intrinsics.checkNotNullParameter(stringResolver, "<this>");
        Intrinsics.checkNotNullParameter(feedbackKey, "feedbackKey");
        return stringResolver.getString(feedbackKey.getKey());
    }

    /**
     * Returns the ViewModel's own scope, which is cancelled when the ViewModel is cleared, so
     * coroutines launched on it end with that model.
     */
    public static final CoroutineScope getViewModelCoroutineScope(ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "<this>");
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Returns only the first character, upper-cased with Locale.ROOT, not the whole string: "abc"
     * gives "A".
     */
    public static final String upperCaseFirstChar(String str) {
        String upperCase = String.valueOf(str != null && str.length() != 0 ? Character.valueOf(str.charAt(0)) : null).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        return upperCase;
    }

    // converts an L* lightness value to an opaque gray ARGB color
    public static int lightnessToArgb(float lightness) {
        // Inputs below 1 and above 99 short-circuit to fixed colour constants without the XYZ
        // computation.
        if (lightness < 1.0f) {
            return -16777216;
        }
        if (lightness > 99.0f) {
            return -1;
        }
        // f is (L* + 16) / 116; for L* 50 it is about 0.569, and its cube is about 0.184.
        float f = (lightness + 16.0f) / 116.0f;
        // Y uses the cube of f above L* 8 and the linear L* / 903.2963 at or below it.
        float pow = lightness > 8.0f ? f * f * f : lightness / 903.2963f;
        float pow2 = f * f * f;
        // X and Z instead test the cube against 0.008856452 and fall back to the linear (116f −
        // 16) / 903.2963 at or below it.
        float f2 = pow2 > 0.008856452f ? pow2 : ((116.0f * f) - 16.0f) / 903.2963f;
        if (pow2 <= 0.008856452f) {
            pow2 = ((116.0f * f) - 16.0f) / 903.2963f;
        }
        float[] fArr = D65_WHITE_POINT;
        // Each relative value is scaled by the matching white-point component, so L* 50 gives X ≈
        // 17.5, Y ≈ 18.4 and Z ≈ 20.1 before ColorUtils turns the XYZ triple into a colour int.
        return ColorUtils.XYZToColor(fArr[0] * f2, fArr[1] * pow, fArr[2] * pow2);
    }

    /**
     * True for null, empty or whitespace-only text, as the exact inverse of isNonBlank.
     */
    public static final boolean isNullOrBlank(String str) {
        return !isNonBlank(str);
    }

    /**
     * Initials of a card holder's name, for the avatar shown in place of a picture: the first
     * letters of the first and the last word, upper case; "" for no name.
     */
    public static final String getInitials(String name) {
        if (!isNonBlank(name)) {
            return "";
        }
        // Trimming first stops leading spaces from producing an empty first word; "ab cd ef" takes
        // "a" and "e" to give "AE", and a one-word name gives a single letter.
        String[] words = name.trim().split("\\s+");
        String initials = words[0].substring(0, 1);
        if (words.length > 1) {
            initials += words[words.length - 1].substring(0, 1);
        }
        return initials.toUpperCase(Locale.getDefault());
    }

    // true when a matching read record is newer than the message's last update
    public static final boolean isReadAfterUpdate(SystemMessageData systemMessageData, List<ReadMessage> list) {
        Intrinsics.checkNotNullParameter(systemMessageData, "<this>");
        if (list != null && !list.isEmpty()) {
            Iterator<ReadMessage> it = list.iterator();
            while (it.hasNext()) {
                ReadMessage next = it.next();
                // A null or empty list gives false. The read time must be strictly later, so a
                // read time equal to the update time counts as not read after it.
                if (Intrinsics.areEqual(next.getId(), systemMessageData.getId()) && next.getReadTimeStamp().compareTo(systemMessageData.getUpdatedDateTime()) > 0) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Non-blank means non-null, non-empty and holding at least one non-whitespace character, so "
     * " gives false.
     */
    public static final boolean isNonBlank(String str) {
        return (str == null || str.length() <= 0 || StringsKt.isBlank(str)) ? false : true;
    }

    /**
     * Converts an 8-bit sRGB channel to linear light on a 0–100 scale. Small values use the linear
     * segment: 10 gives 10/255 ≈ 0.0392, then / 12.92 ≈ 0.0030, so 0.30. Larger values use the 2.4
     * power curve, and 255 gives 100.
     */
    public static float srgbChannelToLinear(int i) {
        float f = i / 255.0f;
        boolean z = f <= 0.04045f;
        return (z ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000001f)) * 100.0f;
    }

    /**
     * Matches only lower-case English day names, from Sunday as 1 to Saturday as 7; "Monday" or
     * any other text gives null. A null argument throws NullPointerException from the String
     * switch.
     */
    public static final Integer weekdayToNumber(String str) {
        switch (str) {
            case "sunday":
                return 1;
            case "monday":
                return 2;
            case "tuesday":
                return 3;
            case "wednesday":
                return 4;
            case "thursday":
                return 5;
            case "friday":
                return 6;
            case "saturday":
                return 7;
            default:
                return null;
        }
    }

    /** Opens the destination of [directions] from the fragment's screen. */
    public static void navigate(Fragment fragment, NavDirections directions) {
        NavHostFragment.findNavController(fragment).navigate(directions);
    }

    /** Leaves the fragment's screen (back to the one that opened it). */
    public static void navigateBack(Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }

    /**
     * Guards against navigating twice from the same screen. The fragment's view is tagged with the
     * destination id that was current at its first navigation, and later calls go ahead only while
     * the controller's current destination still equals that tag.
     */
    public static void navigateOnce(Fragment fragment, NavDirections directions) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try {
            NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
            Integer numValueOf = currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;
            View view = fragment.getView();
            boolean z = true;
            Object tag = view != null ? view.getTag(R.id.tag_navigation_destination_id) : null;
            // With no tag yet, the current id stands in, so the first call always passes. Once
            // navigation has moved the controller to another destination, a second tap compares
            // the old tag with the new id and is dropped.
            if (tag == null) {
                tag = numValueOf;
            }
            if (!Intrinsics.areEqual(tag, numValueOf)) {
                z = false;
            }
            // Records the id on the view; with no view the navigation still runs, but nothing is
            // recorded.
            if (z && (view = fragment.getView()) != null) {
                view.setTag(R.id.tag_navigation_destination_id, numValueOf);
            }
            if (z) {
                NavHostFragment.findNavController(fragment).navigate(directions.getActionId(), directions.getArguments(), null);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Goes through getActionButton, so it throws IllegalStateException under the same conditions
     * instead of doing nothing.
     */
    public static final void setActionButtonEnabled(MaterialDialog materialDialog, WhichButton whichButton, boolean z) {
        Intrinsics.checkNotNullParameter(materialDialog, "$this$setActionButtonEnabled");
        Intrinsics.checkNotNullParameter(whichButton, "which");
        getActionButton(materialDialog, whichButton).setEnabled(z);
    }

    /**
     * Writes each item's availability status in place, computed by LocationHoursKt from the item
     * and the given locale.
     */
    public static final void updateAvailabilityStatuses(
            List<? extends LocationData> list,
            Locale locale,
            StringResolver stringsDataSource) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        for (LocationData locationData : list) {
            locationData.setLatestAvailabilityStatus(LocationHoursKt.getAvailabilityStatus(locationData, locale));
        }
    }

    /**
     * Fills the distance fields in place only for items whose map location, centre point and both
     * coordinates are present; any other item keeps its earlier values.
     */
    public static final void updateDistances(
            List<? extends LocationData> list,
            Location currentLocation,
            Locale locale,
            StringResolver stringsDataSource) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");
        Intrinsics.checkNotNullParameter(stringsDataSource, "stringsDataSource");
        for (LocationData locationData : list) {
            MapLocationData mapLocation = locationData.getMapLocation();
            if (mapLocation != null) {
                CentrePointData centrePoint = mapLocation.getCentrePoint();
                if (centrePoint != null && centrePoint.getLat() != null && centrePoint.getLng() != null) {
                    Location location = new Location("");
                    location.setLatitude(centrePoint.getLat());
                    location.setLongitude(centrePoint.getLng());
                    // distanceTo returns metres; dividing by 1000 gives kilometres, and for any
                    // measure system other than 3 the factor 0.62137 turns that into miles.
                    float distanceTo = currentLocation.distanceTo(location);
                    float f = getCountryMeasureSystem(locale) == 3 ? distanceTo / 1000 : (distanceTo / 1000) * 0.62137f;
                    // Rounds to one decimal with HALF_EVEN: 2360 m is 2.36 km, rounded to 2.4, or
                    // 1.466 miles, rounded to 1.5.
                    float floatValue = new BigDecimal(f).setScale(1, RoundingMode.HALF_EVEN).floatValue();
                    MeasureFormat measureFormatInstance = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT);
                    MeasureUnit measureUnit = getCountryMeasureSystem(locale) == 3 ? MeasureUnit.KILOMETER : MeasureUnit.MILE;
                    String format;
                    // A value that rounds below 1.0 is not shown as a number; the
                    // LESS_THAN_DISTANCE template gets a formatted 1 of the unit instead, while
                    // setDistance still stores the rounded value, such as 0.4.
                    if (floatValue < 1.0f) {
                        format = StringFormatter.format(stringsDataSource, LocationStrings.LESS_THAN_DISTANCE.getKey(), Collections.singletonMap("distance", measureFormatInstance.formatMeasures(new Measure(1, measureUnit))));
                    } else {
                        format = measureFormatInstance.formatMeasures(new Measure(Float.valueOf(floatValue), measureUnit));
                        Intrinsics.checkNotNullExpressionValue(format, "{\n        distanceFormat\u2026this, measureUnit))\n    }");
                    }
                    locationData.setDistance(floatValue);
                    locationData.setDistanceDisplayText(format);
                    // The accessibility label wraps the same display text in the
                    // DISTANCE_PROXIMITY_ACCESSIBILITY_LABEL template.
                    locationData.setDistanceAccessibilityLabel(StringFormatter.format(stringsDataSource, LocationStrings.DISTANCE_PROXIMITY_ACCESSIBILITY_LABEL.getKey(), Collections.singletonMap("distance", format)));
                }
            }
        }
    }

    /**
     * Posts the bundle under key str on the parent fragment manager, where a listener registered
     * by setFragmentResultListener under the same key receives it.
     */
    public static final void putFragmentResult(Bundle bundle, Fragment fragment, String str) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        fragment.getParentFragmentManager().setFragmentResult(str, bundle);
    }

    /**
     * The listener is bound to the fragment's lifecycle: results are delivered only while the
     * fragment is at least STARTED, and the listener is removed when the fragment is destroyed.
     * Registering again under the same key replaces the earlier listener.
     */
    public static final void setFragmentResultListener(Fragment fragment, String str, Function2 resultCallback) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        fragment.getParentFragmentManager().setFragmentResultListener(str, fragment, (key, result) -> resultCallback.invoke(key, result));
    }

    // matches the redirect that marks a finished registration
    @Override
    public RequestStatus parse(Uri uri) {
        RequestStatus requestStatus = RequestStatus.SUCCESS;
        boolean z = false;
        // Returns SUCCESS only when BitmapUtils.hasFragment holds for the URI and either its
        // fragment contains "/transitional/finish" (case-sensitive) or its registration_success
        // query parameter is exactly "true". Every other URI gives null, and because the query
        // check sits inside the fragment check, a URI failing hasFragment gives null even with
        // registration_success=true.
        if (BitmapUtils.hasFragment(uri)) {
            String fragment = uri.getFragment();
            if ((fragment != null ? StringsKt.contains(fragment, "/transitional/finish", false) : false) || Intrinsics.areEqual(BitmapUtils.getQueryParameters(uri).get("registration_success"), "true")) {
                z = true;
            }
        }
        if (z) {
            return requestStatus;
        }
        return null;
    }
}
