/*
 * Exposes the view model's barcode check as a plain function by delegating to its method
 * reference.
 */
package app.fragments

import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountViewModel
import kotlin.reflect.KFunction1

internal class BarcodeValidator(private val model: UnregisterAccountViewModel) : (String?) -> Boolean by model::isValidBarcode
