package com.selsanex.ui.fragments.settings.interaction

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SettingsWebViewBinding
import app.library4.RequestContext
import app.library4.UrlOverrideCallback
import app.settings.webview.PageLoadingCallback
import app.settings.webview.SettingsWebViewDialog
import app.ui.setUpFragment
import app.ui.setUpWebView
import dagger.hilt.android.AndroidEntryPoint

/**
 * A settings web page or the help text (SettingsWebViewFragmentArgs), shown full screen; back closes
 * it. Links stay in the page.
 */
@AndroidEntryPoint(DialogFragment::class)
class SettingsWebViewFragment : Hilt_SettingsWebViewFragment() {

    private val viewModel: SettingsWebViewViewModel by viewModels()

    fun settingsViewModel(): SettingsWebViewViewModel = viewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = SettingsWebViewDialog(this, requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setUpFragment(this)
        val binding = SettingsWebViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.webView.setUpWebView(PageLoadingCallback(this), object : UrlOverrideCallback {
            override fun shouldOverrideUrlLoading(view: WebView, uri: Uri, context: RequestContext) = false
        })
        binding.viewModel = viewModel
        return binding.root
    }

    /** Closes the page: the dialog when it is shown as one, else back to the screen that opened it. */
    fun dismissScreen() {
        if (showsDialog) dismiss() else findNavController().navigateUp()
    }
}
