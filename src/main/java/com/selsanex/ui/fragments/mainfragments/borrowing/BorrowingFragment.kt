package com.selsanex.ui.fragments.mainfragments.borrowing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.borrowing.ui.BorrowingAdapter
import app.borrowing.ui.BorrowingItem
import app.borrowing.ui.NavAction
import app.borrowing.ui.ToWebFragmentArgs
import app.databinding.BorrowingBinding
import app.location3.navigateOnce
import com.selsanex.durhamcounty.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The borrowing tab (my_borrowing_navigation's start): the account summary; a row opens its page,
 * where renewing and holds happen.
 */
@AndroidEntryPoint(Fragment::class)
class BorrowingFragment : Hilt_BorrowingFragment(), BorrowingAdapter.ItemListener {

    private val viewModel: BorrowingViewModel by viewModels()
    fun getBorrowingViewModel() = viewModel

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
        listAdapter = BorrowingAdapter(this)
        // The fetch lists each section's rows before its header, so the list is laid out from the
        // end: the checked-out header comes first.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true).apply {
            stackFromEnd = true
        }
        binding.recyclerView.adapter = listAdapter
        viewModel.list.observe(viewLifecycleOwner) {
            listAdapter.submitList(it.items)
            viewModel.setListState(2)
        }
        return binding.root
    }

    override fun onItemClick(model: BorrowingItem) {
        when (val action = model.navAction) {
            is NavAction.WebViewNavAction -> action.navArgs.run {
                navigateOnce(ToWebFragmentArgs(values, link, titleKey, isDismissAvailable))
            }
            null -> {}
        }
    }

    companion object {
        const val initMarker = 0
    }
}
