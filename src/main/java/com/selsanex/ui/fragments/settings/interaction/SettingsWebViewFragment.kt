package com.selsanex.ui.fragments.settings.interaction

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.databinding.SettingsWebViewBinding
import app.location3.AppHelpers
import app.settings.webview.DismissListenerCallback
import app.settings.webview.ForcedCardRefreshAction
import app.settings.webview.LibraryCardSelectedCallback
import app.settings.webview.PageLoadingCallback
import app.settings.webview.SettingsWebViewDialog
import app.settings.webview.ToLocationDetailsDirections
import app.settings.webview.ToSearchViewDirections
import app.settings.webview.recreateSession
import app.ui.ObservingWebViewClient
import app.ui.setUpFragment
import app.ui.setUpWebView
import app.ui.showCancelableDialog
import bottomsheet.SettingsBottomSheet
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import s3.deeplink.AppDeepLinkRouter
import s3.deeplink.DeepLinkDestination
import s3.deeplink.DeepLinkHandler

/**
 * A settings web page or the help text (SettingsWebViewFragmentArgs), shown full screen; back closes
 * it, and so does a link to an interlibrary loan page. Links to the catalogue search or a location
 * open those screens; a link to the login page renews the session. Account pages of a device with
 * several cards have the account button: the picked card is confirmed, then used, and the page
 * reloads with it.
 */
@AndroidEntryPoint(DialogFragment::class)
class SettingsWebViewFragment : Hilt_SettingsWebViewFragment(), DeepLinkHandler<DeepLinkDestination> {

    private val viewModel: SettingsWebViewViewModel by viewModels()
    private val cardViewModel: LibraryCardViewModel by viewModels()

    fun settingsViewModel(): SettingsWebViewViewModel = viewModel

    fun libraryCardViewModel(): LibraryCardViewModel = cardViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = SettingsWebViewDialog(this, requireContext())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setUpFragment(this)
        val binding = SettingsWebViewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Links in the page are routed by the library's whitelist and the account preferences, and
        // destinations come back to handle().
        val router = AppDeepLinkRouter(viewModel.whitelist.accountPreferences, this, viewModel.whitelist)
        binding.webView.setUpWebView(PageLoadingCallback(this), router)
        // Assigned after setUpWebView, so this client replaces any client that call set. Page
        // loading, dismissal and the interlibrary-loan filter all run through it.
        binding.webView.webViewClient = ObservingWebViewClient(PageLoadingCallback(this), router, null, DismissListenerCallback(this), viewModel.urlFilter, null, null)
        binding.viewModel = viewModel
        val accountItem = binding.toolbar.menu.findItem(R.id.action_switch)
        // The account button stays hidden unless the page was opened with it and several accounts
        // are enabled.
        accountItem.isVisible = viewModel.isAccountVisible
        accountItem.actionView?.setOnClickListener {
            // Shown on the child fragment manager, so the sheet belongs to this page.
            SettingsBottomSheet().also { it.callback = LibraryCardSelectedCallback(it, this) }.show(childFragmentManager, null)
        }
        cardViewModel.selectedCard.observe(viewLifecycleOwner) {
            accountItem.actionView?.findViewById<TextView>(R.id.initials)?.text = AppHelpers.getInitials(it?.fullName)
        }
        cardViewModel.cardEvent.observe(viewLifecycleOwner) {
            if (it is LibraryCardViewModel.CardEvent.ForcedSwitchEvent) {
                // Cleared before the dialog shows, so a recreated view does not show it again. The
                // null this delivers is not a ForcedSwitchEvent and is ignored.
                cardViewModel.cardEvent.value = null
                requireContext().showCancelableDialog(it.message, ForcedCardRefreshAction(this, it))
            }
        }
        // Setting the same address again makes LiveData notify again, which reloads the page for
        // the switched account.
        cardViewModel.accountSwitched.observe(viewLifecycleOwner) { viewModel.pageUrl.value = viewModel.pageUrl.value }
        return binding.root
    }

    override fun handle(destination: DeepLinkDestination) {
        when (destination) {
            // Runs in the view model's scope, so the session renewal goes on if the view is
            // destroyed meanwhile.
            DeepLinkDestination.Login -> viewModel.viewModelScope.launch { viewModel.recreateSession() }
            is DeepLinkDestination.Search -> AppHelpers.navigate(this, ToSearchViewDirections(destination.request))
            is DeepLinkDestination.Location -> AppHelpers.navigate(this, ToLocationDetailsDirections(null, destination.locationID))
        }
    }

    /** Closes the page: the dialog when it is shown as one, else back to the screen that opened it. */
    fun dismissScreen() {
        if (showsDialog) dismiss() else findNavController().navigateUp()
    }
}
