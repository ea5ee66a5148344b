/*
 * Shows the user's shelves in a list and lets the toolbar account item switch library cards. The
 * list view model is shared with the activity, while the library card view model belongs to this
 * fragment. Observers carry card changes, refresh events and shelf data from both into the adapter
 * and the toolbar. onCreateView sets up the toolbar and stores the binding that onViewCreated
 * reads, so they must run in that order. Shelf taps and bib selections both navigate through
 * toShelfDestination.
 */
package com.selsanex.ui.fragments.mainfragments.shelves

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.library4.ShimmerState
import app.library.BibData
import app.library2.BibliographicStrings
import app.location3.AppHelpers
import app.shelves.NavAction
import app.shelves.ShelfModel
import app.shelves.ShelvesAdapter
import app.shelves.ToWebFragment
import app.webview.WebViewFragmentArgs
import com.selsanex.durhamcounty.R
import app.databinding.MyShelvesBinding as FragmentMyShelvesBinding
import com.selsanex.helpers.Arguments
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel
import com.selsanex.ui.viewhelpers.NavigationFlow
import app.extensions.view.ToolbarExtensions
import app.library4.Event
import app.shelves.ForceLinkCardAction
import app.shelves.LibraryCardAddListener
import app.ui.showCancelableDialog
import n6.UserSwitchFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class MyShelvesFragment : Hilt_MyShelvesFragment(), ShelvesAdapter.ShelfCallbacks {

    /**
     * Set at the end of onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentMyShelvesBinding
    /**
     * Scoped to the activity, so it outlives this fragment's view and keeps its load state between
     * visits.
     */
    private val viewModel: MyShelvesViewModel by activityViewModels()
    /**
     * Scoped to this fragment, unlike the shelves view model.
     */
    private val libraryCardViewModel: LibraryCardViewModel by viewModels()
    @JvmName("requireLibraryCardViewModel") fun getLibraryCardViewModel(): LibraryCardViewModel = libraryCardViewModel

    private lateinit var listAdapter: ShelvesAdapter
    /**
     * Both helpers look the item up again on each call instead of holding a reference.
     */
    private fun findSwitchItem(toolbar: Toolbar): MenuItem = toolbar.menu.findItem(R.id.action_switch)
    private fun findInitialsView(toolbar: Toolbar): TextView? = findSwitchItem(toolbar).actionView?.findViewById(R.id.initials)
    override fun onShelfAction(item: ShelfModel) {
        // Headers and carousels ignore taps; a shelf navigates only when it has a navAction.
        when (item) {
            is ShelfModel.SectionHeader, is ShelfModel.Carousel -> Unit
            is ShelfModel.Shelf -> {
                val action = item.navAction
                if (action != null) {
                    AppHelpers.navigateOnce(this, toShelfDestination(action))
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This local binding shadows the field until the assignment after setup.
        val binding = FragmentMyShelvesBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.toolbar.also {
            val switchItem = findSwitchItem(it)
            switchItem.isVisible = viewModel.isSwitchVisible
            // The initials view follows the switch item's visibility, so both show or hide
            // together.
            findInitialsView(it)?.visibility = if (viewModel.isSwitchVisible) View.VISIBLE else View.GONE
            ToolbarExtensions.updateToolbar(it)
            switchItem.title = viewModel.title
            // The switch item gets viewModel.title as both its title and its content description.
            ToolbarExtensions.setContentDescription(
                switchItem,
                viewModel.title
            )
            switchItem.actionView?.setOnClickListener { viewModel.onSwitchClicked() }
            findInitialsView(it)?.apply {
                text = AppHelpers.getInitials(viewModel.userName)
                contentDescription = viewModel.title
            }
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A new adapter is made for each view, receiving this fragment as its shelf callbacks.
        listAdapter = ShelvesAdapter(viewModel, viewModel.shelfLabels, this)
        val binding = binding
        ToolbarExtensions.updateToolbar(binding.toolbar)
        binding.recyclerView.also {
            it.adapter = listAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        val lifecycleOwner = viewLifecycleOwner
        // shelfItems and shelfList both feed the same adapter, so whichever emits last decides the
        // shown list.
        viewModel.shelfItems.observe(lifecycleOwner) { listAdapter.submitList(it) }
        viewModel.refreshEvent.observe(lifecycleOwner) { viewModel.refreshShelves() }
        viewModel.switchEvent.observe(lifecycleOwner) { viewModel.refreshSwitchText(it) }
        viewModel.shelfList.observe(lifecycleOwner) { listAdapter.submitList(it) }
        // A card event, a change to the card list or a shelf event each trigger refreshShelves.
        libraryCardViewModel.cardEvent.observe(lifecycleOwner) { viewModel.refreshShelves() }
        libraryCardViewModel.selectedCard.observe(lifecycleOwner) { viewModel.refreshSwitchText(it) }
        libraryCardViewModel.cards.observe(lifecycleOwner) { viewModel.refreshShelves() }
        viewModel.shelfEvent.observe(lifecycleOwner) { viewModel.refreshShelves() }
        // The account item opens the account picker; a picked card is confirmed, then switched to.
        viewModel.pickerEvent.observe(lifecycleOwner, Event.EventObserver { UserSwitchFragment().also { it.callback = LibraryCardAddListener(it, this) }.show(childFragmentManager, null) })
        // Resetting the value to null after handling means observers attached later, as after view
        // recreation, get null instead of the forced switch event. That null also reaches the card
        // event observer above, which refreshes the shelves.
        libraryCardViewModel.cardEvent.observe(lifecycleOwner) {
            if (it is LibraryCardViewModel.CardEvent.ForcedSwitchEvent) {
                libraryCardViewModel.cardEvent.value = null
                requireContext().showCancelableDialog(it.message, ForceLinkCardAction(this, it))
            }
        }
        // Keeps the initials in step with the selected card, alongside the switch text refresh
        // above.
        libraryCardViewModel.selectedCard.observe(lifecycleOwner) { findInitialsView(binding.toolbar)?.text = AppHelpers.getInitials(viewModel.userName) }
        with(viewModel) {
            // Show the loading placeholder unless the shelves are already loaded
            if (loadState.value !is ShimmerState.Content) {
                loadState.value = ShimmerState.EmptyViewState
            }
            // The fetch runs in the view model's scope, not tied to this view; refreshShelves
            // below runs at once without waiting for it.
            AppHelpers.getViewModelCoroutineScope(this).launch {
                fetchShelves()
            }
            refreshShelves()
        }
    }

    override fun onBibSelected(bibsData: BibData) {
        // Opens the title's about page in a web view, passing the bib id under bibId; orEmpty
        // replaces a null briefInfo or id.
        val fragArgs = WebViewFragmentArgs(
            BibliographicStrings.BIB_ABOUT_THIS_TITLE.key,
            NavigationFlow.BIBS,
            Arguments(
                hashMapOf("bibId" to bibsData.briefInfo?.id.orEmpty())
            )
        )
        AppHelpers.navigateOnce(this, toShelfDestination(NavAction.WebViewAction(fragArgs)))
    }

    companion object {
        const val INITIAL_STATE = 0

        /**
         * Maps a web view action's args to ToWebFragment with its link, title key and values and a
         * fixed true flag.
         */
        fun toShelfDestination(navAction: NavAction) =
            when (navAction) {
                is NavAction.WebViewAction -> with(navAction.navArgs) {
                    ToWebFragment(link, titleKey, values, true)
                }
            }
    }
}
