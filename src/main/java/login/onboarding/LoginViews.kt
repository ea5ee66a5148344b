package login.onboarding

import app.databinding.LoginBinding

// The log in form's views under the names the screen gives them (LoginBinding's own names are
// the layout's positions).
internal val LoginBinding.barcodeScannerButton get() = backButton
/**
 * Each name follows a layout position. Moving views in the layout changes which view each name
 * reaches.
 */
internal val LoginBinding.forgotPinButton get() = primaryButton
internal val LoginBinding.loginButton get() = secondaryButton
internal val LoginBinding.syreNoButton get() = tertiaryButton
internal val LoginBinding.mainLayout get() = rootLayout
internal val LoginBinding.passwordTextInputLayout get() = emailLayout
