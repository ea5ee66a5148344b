/*
 * Builds the welcome screen. It binds the layout to OnboardingViewModel, wires the two buttons and
 * the tab dots, and turns each emitted screens list into a pager with a logo page followed by one
 * text page per screen. It shares the accountUnregistered flag with OnboardingActivity, reading
 * and clearing it once so the confirmation shows on a single visit.
 */
package com.selsanex.ui.activities.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.OnboardingBinding2
import app.messages.SnackbarUtils
import app.onboarding.DotTabSelectedListener
import app.onboarding.OnboardingLogoFragment
import app.onboarding.OnboardingScreen
import app.onboarding.OnboardingTextFragment
import app.onboarding.SyreNoClickListener
import app.onboarding.ToLoginClickListener
import app.ui.setOnClickAction
import com.google.android.material.tabs.TabLayoutMediator
import com.selsanex.durhamcounty.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The welcome carousel with "Log in" and "I don't have a card".
 */
@AndroidEntryPoint(Fragment::class)
class OnboardingFragment : Hilt_OnboardingFragment() {

    val viewModel: OnboardingViewModel by viewModels()
    lateinit var binding: OnboardingBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false)
        // Updates from the layout's LiveData follow the view's lifecycle, so they stop once the
        // view is destroyed, even while the fragment is kept on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.firstButton.setOnClickAction(ToLoginClickListener(this))
        binding.secondButton.setOnClickAction(SyreNoClickListener(this))
        binding.tabLayout.addOnTabSelectedListener(DotTabSelectedListener(this))
        // A new adapter per list, so the pages always match it; the dots follow the pages.
        viewModel.screens.observe(viewLifecycleOwner) {
            binding.viewPager.adapter = OnboardingPagerAdapter(it, childFragmentManager)
            // The mediator makes one tab per adapter item and keeps tab and page selection in
            // step; the empty lambda leaves the tabs unlabelled so they act as dots. Three screens
            // give four dots.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }.attach()
        }
        if (OnboardingActivity.accountUnregistered) {
            // The flag is cleared before the snackbar is shown, so a recreated view or a later
            // return to this screen finds it false and does not confirm again.
            OnboardingActivity.accountUnregistered = false
            SnackbarUtils.create(view).apply { SnackbarUtils.setMessage(this, viewModel.unregisterSuccessMessage, 0) }.show()
        }
    }

    /**
     * The library's logo first, then one page per screen.
     */
    inner class OnboardingPagerAdapter internal constructor(
        private val screens: List<OnboardingScreen>,
        fragmentManager: FragmentManager
    ) : FragmentStateAdapter(fragmentManager, viewLifecycleOwner.lifecycle) {

        /**
         * One page is added for the logo: three screens give positions 0 to 3.
         */
        override fun getItemCount(): Int = screens.size + 1

        /**
         * Pages after the logo are shifted by one into the list. For example, position 2 reads
         * screens[1], and position 0 never reads the list.
         */
        override fun createFragment(position: Int): Fragment =
            if (position == DEFAULT_POSITION) {
                OnboardingLogoFragment()
            } else {
                OnboardingTextFragment().apply {
                    arguments = bundleOf("imageData" to screens[position - 1].drawable, "data" to screens[position - 1].message)
                }
            }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
