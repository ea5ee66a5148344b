/*
 * A full-screen dialog for typing a barcode instead of scanning it, which drives the parent
 * fragment's CheckoutViewModel. onCreateView binds both view models, and onViewCreated switches
 * the shared model to MANUAL input. It then wires the buttons and the editor action and observes
 * messages, search results, checkout state and loading. A search result is checked out at once
 * with its format through onFormatSelected. A finished or failed checkout opens a success or error
 * dialog via showDialog, which first clears the shared message, result and status. Dismissal puts
 * the shared model back into scanner mode with scanning enabled.
 */
package app.checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.ManualCheckoutBinding
import app.messages.SnackbarUtils
import app.library4.ShimmerState
import androidx.core.os.bundleOf
import com.selsanex.ui.fragments.checkout.error.CheckoutErrorFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.setUpFragment
import app.ui.setOnClickAction
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.checkout.CheckoutViewModel
import com.selsanex.ui.fragments.checkout.ManualCheckoutViewModel
import com.google.android.material.snackbar.Snackbar

/** The fragment_manual_checkout views: the barcode field, the close (or finish) and items buttons. */
private val ManualCheckoutBinding.manualTextField get() = searchInput
private val ManualCheckoutBinding.closeButton get() = checkoutButton
private val ManualCheckoutBinding.itemCountButton get() = checkedOutButton

@AndroidEntryPoint(DialogFragment::class)
class ManualCheckoutFragment : Hilt_ManualCheckoutFragment(), AvailabilityFormatListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: ManualCheckoutBinding

    /** The checkout view model this entry drives (the parent screen's). */
    val viewModel: CheckoutViewModel get() = checkoutViewModel

    /**
     * Scoped to this dialog, unlike checkoutViewModel, which is stored with the parent fragment
     * and so outlives this dialog's dismissal.
     */
    private val manualViewModel: ManualCheckoutViewModel by viewModels()

    // shared with the fragment that opened this dialog
    private val checkoutViewModel: CheckoutViewModel by viewModels({ requireParentFragment() })

    /**
     * Created at the end of onViewCreated; only the message observer uses it.
     */
    lateinit var snackbar: Snackbar

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ManualCheckoutBinding.inflate(
            inflater, container,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            manualViewModel = this@ManualCheckoutFragment.manualViewModel
            checkoutViewModel = this@ManualCheckoutFragment.checkoutViewModel
            // The toolbar's navigation button flushes pending binding updates before dismissing,
            // and that dismissal also runs onDismiss.
            toolbar.setNavigationOnClickListener {
                executePendingBindings()
                dismiss()
            }
        }
        setUpFragment(this)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // set up interface for manual input version of checkout
        checkoutViewModel.setInputMode(CheckoutInputMode.MANUAL)

        with(binding) {
            // finish the checkout when items were checked out, otherwise just close
            closeButton.setOnClickAction {
                // Inside with(binding), the unqualified checkoutViewModel is the binding's
                // variable assigned in onCreateView, hence the null-safe call and the zero
                // default.
                if ((checkoutViewModel?.getCheckedOutCount() ?: 0) > 0) {
                    showDialog(FinishCheckoutFragment())
                } else {
                    this@ManualCheckoutFragment.dismiss()

                }
            }

            // With nothing checked out, the items button does nothing.
            itemCountButton.setOnClickAction {
                if ((checkoutViewModel?.getCheckedOutCount() ?: 0) > 0) {
                    showDialog(DisplayCheckedOutItemsFragment())
                }
            }

            manualTextField.setOnEditorActionListener(
                SearchEditorListener(this@ManualCheckoutFragment)
            )

            // Observed with the fragment, not its view lifecycle, as owner; a null message, as
            // showDialog sets, shows nothing.
            this@ManualCheckoutFragment.checkoutViewModel.messageView.observe(
                this@ManualCheckoutFragment,
                Observer { message ->
                    if (message != null) snackbar.setText(message.text.orEmpty()).show()
                })

            // A non-null search result is checked out immediately with the format held as the
            // pair's second element.
            this@ManualCheckoutFragment.checkoutViewModel.searchResultView.observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    onFormatSelected(it.second)
                }
            })

            // Only Content and Error open a dialog; other states are ignored. The error dialog
            // gets null errorType and errorDetails arguments.
            this@ManualCheckoutFragment.checkoutViewModel.checkoutStateView.observe(viewLifecycleOwner,
                Observer { state ->
                    if (state is ShimmerState.Content) showDialog(CheckoutSuccessFragment()) else if (state is ShimmerState.Error) showDialog(CheckoutErrorFragment().apply { arguments = bundleOf("errorType" to null, "errorDetails" to null) })
                })

            // When loading ends, the field's text is selected, so the next typed barcode replaces
            // it.
            this@ManualCheckoutFragment.checkoutViewModel.loadingView.observe(viewLifecycleOwner,
                Observer {
                    if (!it)
                        manualTextField.selectAll()
                })

            snackbar = SnackbarUtils.create(root)
        }
    }

    /**
     * Sets checkout status to Idle alongside clearing the message and result, then shows the
     * dialog on the parent fragment manager with no tag.
     */
    fun showDialog(dialog: DialogFragment) {
        // clear the previous search before showing the next dialog
        with(checkoutViewModel) {
            messageState.value = null
            searchResultState.value = null
            checkoutStatus.value = ShimmerState.Idle
        }
        dialog.show(parentFragmentManager, null)
    }

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

    /**
     * Runs on every dismissal, including the toolbar button and the close button when nothing is
     * checked out.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // reset to scanner mode, and scan again
        checkoutViewModel.setInputMode(CheckoutInputMode.SCANNER)
        checkoutViewModel.setScanningEnabled(true)
        checkoutViewModel.alertIfScanning(true)
    }


    /**
     * Called from the search result observer; starts checkout of that format on the shared view
     * model.
     */
    override fun onFormatSelected(format: BibAvailabilityFormat) {
        checkoutViewModel.checkoutBib(format)
    }
}
