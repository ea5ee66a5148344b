package com.selsanex.ui.fragments.checkout

import app.library2.CheckoutStrings
import app.library2.SettingsStrings

/**
 * The settings key of a string, in the forms the checkout view models read it.
 */
fun CheckoutStrings.getKey(): String = key

/**
 * Gives the same key as getKey.
 */
fun CheckoutStrings.keyTable(): String = key

/**
 * The settings strings' key, as the checkout view models read it.
 */
fun SettingsStrings.keyTable(): String = key
