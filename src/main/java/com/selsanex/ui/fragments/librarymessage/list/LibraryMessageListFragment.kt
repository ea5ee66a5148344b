/*
 * Shows the library's system messages as a full-screen dialog list and reports back whether a
 * message was read. onCreateView binds the layout to the shared view model. onViewCreated then
 * sets up the adapter, the LiveData observers and the detail-screen result listener before calling
 * perform to start loading. Message rows call back into onMessageClick, which opens the detail
 * screen, and onPause passes isRead to the opener under the "messageReadList" key.
 */
package com.selsanex.ui.fragments.librarymessage.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsanex.core.datamodels.SystemMessageData
import com.selsanex.durhamcounty.R
import app.extensions.view.ToolbarExtensions
import app.ui.setUpFragment
import app.databinding.LibraryMessageListBinding
import androidx.fragment.app.DialogFragment
import app.library4.ShimmerState
import app.ui.announceForAccessibility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import messages.MessageReadObserver
import messages.LibraryMessageListAdapter
import messages.ToLibraryMessageDetailAction
import app.library.ReadMessage
import app.prefs.AccountPreferences
import app.location3.AppHelpers

@AndroidEntryPoint(DialogFragment::class)
class LibraryMessageListFragment : Hilt_LibraryMessageListFragment(),
    LibraryMessageListAdapter.MessageClickListener {
    /**
     * Set in onCreateView and read in onViewCreated, so it must not be used before the view
     * exists.
     */
    private lateinit var binding: LibraryMessageListBinding
    @Inject lateinit var sharedPreferenceStorage: AccountPreferences
    val viewModel: LibraryMessageListViewModel by viewModels()
    lateinit var libraryMessageListAdapter: LibraryMessageListAdapter

    var messages: List<ReadMessage>? = null
    /**
     * Stays false unless the detail-screen listener sets it; onPause sends whatever value it holds
     * at that moment.
     */
    var isRead: Boolean = false

    override fun getTheme(): Int {
        return R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LibraryMessageListBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@LibraryMessageListFragment.viewModel
            // Using the view's lifecycle stops binding updates once the view is destroyed, even if
            // the dialog fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            ToolbarExtensions.updateToolbar(toolbar)
        }
        setUpFragment(this)
        return binding.root
    }

    override fun onPause() {
        // Report the read state back to the screen that opened this list
        AppHelpers.putFragmentResult(bundleOf("isRead" to isRead), this, "messageReadList")
        super.onPause()
    }

    override fun onMessageClick(item: SystemMessageData) {
        AppHelpers.navigateOnce(
            this@LibraryMessageListFragment,
            ToLibraryMessageDetailAction(item)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fragment is passed as the click listener, so row taps arrive in onMessageClick.
        libraryMessageListAdapter = LibraryMessageListAdapter(
            sharedPreferenceStorage,
            viewModel,
            this@LibraryMessageListFragment
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = libraryMessageListAdapter
        }

        // A read reported by the detail screen reloads the read records and rebinds the list;
        // isRead then stays true for the rest of this fragment's life.
        setFragmentResultListener("messageDetailListenerKey", MessageReadObserver(this))

        viewModel.messageList.observe(viewLifecycleOwner) {
            libraryMessageListAdapter.bindMessages(it)
        }

        viewModel.displayMessages.observe(viewLifecycleOwner) {
            // EmptyViewState is the value perform sets before loading starts, so this announces
            // the loading label to accessibility services.
            if (it is ShimmerState.EmptyViewState) announceForAccessibility(binding.root, viewModel.loadingAccessibilityLabel.orEmpty())
        }

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        messages = sharedPreferenceStorage.readMessagesData ?: emptyList()
        // Called last, after the adapter and observers exist, so the state changes it causes have
        // a consumer.
        viewModel.perform()
    }

    companion object {
        const val defaultPosition = 0
    }
}
