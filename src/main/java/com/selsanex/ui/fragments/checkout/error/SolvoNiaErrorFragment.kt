/*
 * The RFID checkout's error dialog. It binds the layout to its own CheckoutErrorViewModel, which
 * reads errorType and errorDetails from the screen arguments, and fills the message and the
 * details button from it. Every dismissal reports an empty "deactivateError" result to the
 * fragment manager it belongs to.
 */
package com.selsanex.ui.fragments.checkout.error

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentRfidCheckoutErrorBinding
import app.ui.injected.SolvoNiaErrorDetailOpener
import app.ui.injected.SolvoNiaErrorFragmentArgs
import app.ui.setOnClickAction
import com.selsanex.durhamcounty.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The RFID checkout's error screen: an item checked out with its security still active (errorType
 * DEACTIVATE_SECURITY) or a failed checkout. Leaving it lets the RFID screen retry the security
 * ("deactivateError").
 */
@AndroidEntryPoint(DialogFragment::class)
class SolvoNiaErrorFragment : Hilt_SolvoNiaErrorFragment() {

    /**
     * The view model is scoped to this dialog, so its SavedStateHandle carries this screen's
     * arguments.
     */
    val viewModel: CheckoutErrorViewModel by viewModels()
    val navArgs = navArgs<SolvoNiaErrorFragmentArgs>()
    private lateinit var binding: FragmentRfidCheckoutErrorBinding

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentRfidCheckoutErrorBinding>(
            inflater, R.layout.fragment_rfid_checkout_error, container, false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@SolvoNiaErrorFragment.viewModel)
            toolbar.setNavigationOnClickListener { dismiss() }
            // The message is the description chosen by errorType: the security description for
            // DEACTIVATE_SECURITY, the general message otherwise.
            messageView.text = this@SolvoNiaErrorFragment.viewModel.getDescription()
            viewErrorButton.contentDescription = this@SolvoNiaErrorFragment.viewModel.viewErrorText
            viewErrorButton.setOnClickAction(SolvoNiaErrorDetailOpener(this@SolvoNiaErrorFragment))
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after every dismissal, whether from the toolbar or from a dismiss call. The
        // bundle is empty because the listener only needs the signal.
        setFragmentResult("deactivateError", Bundle())
    }
}
