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
import com.google.android.play.core.assetpacks.u_2
import app.databinding.LibraryMessageListBinding
import kotlinx.android.synthetic.main.fragment_library_message_list.libraryMessageToolbar
import messages.BaseFragment
import messages.LibraryMessageListAdapter
import messages.ToLibraryMessageDetailAction
import app.library.ReadMessage
import app.prefs.AccountPreferences
import app.location3.AppHelpers

class LibraryMessageListFragment : BaseFragment(),
    LibraryMessageListAdapter.MessageClickListener {
    private lateinit var binding: LibraryMessageListBinding
    lateinit var sharedPreferenceStorage: AccountPreferences
    private val viewModel: LibraryMessageListViewModel by viewModels()
    private lateinit var libraryMessageListAdapter: LibraryMessageListAdapter

    var messages: List<ReadMessage>? = null
    var isRead: Boolean = false

    override fun getThemeResId(): Int {
        return R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LibraryMessageListBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@LibraryMessageListFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            ToolbarExtensions.updateToolbar(libraryMessageToolbar)
        }
        u_2.h(this)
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
        // Built here rather than in onCreateView because it needs the view model and this fragment
        // as its click listener, and the list binds to views that exist only after inflation.
        libraryMessageListAdapter = LibraryMessageListAdapter(
            sharedPreferenceStorage,
            viewModel,
            this@LibraryMessageListFragment
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = libraryMessageListAdapter
        }

        // Any result from the detail screen counts as a read, so isRead flips to true and stays
        // true for the rest of this fragment's life.
        setFragmentResultListener("messageDetailListenerKey") { _, _ ->
            isRead = true
        }

        viewModel.messageList.observe(viewLifecycleOwner) {
            libraryMessageListAdapter.list = it
        }

        viewModel.displayMessages.observe(viewLifecycleOwner) {
            binding.recyclerView.visibility = if (it) View.VISIBLE else View.GONE
        }

        // The toolbar's back arrow closes the dialog rather than popping navigation.
        libraryMessageToolbar.setNavigationOnClickListener {
            dismiss()
        }

        // Falls back to an empty list so later reads of messages never see null when nothing has
        // been stored yet.
        messages = sharedPreferenceStorage.getReadMessagesData2() ?: emptyList()
        viewModel.perform()
    }

    companion object {
        const val defaultPosition = 0
    }
}
