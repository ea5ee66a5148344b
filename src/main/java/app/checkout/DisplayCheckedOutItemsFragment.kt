/*
 * Shows the checked-out items as a full-screen dialog list. The checkout and RFID view models come
 * from the parent fragment's store and are shared with the rest of the flow, while the display
 * model belongs to this fragment. onCreateView builds the binding and wires up the models and the
 * close button. onViewCreated then picks a source list by input mode, hands a copy to the display
 * model, and rebuilds the adapter whenever its items change.
 */
package app.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.checkout.CheckoutViewModel
import com.selsanex.ui.fragments.checkout.DisplayCheckedOutItemsViewModel
import com.selsanex.ui.fragments.checkout.solvonia.checkout.SolvoNiaViewModel
import app.databinding.CheckedOutItemsBindingBase as FragmentDisplayCheckedOutItemsBinding

/**
 * Hilt generates the DialogFragment base class that performs injection.
 */
@AndroidEntryPoint(DialogFragment::class)
class DisplayCheckedOutItemsFragment : Hilt_DisplayCheckedOutItemsFragment() {

    /**
     * Set in onCreateView before the root is returned, and read by onViewCreated, so that order
     * must hold.
     */
    lateinit var binding: FragmentDisplayCheckedOutItemsBinding
    private val checkedOutItemsCache = mutableMapOf<Any, Any>()

    /**
     * Resolved against the parent screen, so this view model is the one the rest of the checkout flow
     * uses, not a copy private to this fragment.
     */
    private val checkoutOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
    /**
     * Created on first access from the parent's store. If the parent has no default factory, this
     * fragment's own factory and empty extras are used instead.
     */
    private val checkoutViewModel by createViewModelLazy(CheckoutViewModel::class, { checkoutOwner.viewModelStore }, {
        (checkoutOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }, {
        (checkoutOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
    })
    /**
     * Scoped to this fragment, so the display model and its loaded items sit in this fragment's
     * store rather than the parent's.
     */
    private val displayOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    private val displayViewModel by createViewModelLazy(DisplayCheckedOutItemsViewModel::class, { displayOwner.viewModelStore }, {
        (displayOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }, {
        (displayOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
    })
    /**
     * Scoped to the parent screen like the checkout model, so the RFID result set elsewhere in the flow can be
     * read here.
     */
    private val rfidOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() }
    private val rfidViewModel by createViewModelLazy(SolvoNiaViewModel::class, { rfidOwner.viewModelStore }, {
        (rfidOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }, {
        (rfidOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
    })

    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container. The view lifecycle owner lets LiveData
        // expressions in the layout refresh the views.
        val result = FragmentDisplayCheckedOutItemsBinding.inflate(inflater, container, false).also { result ->
            result.lifecycleOwner = viewLifecycleOwner
            result.setViewModel(displayViewModel)
            result.setCheckoutViewModel(checkoutViewModel)
            result.toolbar.setNavigationOnClickListener {
                // Closing removes this fragment through the parent's fragment manager.
                parentFragmentManager.beginTransaction()
                .remove(this@DisplayCheckedOutItemsFragment)
                .commit()
            }
            binding = result
        }.root
        return result
    }

    override fun onDestroyView() {
        super.onDestroyView()
        checkedOutItemsCache.clear()
    }

    override fun onViewCreated(
        view: View, initialState: Bundle?
    ) {
        // In RFID checkout the RFID items are shown, otherwise the scanned or typed ones.
        when {
            // Reads the input mode once, so a mode change after the view is created does not
            // reload the list.
            rfidViewModel.inputMode.value == CheckoutInputMode.RFID -> {
                // toList copies the current list, and a null value becomes an empty list, so the
                // display model never receives null.
                displayViewModel.loadRFID((rfidViewModel.checkedOutItemsLive.value ?: listOf()).toList())
            }
            else -> {
                displayViewModel.load((checkoutViewModel.checkedOutItemsView.value ?: listOf()).toList())
            }
        }
        // Observed with the fragment as owner, not the view owner.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each emission builds a fresh adapter from the current display items, with null treated
        // as empty.
        displayViewModel.displayItemsView.observe(this) { screen: Any? ->
            binding.recyclerView.adapter = CheckedOutAdapter(displayViewModel.displayItemsView.value.orEmpty())
        }
    }

}
