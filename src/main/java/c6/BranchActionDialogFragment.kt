package c6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PreferredLocationsBinding
import app.ui.addListDivider
import app.ui.setUpFragment
import com.selsanex.core.datamodels.BranchData
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.settings.interaction.preferredlocations.PreferredLocationsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the branch to add as a preferred location, or to put in place of the one being edited,
 * from the branches not saved yet. Opened by the preferred locations screen, whose view model it
 * shares.
 */
@AndroidEntryPoint(DialogFragment::class)
class BranchActionDialogFragment : Hilt_BranchActionDialogFragment() {

    /**
     * Scoped to the parent fragment, so the dialog must be shown as a child of the preferred
     * locations screen. requireParentFragment throws otherwise, and the two share one view model.
     */
    private val viewModel: PreferredLocationsViewModel by viewModels({ requireParentFragment() })

    lateinit var binding: PreferredLocationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreferredLocationsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // A vertical list, with dividers between the branches.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addListDivider()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpFragment(this)
        // A null or empty list keeps the current rows.
        viewModel.filteredBranches.observe(viewLifecycleOwner) {
            // Each non-empty list gets a new adapter, which replaces every row.
            if (!it.isNullOrEmpty()) binding.recyclerView.adapter = BranchActionAdapter(this, it)
        }
    }

    fun onBranchSelected(branch: BranchData) {
        // The action comes from newInstance's arguments. A dialog made without it fails on this
        // cast.
        viewModel.applyBranchAction(requireArguments().getSerializable(ACTION) as BranchAction, branch)
        // The dialog closes after the choice is applied, so each opening chooses one branch.
        dismiss()
    }

    companion object {
        private const val ACTION = "action"

        /**
         * This is the only way to create the dialog that sets ACTION.
         */
        fun newInstance(action: BranchAction) = BranchActionDialogFragment().apply { arguments = bundleOf(ACTION to action) }
    }
}
