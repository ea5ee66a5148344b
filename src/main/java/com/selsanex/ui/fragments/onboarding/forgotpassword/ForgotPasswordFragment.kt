/*
 * Hosts the forgot-password form and passes its clicks and results to their handlers. Messages
 * from the view model open a dialog. A result event goes to the success navigator once. The submit
 * button calls the barcode submit handler.
 */
package com.selsanex.ui.fragments.onboarding.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ForgotPasswordBinding
import app.library4.Event
import app.ui.setOnClickAction
import app.ui.showMessageDialog
import com.selsanex.durhamcounty.R
import dagger.hilt.android.AndroidEntryPoint
import forgotpassword.BarcodeSubmitClickHandler
import forgotpassword.ForgotPasswordFragmentArgs
import forgotpassword.ForgotPasswordSuccessNavigator

/**
 * Asks for the library card number and requests a PIN or password reset e-mail for it.
 */
@AndroidEntryPoint(Fragment::class)
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    /**
     * Scoped to this fragment, so the form state is gone once it leaves the back stack.
     */
    val viewModel: ForgotPasswordViewModel by viewModels()
    val args: ForgotPasswordFragmentArgs by navArgs()
    lateinit var binding: ForgotPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shows the dialog again on every emission, including after the view is recreated.
        viewModel.message.observe(viewLifecycleOwner) { requireActivity().showMessageDialog(it, null) }
        // EventObserver hands each result to the navigator at most once, so it does not navigate
        // again after recreation.
        viewModel.result.observe(viewLifecycleOwner, Event.EventObserver(ForgotPasswordSuccessNavigator(this)))
        binding.submitButton.setOnClickAction(BarcodeSubmitClickHandler(this))
    }
}
