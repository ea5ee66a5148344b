/*
 * Shows the account-deletion screen. onCreateView inflates a data-bound layout tied to
 * UnregisterAccountViewModel. onViewCreated then observes the view model's message, unregistered
 * and avatarUrl LiveData, and hands fragment results and clicks to separate listener objects. The
 * binding must exist before onViewCreated runs, because every observer and click hookup reaches
 * through it.
 */
package com.selsanex.ui.fragments.settings.interaction.unregisteraccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.databinding.UnregisterAccountBinding
import app.fragments.AccountSettingSwitchListener
import app.fragments.CardSwitchListener
import app.fragments.ConfirmUnregisterClickListener
import androidx.fragment.app.Fragment
import app.fragments.OnboardingFlagObserver
import app.fragments.NavigateToLibraryCardAction
import app.fragments.PrivacyLinkListener
import app.location3.AppHelpers
import app.ui.setOnClickAction
import app.extensions.view.ToolbarExtensions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class UnregisterAccountFragment : Hilt_UnregisterAccountFragment() {

    val viewModel: UnregisterAccountViewModel by viewModels()
    private lateinit var binding: UnregisterAccountBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UnregisterAccountBinding.inflate(layoutInflater, container, false).apply {
            // Data-binding expressions that read LiveData refresh only when the binding has a
            // lifecycle owner, and the view lifecycle stops those updates once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@UnregisterAccountFragment.viewModel
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            ToolbarExtensions.updateToolbar(toolbar)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.message.observe(viewLifecycleOwner) {
            // errorMessage is the same LiveData as message, so values set through either one show
            // up here as short toasts.
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        viewModel.unregistered.observe(viewLifecycleOwner, OnboardingFlagObserver())
        viewModel.avatarUrl.observe(viewLifecycleOwner) {
            // A blank or missing URL leaves the layout's default avatar views as they are.
            if (!AppHelpers.isNonBlank(it)) return@observe
            binding.userCard.libraryAvatar.apply {
                isVisible = true
            }
            binding.userCard.userAvatar.isVisible = false
            // The later assignment wins, so userAvatar ends up invisible but still takes its
            // layout space while libraryAvatar is shown.
            binding.userCard.userAvatar.visibility = View.INVISIBLE
        }
        // Each listener receives results posted under its request key to this fragment's parent
        // fragment manager.
        setFragmentResultListener("accountSettingSwitched", AccountSettingSwitchListener(this))
        setFragmentResultListener("isCardSwitched", CardSwitchListener(this))
        binding.privacyStatementButton.setOnClickAction(PrivacyLinkListener(this))
        binding.unregisterButton.setOnClickAction(ConfirmUnregisterClickListener(this))
        binding.userCard.root.setOnClickAction(NavigateToLibraryCardAction(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
