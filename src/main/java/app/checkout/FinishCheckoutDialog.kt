/*
 * Full-screen dialog whose back press dismisses the finish fragment and sets both shared models'
 * loading state to true, just as the done button does.
 */
package app.checkout

import android.app.Dialog
import android.content.Context
import com.selsanex.durhamcounty.R

class FinishCheckoutDialog(
  private val fragment: FinishCheckoutFragment,
  context: Context
) : Dialog(context, R.style.AppTheme_Dialog_FullScreen) {

  override fun onBackPressed() {
    fragment.dismiss()
    fragment.checkoutViewModel.loadingState.value = true
    fragment.rfidViewModel.loadingState.value = true
  }
}
