/*
 * The thank-you dialog. It binds the layout to FeedbackInputSuccessViewModel, uses a
 * SettingsBackDialog built from itself and its activity, and hands the done button to
 * SettingsButtonClickHandler.
 */
package com.selsanex.ui.fragments.feedback.input.success

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.databinding.FeedbackSuccessBinding
import app.ui.setOnClickAction
import app.ui.setUpFragment
import dagger.hilt.android.AndroidEntryPoint
import feedbacksuccess.SettingsBackDialog
import feedbacksuccess.SettingsButtonClickHandler

/**
 * The thank-you screen after a feedback is sent; done and back return to settings.
 */
@AndroidEntryPoint(DialogFragment::class)
class FeedbackInputSuccessFragment : Hilt_FeedbackInputSuccessFragment() {
    lateinit var binding: FeedbackSuccessBinding
    val viewModel: FeedbackInputSuccessViewModel by viewModels()

    /**
     * Supplying the dialog here replaces the default DialogFragment dialog, so its behaviour,
     * including back presses, comes from SettingsBackDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = SettingsBackDialog(this, requireActivity())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model and lifecycle owner are set before the view is returned, so the bound
        // texts and colour show on the first frame.
        binding = FeedbackSuccessBinding.inflate(inflater, container, false).apply {
            viewModel = this@FeedbackInputSuccessFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        binding.doneButton.setOnClickAction(SettingsButtonClickHandler(this))
        setUpFragment(this)
        return binding.root
    }
}
