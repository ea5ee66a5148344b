/*
 * Builds MaterialDialog prompts from DialogMessage values and collects small Android helpers: dp
 * conversion, keyboard hiding, app-settings and URL intents, haptic feedback, a color lookup, and
 * location and permission checks. Each dialog helper follows the same order: set the title only
 * when it passes isNonBlank, then the message and buttons, and call show last so the dialog
 * appears fully configured. The location checks build on each other: isLocationAvailable needs
 * both isLocationServiceEnabled and hasLocationPermission, and the latter calls
 * arePermissionsGranted once for each location permission.
 */
package app.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.text.InputType
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import app.location3.isNonBlank
import app.messages.DialogMessage
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.input.input
import com.selsanex.durhamcounty.R

/**
 * Shows a dialog with positive and negative buttons, each handing the dialog to its callback. A
 * text field is added only when the message has an input hint.
 */
@SuppressLint("CheckResult")
fun showInputDialog(
    context: Context,
    message: DialogMessage,
    inputValidatorCallback: ((String) -> Boolean)?,
    positiveActionCallback: (MaterialDialog) -> Unit,
    negativeCallback: (MaterialDialog) -> Unit
) {
    val dialog = MaterialDialog(context)
    if (message.title.isNonBlank()) {
        dialog.title(text = message.title)
    }
    dialog.message(text = message.text)

    // keep the positive button enabled only while the input passes the validator
    fun textCallback(dialog: MaterialDialog, text: CharSequence) {
        // A null validator leaves the button enabled for any text, including an empty one.
        dialog.setActionButtonEnabled(
            WhichButton.POSITIVE,
            inputValidatorCallback?.invoke(text.toString()) ?: true
        )
    }
    if (message.inputHint != null) {
        // With waitForPositiveButton false, the library calls textCallback as the text changes
        // rather than only on confirmation, so the positive button tracks validity while the user
        // types.
        dialog.input(
            inputType = InputType.TYPE_CLASS_TEXT,
            waitForPositiveButton = false,
            callback = ::textCallback
        )
    }

    dialog.positiveButton(null, message.positiveText) {
        positiveActionCallback.invoke(it)
    }

    val negativeText = message.negativeText
    dialog.negativeButton(null, negativeText) {
        negativeCallback.invoke(it)
    }

    dialog.show()
}

/**
 * Converts using the system display density and truncates toward zero; for example, 16 dp at
 * density 2.625 gives 42.0, which becomes 42 px.
 */
fun dpToPx(dp: Int): Int {
    val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
    return (dp * metrics.density).toInt()
}

fun Activity.hideKeyboard(view: View) {
    val imm =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 hides the keyboard with no extra conditions; the view only supplies the window token.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun FragmentActivity.createAppSettingsIntent(): Intent {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The "package:" URI points the details screen at this app rather than at the settings list.
    val uri = Uri.parse("package:${this.packageName}")
    intent.setData(uri)
    return intent
}

fun Context.openUrl(url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW, url.toUri())
        // NEW_TASK lets this start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // When no app can handle the URL, the ActivityNotFoundException is swallowed and the call
        // does nothing.
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        // intentionally ignore
    }
}

@Suppress("DEPRECATION")
fun FragmentActivity.triggerHaptic(hapticType: Int) {
    // A hapticType of 0 always takes the view path, whatever the API level; if the activity has no
    // window, nothing happens.
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) || (hapticType == 0)) {
        // Use the view's own haptic feedback for this type.
        this.window?.decorView?.apply {
            isHapticFeedbackEnabled = true
            performHapticFeedback(hapticType)
        }
    } else {
        // Below API 30, play a short vibration instead.
        val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 the vibrator comes from VibratorManager; older releases use the vibrator
            // service directly.
            val vibratorManager =
                this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

        if (vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val effectID = VibrationEffect.DEFAULT_AMPLITUDE
                val vibrationEffect =
                    VibrationEffect.createOneShot(100L, effectID)
                // Cancelling first stops any vibration that is still running, so repeated calls do
                // not overlap.
                vibrator.cancel()
                vibrator.vibrate(vibrationEffect)
            } else {
                vibrator.vibrate(100L)
            }
        }
    }
}

