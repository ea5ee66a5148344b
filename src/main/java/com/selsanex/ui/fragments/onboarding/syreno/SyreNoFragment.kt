/*
 * Shows the screen for users without a library card, bound to its own view model. Each of its two
 * buttons calls its own click action, one to learn more and one to open a link.
 */
package com.selsanex.ui.fragments.onboarding.syreno

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.SyreNoBinding
import app.syreno.LearnMoreClick
import app.syreno.OpenLinkClick
import app.ui.setOnClickAction
import com.selsanex.durhamcounty.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * "I don't have a library card": learn more about getting a card, or visit the library's website.
 */
@AndroidEntryPoint(Fragment::class)
class SyreNoFragment : Hilt_SyreNoFragment() {

    /**
     * Scoped to this fragment alone.
     */
    val viewModel: SyreNoViewModel by viewModels()
    lateinit var binding: SyreNoBinding
    var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_library_card, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each button gets its own handler, and each handler receives this fragment.
        binding.primaryButton.setOnClickAction(LearnMoreClick(this))
        binding.secondaryButton.setOnClickAction(OpenLinkClick(this))
    }
}
