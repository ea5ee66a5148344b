/*
 * Shows one library message full screen in a dialog-themed fragment whose layout is data-bound to
 * LibraryMessageDetailViewModel. The read notice is posted with a fixed request key as soon as the
 * view is created, before the user does anything with the message.
 */
package com.selsanex.ui.fragments.librarymessage.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.databinding.LibraryMessageDetailBinding
import app.extensions.view.ToolbarExtensions
import app.location3.AppHelpers
import app.ui.setUpFragment
import com.selsanex.durhamcounty.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * A library message opened from the list; the list is told it was read.
 */
@AndroidEntryPoint(DialogFragment::class)
class LibraryMessageDetailFragment : Hilt_LibraryMessageDetailFragment() {
    private lateinit var binding: LibraryMessageDetailBinding
    val viewModel: LibraryMessageDetailViewModel by viewModels()

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding to viewLifecycleOwner stops the layout's LiveData updates when the view is
        // destroyed, even while the fragment itself stays alive.
        binding = LibraryMessageDetailBinding.inflate(inflater, container, false).apply {
            viewModel = this@LibraryMessageDetailFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            ToolbarExtensions.updateToolbar(toolbar)
        }
        setUpFragment(this)
        // This runs on every onCreateView, so a recreated view posts the result again; the key
        // must match the one the opening screen listens on, or the notice is never received.
        AppHelpers.putFragmentResult(bundleOf("isRead" to true), this, "messageDetailListenerKey")
        return binding.root
    }
}
