/*
 * Shows the finish checkout screen as a full-screen dialog with a done button and a button that
 * opens the checked-out items list. The finish model is scoped to this fragment. The checkout and
 * scanning models come from the parent fragment, and FinishCheckoutDialog also reaches them. Once
 * the view exists, the header text is set to a plural-aware item count. That count comes from the
 * scanning model, or from the checkout model when the scanning model has none.
 */
package app.checkout

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FinishCheckoutBinding
import app.library2.CheckoutStrings
import app.search.PluralCategory
import app.ui.setOnClickAction
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.checkout.CheckoutViewModel
import com.selsanex.ui.fragments.checkout.FinishCheckoutViewModel
import com.selsanex.ui.fragments.checkout.solvonia.checkout.SolvoNiaViewModel

/** The fragment_finish_checkout buttons: done (the brand-coloured one) and view items. */
private val FinishCheckoutBinding.doneButton get() = checkoutButton
private val FinishCheckoutBinding.viewItemsButton get() = secondaryButton

@AndroidEntryPoint(DialogFragment::class)
class FinishCheckoutFragment : Hilt_FinishCheckoutFragment() {

  private lateinit var binding: FinishCheckoutBinding
  private val finishViewModel: FinishCheckoutViewModel by viewModels()
  /**
   * Public so that FinishCheckoutDialog can set this model's loading state when back is pressed.
   */
  val checkoutViewModel: CheckoutViewModel by viewModels(ownerProducer = {
    requireParentFragment()
  })
  val rfidViewModel: SolvoNiaViewModel by viewModels(ownerProducer = {
    requireParentFragment()
  })

  /**
   * Replaces the default dialog so that back presses go through FinishCheckoutDialog's handling
   * instead of a plain dismiss.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return FinishCheckoutDialog(this, requireContext())
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding =
        FinishCheckoutBinding.inflate(
                inflater,
                container,
                false
            )
            .apply {
              lifecycleOwner = viewLifecycleOwner
              viewModel = finishViewModel
            }

    return binding.root
  }

  override fun getTheme(): Int {
    return R.style.AppTheme_Dialog_FullScreen
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.viewItemsButton.setOnClickAction {
      DisplayCheckedOutItemsFragment().show(parentFragmentManager, null)
    }
    binding.doneButton.setOnClickAction {
      dismiss()
      checkoutViewModel.loadingState.value = true
      rfidViewModel.loadingState.value = true
    }
    // The scanning model's count text takes priority, and the checkout model is asked only when
    // that value is null.
    val checkedOutItemCount =
        rfidViewModel.itemCountText.value ?: checkoutViewModel.getCheckedOutCount()

    // The map gives the string key for each plural category the finish model may pick for the
    // count.
    finishViewModel.headerTextState.value = finishViewModel.getQuantityString(
      hashMapOf(
          PluralCategory.ONE to CheckoutStrings.CHECKOUT_ITEM_COUNT_ONE.key,
          PluralCategory.OTHER to CheckoutStrings.CHECKOUT_ITEM_COUNT_MANY.key),
      checkedOutItemCount)
  }
}
