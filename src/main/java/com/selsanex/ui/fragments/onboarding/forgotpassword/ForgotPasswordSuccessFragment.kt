package com.selsanex.ui.fragments.onboarding.forgotpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.databinding.ForgotPasswordSuccessBinding
import app.onboarding.ToLoginAction
import app.ui.setOnClickAction
import com.selsanex.durhamcounty.R
import dagger.hilt.android.AndroidEntryPoint
import forgotpassword.SuccessDismissClickHandler

/**
 * Tells the user that a reset e-mail is on its way; its button leads back to the log in form.
 */
@AndroidEntryPoint(Fragment::class)
class ForgotPasswordSuccessFragment : Hilt_ForgotPasswordSuccessFragment() {

    /**
     * Its navigationTransition supplies the log in form's arguments in onDismissClick.
     */
    val viewModel: ForgotPasswordSuccessViewModel by viewModels()
    lateinit var binding: ForgotPasswordSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password_success, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.button.setOnClickAction(SuccessDismissClickHandler(this))
    }

    /**
     * Leaves the forgot-password screens and opens the log in form again, for the same origin.
     */
    fun onDismissClick() {
        // popUpTo with inclusive removes the forgot-password screen and everything above it, so
        // back from the log in form does not return here. The same "from" origin is passed on to
        // the log in form.
        findNavController().navigate(
            R.id.loginFragment,
            ToLoginAction(viewModel.navigationTransition).arguments,
            navOptions { popUpTo(R.id.forgotPasswordFragment) { inclusive = true } }
        )
    }
}
