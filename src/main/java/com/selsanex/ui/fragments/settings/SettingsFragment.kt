package com.selsanex.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SettingsBinding
import app.library4.LogoutUseCase
import app.settings.items.AccountSwitchedResultListener
import app.settings.items.CardSwitchedResultListener
import app.settings.items.SettingsDelegateAdapter
import app.settings.items.SettingsDelegateAdapter.SettingsListItem
import app.settings.items.SettingsItemClickHandler
import app.settings.items.SettingsSection
import com.selsanex.durhamcounty.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The settings hub (from home's more button): the user's card, the rows of the settings view model
 * and log out. Account or card switches made elsewhere refresh it.
 */
@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment() {

    val viewModel: SettingsViewModel by viewModels()

    @Inject
    lateinit var logoutUtility: LogoutUseCase

    lateinit var settingsAdapter: SettingsDelegateAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SettingsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Each new view gets a new adapter, whose click handler receives this fragment.
        settingsAdapter = SettingsDelegateAdapter(SettingsItemClickHandler(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = settingsAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.sections.observe(viewLifecycleOwner) { showSections(it) }
        // These result keys must match the ones the switching screens set, or the hub is never
        // refreshed.
        setFragmentResultListener("accountSettingSwitched", AccountSwitchedResultListener(this))
        setFragmentResultListener("isCardSwitched", CardSwitchedResultListener(this))
    }

    /**
     * The card section becomes the card row (none without a card), the log-out section its button,
     * and any other section a header and its rows; headers after the second section get the
     * inter-section margin.
     */
    private fun showSections(sections: List<SettingsSection>) {
        // The margin index counts every section, the card one included. With a card, the account
        // header sits at 1 and gets no margin while the general header at 2 does. Without a card
        // they shift to 0 and 1, and neither gets it.
        settingsAdapter.submitList(sections.flatMapIndexed { index, section ->
            when (section.type) {
                // first() throws on a card section with no rows; the view model always builds it
                // with exactly one. A row without a card adds nothing.
                SettingsSection.Type.USER_CARD -> listOfNotNull(section.rows.first().libraryCard?.let { SettingsListItem.UserCardItem(it) })
                SettingsSection.Type.LOGOUT -> listOf(SettingsListItem.Logout(section.title, section.title))
                SettingsSection.Type.ROWS -> listOf(SettingsListItem.Header(section.title, section.title,
                    if (index > 1) R.dimen.home_inter_section_margin else R.dimen.zero)) +
                    section.rows.map { SettingsListItem.RowItems(it.rowTitle, it.rowTitle, it.navigationType, it.isAvatarVisible) }
            }
        })
    }
}
