/*
 * Supplies the barcode scan title by looking up its string key through the view model, and may
 * give null.
 */
package app.search2

import app.library2.BarcodeStrings
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel

class BarcodeScanTitleProvider(private val viewModel: SearchViewModel) : () -> String? {
  override fun invoke() = viewModel.getString(BarcodeStrings.BARCODE_SCAN_TITLE.key)
}
