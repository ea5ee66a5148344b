/*
 * Lists the user's preferred branches and offers adding one through a branch-action dialog. An
 * adapter is rebuilt for each non-null list the view model posts. Non-empty error messages appear
 * as a snackbar on the root view.
 */
package com.selsanex.ui.fragments.settings.interaction.preferredlocations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PreferredLocationsBinding2
import app.ui.addListDivider
import app.ui.setOnClickAction
import app.ui.showSnackbar
import com.selsanex.durhamcounty.R
import c6.BranchAction
import c6.BranchActionDialogFragment
import c6.PreferredLocationsAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The user's preferred locations (from the settings hub): each saved branch with its menu (edit,
 * remove) and the add button, which offers the branches not saved yet.
 */
@AndroidEntryPoint(Fragment::class)
class PreferredLocationsFragment : Hilt_PreferredLocationsFragment() {

    val viewModel: PreferredLocationsViewModel by viewModels()

    /**
     * Set in onCreateView; the observers in onViewCreated read it, so onViewCreated relies on that
     * order.
     */
    lateinit var binding: PreferredLocationsBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreferredLocationsBinding2.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addListDivider()
        binding.addButton.setOnClickAction {
            // The dialog is shown on the child fragment manager, so it belongs to this fragment.
            BranchActionDialogFragment.newInstance(BranchAction.ADD).show(childFragmentManager, null)
        }
        // Tapping the label replays a click on the add button, so both open the same dialog; !!
        // throws if the layout has no such label.
        binding.root.findViewById<View>(R.id.addLocationLabel)!!.setOnClickListener { binding.addButton.performClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null list keeps the rows shown.
        viewModel.selectedBranches.observe(viewLifecycleOwner) {
            // Each non-null list replaces the adapter as a whole rather than updating the rows in
            // it.
            if (it != null) binding.recyclerView.adapter = PreferredLocationsAdapter(this, it)
        }
        // Empty messages are ignored.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) showSnackbar(binding.root, it, 1)
        }
    }
}
