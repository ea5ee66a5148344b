/*
 * A bottom sheet that watches tagReading on the parent fragment's SolvoNiaViewModel and closes
 * itself once reading stops. It takes no state of its own.
 */
package com.selsanex.ui.fragments.checkout.solvonia.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ScanTagBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shown while the RFID checkout waits for an item's tag; it goes when the tag has been handled.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ScanTagBottomSheet : Hilt_ScanTagBottomSheet() {

    /**
     * Sharing the parent's instance lets the sheet see the reading state set by the RFID screen.
     * Without a parent fragment, it throws IllegalStateException.
     */
    private val viewModel: SolvoNiaViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScanTagBottomSheetBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only true keeps the sheet open; false or null dismisses it. Before the LiveData has a
        // value, the observer does not run, so the sheet stays open.
        viewModel.tagReading.observe(viewLifecycleOwner) { reading ->
            if (reading != true) dismiss()
        }
    }
}
