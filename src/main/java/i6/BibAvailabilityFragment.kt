/*
 * A bottom sheet that binds one search result and one of its formats, both read from arguments, to
 * an action layout with a view model scoped to this sheet. The sheet is its own ActionState, so
 * the layout's clicks come back to the action methods below. The host wires the listeners and
 * isExpanded before showing it.
 */
package i6

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.actions.ActionState
import app.databinding.BibActionsBinding
import app.library4.StatusType
import app.messages.SnackbarUtils
import app.search2.SearchResultListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.core.datamodels.BibAvailabilityFormat
import com.selsanex.core.datamodels.SearchBibData
import com.selsanex.ui.viewhelpers.bibactions.BibActionViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The actions on one format of a search result ("bibData", "availabilityData"): its title page,
 * its availability, a hold (on the title page), For later and Completed. Shown from the search
 * screen, which is the parent fragment.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BibAvailabilityFragment : Hilt_BibAvailabilityFragment(), ActionState {

    val viewModel: BibActionViewModel by viewModels()

    /** Opens the availability of the title with the given id. */
    var cancelListener: ((String) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null
    var isExpanded = false
    var resultListener: ((Boolean) -> Unit)? = null

    lateinit var binding: BibActionsBinding

    /**
     * Read from the arguments on each access; a missing entry throws NullPointerException through
     * !!.
     */
    private val bib: SearchBibData get() = requireArguments().getParcelable("bibData")!!
    private val format: BibAvailabilityFormat get() = requireArguments().getParcelable("availabilityData")!!
    /**
     * The format's own id wins. For example, a format with no briefInfoId falls back to the
     * result's, and when both are null the title actions do nothing.
     */
    private val titleId: String? get() = format.briefInfoId ?: bib.briefInfoId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.searchData = bib
        viewModel.metadataId = format.metadataId ?: bib.id
        viewModel.loadShelf()
        // Any status other than AVAILABLE's value, null included, binds the format as on hold.
        val available = format.statusType == StatusType.AVAILABLE.value
        binding = BibActionsBinding.inflate(inflater, container, false).apply {
            // Lets the layout's LiveData expressions update while the view lives.
            lifecycleOwner = viewLifecycleOwner
            setActionViewModel(viewModel)
            setActionState(this@BibAvailabilityFragment)
            setData(bib)
            setFormat(format)
            setIsAvailable(available)
            setIsOnHold(!available)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack them.
        viewModel.busy.observe(viewLifecycleOwner) { binding.setIsBusy(it) }
        viewModel.message.observe(viewLifecycleOwner) { text ->
            SnackbarUtils.create(view).also { SnackbarUtils.setMessage(it, text, 0) }.show()
        }
    }

    override fun onStart() {
        super.onStart()
        // Done here because the dialog and its behavior exist by onStart; without this line the
        // sheet opens in its default state.
        if (isExpanded) (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    private fun openTitlePage() {
        val id = titleId ?: return
        // The sheet is dismissed before the id is handed on; a parent that is not a
        // SearchResultListener gets nothing.
        dismiss()
        (parentFragment as? SearchResultListener)?.onQueryChanged(id)
    }

    override fun onMainAction() = openTitlePage()

    override fun onAvailableAction() {
        val id = titleId ?: return
        dismiss()
        // Unlike the title actions, the id goes to the host's cancelListener, not to the parent
        // fragment.
        cancelListener?.invoke(id)
    }

    /** There is no hold call: holds are placed on the title's web page. */
    override fun onHoldAction() = openTitlePage()

    override fun onSaveForLater() = viewModel.toggleForLater()

    override fun onSaveAsCompleted() = viewModel.toggleCompleted()
}
