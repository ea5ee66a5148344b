/*
 * Shows the About-this-app list. The view model's rows are mapped into adapter items, and a click
 * handler that holds this fragment routes each tap.
 */
package com.selsanex.ui.fragments.settings.interaction.aboutthisapp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AboutAppBinding
import app.settings.aboutapp.AboutAppItemClickHandler
import app.settings.items.SettingsDelegateAdapter
import app.settings.items.SettingsDelegateAdapter.SettingsListItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * "About this app" (from the settings hub): a list of rows, each opening its page.
 */
@AndroidEntryPoint(Fragment::class)
class AboutAppFragment : Hilt_AboutAppFragment() {

    /**
     * The public Lazy and the private delegate below resolve to the same view model instance.
     */
    val viewModelLazy = viewModels<AboutAppViewModel>()

    private val viewModel by viewModelLazy

    /**
     * Set in onCreateView, which runs before onViewCreated, where the observer submits into it.
     */
    lateinit var settingsAdapter: SettingsDelegateAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AboutAppBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The click handler gets this fragment so it can act on the row that was tapped.
        settingsAdapter = SettingsDelegateAdapter(AboutAppItemClickHandler(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = settingsAdapter
        return binding.root
    }

    /**
     * Observed on the view lifecycle, so the list stops updating when the view is destroyed, while
     * the view model survives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The row title is also its spoken description.
        viewModel.rows.observe(viewLifecycleOwner) { rows ->
            settingsAdapter.submitList(rows.map { SettingsListItem.RowItems(it.rowTitle, it.rowTitle, it.navigationType, it.isAvatarVisible) })
        }
    }
}
