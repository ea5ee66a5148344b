/*
 * Shows the checkout header dialog, bound to the checkout view model that it shares with the
 * parent fragment. The view is inflated and bound in onCreateView. Only then does onViewCreated
 * schedule the success header and apply the confirm orientation. Dismissing the dialog calls the
 * model's scanning alert with true.
 */
package app.checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.DialogFragment
import app.display.OrientationMode
import app.display.applyOrientation
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CheckoutHeaderBinding
import com.selsanex.ui.fragments.checkout.CheckoutViewModel

@AndroidEntryPoint(DialogFragment::class)
class CheckoutSuccessFragment : Hilt_CheckoutSuccessFragment() {

  private lateinit var binding: CheckoutHeaderBinding
  /**
   * Scoped to the parent fragment, so this dialog reads and changes the same checkout state as the
   * parent screen.
   */
  private val checkoutViewModel: CheckoutViewModel by viewModels(ownerProducer = {
    requireParentFragment()
  })

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding =
        CheckoutHeaderBinding.inflate(
                inflater,
                container,
                false
            )
            .apply {
              lifecycleOwner = viewLifecycleOwner
              viewModel = checkoutViewModel
            }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Posting through the root view runs the header change on the UI thread 1500 ms after the view
    // is created.
    binding.root.postDelayed({ checkoutViewModel.setSuccessHeader() }, 1500)
    OrientationMode.CONFIRM.applyOrientation(requireActivity())
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    checkoutViewModel.alertIfScanning(true)
  }
}