val Context.blueColor: Int
    get() {
        // ContextCompat resolves the color resource on all API levels.
        return ContextCompat.getColor(this, R.color.colorGenericBlue)
    }

/**
 * Checks whether location is enabled and permitted for the provided context.
 */
val Context.isLocationAvailable: Boolean
    get() {
        // Both conditions must hold: a granted permission with location services off still reports
        // false.
        return isLocationServiceEnabled && hasLocationPermission
    }

/**
 * Check if all of the given permissions are granted
 *
 * @param permissionList permission to check
 *
 * @return Whether all of the given permission checks were granted
 */
fun Context.arePermissionsGranted(permissionList: String): Boolean {
    val permissions = listOf(permissionList)
    if (permissions.isEmpty()) {
        return true
    }
    return permissions.all {
        ContextCompat.checkSelfPermission(
            this,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Checks whether a location permission is granted
 */
val Context.hasLocationPermission: Boolean
    get() {
        // Either fine or coarse permission is enough.
        return arePermissionsGranted(Manifest.permission.ACCESS_FINE_LOCATION) || arePermissionsGranted(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

/**
 * Checks whether the location service is enabled
 */
val Context.isLocationServiceEnabled: Boolean
    get() {
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val isLocationServiceEnabled: Boolean
        // From API 28 the compat call asks the location manager directly; before that, location
        // counts as enabled if the network or the GPS provider is on.
        isLocationServiceEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManagerCompat.isLocationEnabled(locationManager)
        } else {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        return isLocationServiceEnabled
    }

/**
 * Show the provided message in a dialog, triggering the provided callback when
 * the dialog is dismissed.
 */
fun Context.showMessageDialog(message: DialogMessage, callback: (() -> Unit)?) {
    // The callback is attached to dismissal rather than to the button, so it runs however the
    // dialog closes, including by back press or an outside tap.
    val dialog = MaterialDialog(this)
    if (message.title.isNonBlank()) {
        dialog.title(text = message.title)
    }
    dialog.message(text = message.text)
    dialog.positiveButton(null, message.positiveText)
    dialog.onDismiss { callback?.invoke() }

    dialog.show()
}

/**
 * Show the provided message in a dialog that cannot be cancelled, triggering the provided
 * callback when the positive button is selected.
 */
fun Context.showCancelableDialog(message: DialogMessage, callback: (() -> Unit)?) {
    val dialog = MaterialDialog(this)
    // Returns true only for the back key's ACTION_UP event. All other key events go on to the
    // dialog's default handling.
    dialog.setOnKeyListener(
        DialogInterface.OnKeyListener { _, keyCode, event ->
            // Consume the back key so it does nothing on this dialog
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        })

    if (message.title.isNonBlank()) {
        dialog.title(text = message.title)
    }
    dialog.message(text = message.text)
    // Together with the key listener, this keeps the positive button as the way to close the
    // dialog, and the callback runs only from that button.
    dialog.cancelable(false)
    dialog.positiveButton(null, message.positiveText) {
        callback?.invoke()
    }

    dialog.show()
}

/**
 * Show the provided message on this dialog, triggering the provided callback when
 * the positive button is selected.
 */
fun MaterialDialog.showDialogWithCallback(message: DialogMessage, callback: (() -> Unit)?) {
    // Configures and shows this existing dialog instead of creating a new one, so the caller
    // chooses its context and can add settings first.
    if (message.title.isNonBlank()) {
        this.title(text = message.title)
    }
    this.message(text = message.text)
    this.positiveButton(null, message.positiveText) {
        callback?.invoke()
    }
    this.onDismiss { }

    this.show()
}
