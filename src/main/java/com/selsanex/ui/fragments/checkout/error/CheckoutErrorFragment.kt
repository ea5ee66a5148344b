/*
 * A full-screen dialog over the checkout screen. Its layout is bound to the parent's
 * CheckoutViewModel, while the texts come from its own CheckoutErrorViewModel, which reads
 * errorType and errorDetails from the arguments. When the view is ready, it copies the parent's
 * conflict details into errorDetails and shows them, or a fallback description if there are none.
 */
package com.selsanex.ui.fragments.checkout.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.CheckoutBinding3
import app.ui.injected.CheckoutErrorDetailOpener
import app.ui.injected.CheckoutErrorFragmentArgs
import app.ui.setOnClickAction
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.checkout.CheckoutViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown over the checkout screen when a checkout fails: the failure, the server's message, and
 * a button to the error details.
 */
@AndroidEntryPoint(DialogFragment::class)
class CheckoutErrorFragment : Hilt_CheckoutErrorFragment() {

    val viewModel: CheckoutErrorViewModel by viewModels()
    /**
     * The instance is scoped to the parent fragment, so this dialog must be shown as a child of
     * the checkout fragment; requireParentFragment throws IllegalStateException otherwise.
     */
    private val checkoutViewModel: CheckoutViewModel by viewModels({ requireParentFragment() })
    val navArgs = navArgs<CheckoutErrorFragmentArgs>()
    private lateinit var binding: CheckoutBinding3

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<CheckoutBinding3>(inflater, R.layout.fragment_checkout_error, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(checkoutViewModel)
            toolbar.setNavigationOnClickListener { dismiss() }
            // The heading is chosen by errorType: a DEACTIVATE_SECURITY error gets the security
            // title, and any other value or no value gets the general title.
            titleView.text = this@CheckoutErrorFragment.viewModel.getHeading()
            actionButton.contentDescription = this@CheckoutErrorFragment.viewModel.viewErrorText
            actionButton.setOnClickAction(CheckoutErrorDetailOpener(this@CheckoutErrorFragment))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The server's detail text of the failed checkout, also shown by the details screen.
        checkoutViewModel.conflictDetailsView.value?.let { viewModel.errorDetails.value = it }
        // The fallback covers a null errorDetails. For example, a DEACTIVATE_SECURITY error with
        // no details shows the security description.
        binding.messageView.text = viewModel.errorDetails.value ?: viewModel.getDescription()
    }
}
