/*
 * The feedback form's view. It binds the layout to FeedbackInputViewModel, feeds the feelings list
 * into a RecyclerView adapter whose selections go back through selectFeeling, and observes the
 * view model. A success event leads to NavigateToSuccess, and each error text appears in a
 * snackbar.
 */
package com.selsanex.ui.fragments.feedback.input

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FeedbackInputBinding
import app.feedback2.FeedbackFeelingAdapter
import app.feedback2.FeelingSelectListener
import app.feedback2.NavigateToSuccess
import app.feedback2.ScrollToSelectedFeeling
import app.library4.Event
import app.messages.SnackbarUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The feedback form: a feeling, a comment and the submit button; success opens the thank-you
 * screen, an error shows in a snackbar.
 */
@AndroidEntryPoint(Fragment::class)
class FeedbackInputFragment : Hilt_FeedbackInputFragment() {
    lateinit var binding: FeedbackInputBinding
    val viewModel: FeedbackInputViewModel by viewModels()
    lateinit var feelingsAdapter: FeedbackFeelingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FeedbackInputBinding.inflate(inflater, container, false).apply {
            viewModel = this@FeedbackInputFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // The colour is read once, here. A later change to buttonColor does not reach rows the
        // adapter already holds.
        feelingsAdapter = FeedbackFeelingAdapter(viewModel.buttonColor.value, FeelingSelectListener { viewModel.selectFeeling(it) })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = feelingsAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each selection produces a new list, and submitList updates the rows to show which one is
        // checked.
        viewModel.feelings.observe(viewLifecycleOwner) { feelingsAdapter.submitList(it) }
        viewModel.submitSuccess.observe(viewLifecycleOwner, Event.EventObserver(NavigateToSuccess(this)))
        viewModel.errorText.observe(viewLifecycleOwner) { message ->
            SnackbarUtils.create(binding.root).also { SnackbarUtils.setMessage(it, message, SnackbarUtils.SEVERITY_ERROR) }.show()
        }
        // Posting defers the scroll until the RecyclerView has been laid out, when its rows exist
        // to scroll to.
        binding.recyclerView.post(ScrollToSelectedFeeling(this))
    }
}
