/*
 * Lists the feedback options. It binds the layout to FeedbackListViewModel, shows its sections in
 * a MultiTypeAdapter with separate delegates for headers and items, and handles item clicks itself
 * as the adapter's ItemClickHandler. A category navigates to the form with its id, and a link
 * opens its URL.
 */
package com.selsanex.ui.fragments.feedback.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.ItemAdapter
import app.adapter2.ViewTypeDelegate
import app.databinding.FeedbackListBinding
import app.location3.navigateOnce
import app.multitype.ItemClickHandler
import app.multitype.MultiTypeAdapter
import app.ui.openUrl
import dagger.hilt.android.AndroidEntryPoint
import feedback.list.FeedbackItem
import feedback.list.FeedbackSectionHeader

/**
 * The feedback list opened from settings: a category opens the feedback form, a link its page.
 */
@AndroidEntryPoint(Fragment::class)
class FeedbackListFragment : Hilt_FeedbackListFragment(), ItemClickHandler<FeedbackItem> {
    lateinit var binding: FeedbackListBinding
    val viewModel: FeedbackListViewModel by viewModels()
    lateinit var listAdapter: MultiTypeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeedbackListBinding.inflate(inflater, container, false).apply {
            viewModel = this@FeedbackListFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Rows are dispatched by class: FeedbackSectionHeader to a ViewTypeDelegate, and
        // FeedbackItem to an ItemAdapter that reports clicks to this fragment.
        listAdapter = MultiTypeAdapter(
            mapOf(
                FeedbackSectionHeader::class.java to ViewTypeDelegate(0),
                FeedbackItem::class.java to ItemAdapter(this, 0)
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = listAdapter
        return binding.root
    }

    /**
     * For example, two sections holding [a, b] and [c] become the rows [header1, a, b, header2,
     * c].
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each section shows as its header followed by its items; no state clears the list.
        viewModel.sections.observe(viewLifecycleOwner) { state ->
            listAdapter.submitList(state?.sections.orEmpty().flatMap { listOf(it.header) + it.items })
        }
    }

    /**
     * A category's id becomes the form's feedbackType argument through ToFeedbackInputAction.
     */
    override fun onItemClick(item: FeedbackItem) {
        when (item) {
            is FeedbackItem.CategoryItem -> navigateOnce(ToFeedbackInputAction(item.id))
            is FeedbackItem.LinkItem -> requireActivity().openUrl(item.url)
        }
    }
}
