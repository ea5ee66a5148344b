/*
 * Shows error details in a full-screen dialog. onCreateView inflates the binding, wires in the
 * view model, the lifecycle owner and the toolbar close button, and then stores the binding.
 * onViewCreated later copies the "errorDetails" argument into the message view, which relies on
 * the binding having been stored first.
 */
package app.ui.injected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorViewModel
import app.databinding.ToolbarBaseBinding as FragmentCheckoutErrorDetailBinding
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint

/** The details screen shows the error text in the binding's message view. */
private val FragmentCheckoutErrorDetailBinding.errorDetails get() = messageView

@AndroidEntryPoint(DialogFragment::class)
class CheckoutErrorDetailFragment : Hilt_CheckoutErrorDetailFragment() {

    private lateinit var binding: FragmentCheckoutErrorDetailBinding
    /**
     * This view model is scoped to this dialog fragment, not shared with the fragment that shows
     * it.
     */
    private val viewModel by viewModels<CheckoutErrorViewModel>()

    companion object {
        private const val DEFAULT_VALUE = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val dataBinding = FragmentCheckoutErrorDetailBinding.inflate(
            inflater,
            container,
            false,
        )

        dataBinding.run {
            // Uses the view's lifecycle, so bound observers stop when the dialog's view is
            // destroyed.
            lifecycleOwner = this@CheckoutErrorDetailFragment.viewLifecycleOwner
            viewModel = this@CheckoutErrorDetailFragment.viewModel
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
            binding = this
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the argument is missing or null, the message view keeps its inflated text.
        arguments?.getString("errorDetails")?.let {
            binding.errorDetails.text = it
        }
    }

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
}
