/*
 * Shows checkout help as a full-screen dialog whose layout binds to CheckoutHelpViewModel; the
 * toolbar's navigation button dismisses it.
 */
package com.selsanex.ui.fragments.checkout.solvonia.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import com.selsanex.durhamcounty.R
import app.ui.setUpFragment
import app.databinding.CheckoutHelpBinding as FragmentCheckoutHelpBinding

@AndroidEntryPoint(DialogFragment::class)
class CheckoutHelpFragment : Hilt_CheckoutHelpFragment() {

    private val viewModel by viewModels<CheckoutHelpViewModel>()
    private val viewCache = mutableMapOf<Any, View>()
    private lateinit var binding: FragmentCheckoutHelpBinding
    /**
     * Uses a full-screen dialog theme instead of the default dialog window.
     */
    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckoutHelpBinding.inflate(inflater, container, false).apply {
            // With the view's lifecycle owner, the binding observes LiveData only while the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CheckoutHelpFragment.viewModel
            toolbar.setNavigationOnClickListener {
                dismiss()
            }
        }
        setUpFragment(this)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties viewCache along with the view, so no views are still held after it is destroyed.
        viewCache.clear()
    }

    companion object {
        private const val defaultFlags = 0
    }
}
