/*
 * A bottom sheet lists the device's stored library cards and hands the tapped one to callback.
 * onCreateView inflates the list layout, titles it through the view model's strings, and attaches
 * a CardRowAdapter. It then observes libraryCardsOutput for the view's lifetime, re-sorting every
 * emission before submitList. Each row binds its card and the view model. dismissSheet, from
 * CardSelectHost, lets the callback close the sheet once it has handled the choice.
 */
package n6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.card.CardSelectCallback
import app.card.CardSelectHost
import app.databinding.ButtonListBinding
import app.databinding.UserSwitchBinding
import app.library2.SettingsStrings
import app.ui.setOnClickAction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selsanex.database.entities.LibraryCard
import com.selsanex.ui.viewhelpers.userswitch.UserSwitchViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The account picker of the toolbars (borrowing, shelves, web pages, settings pages): the stored
 * cards, the one in use first; a tap hands the card to [callback], which closes the sheet.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
open class UserSwitchFragment : Hilt_UserSwitchFragment(), CardSelectHost {
    /**
     * Set by whoever opens the sheet; while it is null, a tap on a row does nothing.
     */
    @JvmField var callback: CardSelectCallback? = null
    val viewModel: UserSwitchViewModel by viewModels()
    /**
     * Assigned in onCreateView before the observer is registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userSwitchAdapter: ListAdapter<LibraryCard, *>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ButtonListBinding.inflate(inflater, container, false)
        binding.title = viewModel.getString(SettingsStrings.SWITCH_CARDS.key)
        userSwitchAdapter = CardRowAdapter()
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = userSwitchAdapter
        binding.actionButton.setOnClickAction { dismiss() }
        // Default cards come first because true sorts above false in descending order, and ties
        // fall back to ascending sortKey. For example, A(isDefault false, sortKey 1) and B(true,
        // 2) show as B, A.
        viewModel.libraryCardsOutput.observe(viewLifecycleOwner) { cards ->
            userSwitchAdapter.submitList(cards.sortedWith(compareByDescending<LibraryCard> { it.isDefault }.thenBy { it.sortKey }))
        }
        return binding.root
    }

    /**
     * Lets the callback close the sheet through CardSelectHost after a card is chosen.
     */
    override fun dismissSheet() = dismiss()

    private inner class CardRowAdapter : ListAdapter<LibraryCard, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<LibraryCard>() {
        // Rows are matched by barcode, so two cards sharing a barcode count as one item to the
        // diff.
        override fun areItemsTheSame(oldItem: LibraryCard, newItem: LibraryCard) = oldItem.barcode == newItem.barcode
        // A matched row is rebound only when LibraryCard's equals reports a change.
        override fun areContentsTheSame(oldItem: LibraryCard, newItem: LibraryCard) = oldItem == newItem
    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(UserSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val card = getItem(position)
            // Non-null only because onCreateViewHolder inflated the row through UserSwitchBinding;
            // any other row view would throw here.
            val row = androidx.databinding.DataBindingUtil.getBinding<UserSwitchBinding>(holder.itemView)!!
            row.setCard(card)
            row.setSwitchViewModel(viewModel)
            // Applies the new card at once, so a recycled row never shows the previous card's
            // values for a frame.
            row.executePendingBindings()
            // The listener is replaced on every bind so that it captures this position's current
            // card.
            holder.itemView.setOnClickAction { callback?.onCardSelected(card) }
        }
    }
}
