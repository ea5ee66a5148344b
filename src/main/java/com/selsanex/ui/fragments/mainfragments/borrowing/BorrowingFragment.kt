/*
 * Hosts the borrowing tab, binding its layout to BorrowingViewModel and showing the summary rows
 * in a reversed RecyclerView. It wires the toolbar's account item to a picker dialog and routes
 * LiveData from both view models to shared observer classes, each tagged with an index. Both
 * models come from viewModels(), so they are scoped to this fragment, and its LibraryCardViewModel
 * is a different instance from the one on the card screen. Row clicks come back through
 * onItemClick.
 */
package com.selsanex.ui.fragments.mainfragments.borrowing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.borrowing.ui.BorrowingAdapter
import app.borrowing.ui.BorrowingItem
import app.borrowing.ui.BorrowingLabelObserver
import app.borrowing.ui.BorrowingListObserver
import app.borrowing.ui.BorrowingStateObserver
import app.borrowing.ui.LibraryCardSelectListener
import app.borrowing.ui.NavAction
import app.borrowing.ui.ToWebFragmentArgs
import app.databinding.BorrowingBinding
import app.location3.navigateOnce
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import n6.UserSwitchFragment

/**
 * The borrowing tab (my_borrowing_navigation's start): the account summary; a row opens its page,
 * where renewing and holds happen.
 */
@AndroidEntryPoint(Fragment::class)
class BorrowingFragment : Hilt_BorrowingFragment(), BorrowingAdapter.ItemListener {

    private val viewModel: BorrowingViewModel by viewModels()
    fun getBorrowingViewModel() = viewModel

    /**
     * The cards of the device, for the toolbar's account item.
     */
    val libraryCardViewModel: LibraryCardViewModel by viewModels()
    fun getSharedViewModel() = libraryCardViewModel

    lateinit var binding: BorrowingBinding
    lateinit var listAdapter: BorrowingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_borrowing, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The fragment is passed as the adapter's ItemListener, so row taps arrive in onItemClick.
        listAdapter = BorrowingAdapter(this)
        // The fetch lists each section's rows before its header, so the list is laid out from the
        // end: the checked-out header comes first.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true).apply {
            // With reverseLayout, stackFromEnd anchors a list shorter than the screen at the top
            // instead of the bottom.
            stackFromEnd = true
        }
        binding.recyclerView.adapter = listAdapter
        getAvatarMenuItem(binding.toolbar).apply {
            // The flag is read once, at view creation, so it does not change while this view
            // exists.
            isVisible = viewModel.isSwitchVisible
            // The action view takes the clicks: it opens the account picker.
            actionView?.setOnClickListener {
                // A new picker is made on every tap and shown on childFragmentManager, so it
                // belongs to this fragment; its callback gets both the picker and the fragment.
                UserSwitchFragment().also { it.callback = LibraryCardSelectListener(it, this@BorrowingFragment) }.show(childFragmentManager, null)
            }
        }
        // The index tells the shared observer class which of its handlers to run, so each index
        // must stay paired with the LiveData it is registered on.
        viewModel.list.observe(viewLifecycleOwner, BorrowingListObserver(this, 0))
        viewModel.avatarUrl.observe(viewLifecycleOwner, BorrowingListObserver(this, 1))
        libraryCardViewModel.cardChanged.observe(viewLifecycleOwner, BorrowingListObserver(this, 2))
        viewModel.shimmerState.observe(viewLifecycleOwner, BorrowingStateObserver(this, 0))
        viewModel.initials.observe(viewLifecycleOwner, BorrowingStateObserver(this, 1))
        // Setting null inside an observer makes LiveData dispatch null to every cardEvent
        // observer, so the index 2 handler must accept null.
        libraryCardViewModel.cardEvent.observe(viewLifecycleOwner, BorrowingStateObserver(this, 2))
        // an event is handled once: cleared, so a later view of the tab doesn't ask again
        libraryCardViewModel.cardEvent.observe(viewLifecycleOwner) { if (it != null) libraryCardViewModel.cardEvent.value = null }
        viewModel.avatarColor.observe(viewLifecycleOwner, BorrowingLabelObserver(this, 0))
        viewModel.avatarLabel.observe(viewLifecycleOwner, BorrowingLabelObserver(this, 1))
        libraryCardViewModel.accountSwitched.observe(viewLifecycleOwner, BorrowingLabelObserver(this, 2))
        return binding.root
    }

    /**
     * The avatar lookups below go through this item's action view and return null when it has
     * none.
     */
    fun getAvatarMenuItem(toolbar: Toolbar): MenuItem = toolbar.menu.findItem(R.id.action_switch)

    fun getAvatarTextView(toolbar: Toolbar): TextView? = getAvatarMenuItem(toolbar).actionView?.findViewById(R.id.initials)

    fun getAvatarImageView(toolbar: Toolbar): CircleImageView? = getAvatarMenuItem(toolbar).actionView?.findViewById(R.id.avatar)

    override fun onItemClick(model: BorrowingItem) {
        // Only web view actions navigate; a row without an action does nothing when tapped.
        when (val action = model.navAction) {
            is NavAction.WebViewNavAction -> action.navArgs.run {
                // navigateOnce guards against pushing the same destination twice from repeated
                // taps.
                navigateOnce(ToWebFragmentArgs(values, link, titleKey, isDismissAvailable))
            }
            null -> {}
        }
    }

    companion object {
        const val initMarker = 0
    }
}
