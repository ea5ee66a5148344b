/*
 * Shows the user's library cards as a full-screen dialog with a swipeable pager and tab dots. The
 * view model supplies LiveData of cards, errors, lookups and logout. setCards rebuilds the pager
 * adapter on every new card list, and the other observers show snackbars or navigate. Adding a
 * card is refused once eight are kept, and onResume hands the title and switch flags to the parent
 * fragment manager. The inner adapter builds each page as a separate fragment from one sorted
 * card.
 */
package com.selsanex.ui.fragments.librarycard

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selsanex.database.entities.LibraryCard
import com.selsanex.durhamcounty.R
import app.databinding.LibraryCardBaseBinding as FragmentLibraryCardBinding
import com.selsanex.helpers.ScreenBrightnessManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.extensions.view.ToolbarExtensions
import app.ui.setUpFragment

import java.lang.ref.WeakReference

import app.library4.LogoutUseCase

import dagger.hilt.android.AndroidEntryPoint
import androidx.fragment.app.DialogFragment
import app.hilt.fragments.LogoutAction
import app.hilt.fragments.LibraryCardMaxCardsAddedText
import javax.inject.Inject
import app.hilt.fragments.LibraryCardFragment2
import app.hilt.fragments.TabDotSelectionListener
import app.hilt.fragments.CardAddedResultHandler
import app.hilt.fragments.LibraryCardObserver

import barcode.BarcodeRenderer

@AndroidEntryPoint(DialogFragment::class)
class LibraryCardFragment : Hilt_LibraryCardFragment() {

    lateinit var binding: FragmentLibraryCardBinding
    /**
     * JvmName renames the property getter so it does not clash on the JVM with the getViewModel
     * function below; the view model is scoped to this fragment.
     */
    @get:JvmName("viewModel") val viewModel: LibraryCardViewModel by viewModels()
    lateinit var viewPagerAdapter: CardPagerAdapter
    @Inject
    lateinit var themeProvider: LogoutUseCase
    @Inject
    lateinit var bitmapProvider: BarcodeRenderer
    var selectedTab: TabLayout.Tab? = null

    // 1: nothing pending, 2: jump to the last card once the cards are set
    var pendingPageIndex = 1

    companion object {
        const val INITIAL_PAGE_INDEX = 0
    }

    fun getViewModel(): LibraryCardViewModel = viewModel

    fun setCards(newCards: List<LibraryCard>) {

        // sortedBy is stable, so after the second sort the default cards come first and each group
        // keeps its sortKey order. For example, A (default, key 2), B (key 1) and C (key 3) end up
        // in the order A, B, C.
        val sortedCards = newCards.sortedBy { it.sortKey }.sortedByDescending { it.isDefault }
        val adapter = CardPagerAdapter(childFragmentManager).apply {
            this.cards = sortedCards
            // Ids come from hashCode, matching getItemId in the adapter, so containsItem
            // recognises the current cards; two cards with equal hashCode would share an id.
            this.cardIds = ArrayList(sortedCards.map { it.hashCode().toLong() })
        }
        viewPagerAdapter = adapter

        // Resets the previously selected tab to the grey default dot before the pager receives the
        // new adapter.
        selectedTab?.view?.background =
            ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.default_dot, null
            )
        selectedTab?.view?.backgroundTintList =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorGenericGrey
                )
            )

        binding.viewPager.adapter = viewPagerAdapter

        // Attach TabLayout to ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ ->
        }.attach()

        if (pendingPageIndex == 2) {
            // After the sort, this is the last page; for example, five cards give position 4.
            val customPosition = newCards.size - 1 // Calculate the position
            binding.viewPager.setCurrentItem(customPosition, false) // Scroll to the position without animation
            pendingPageIndex = 1 // Reset to initial state
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLibraryCardBinding.inflate(inflater, container, false)
        // Lets the bound layout observe the view model's LiveData for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = getViewModel()
        binding.bitmapProvider = bitmapProvider

        ToolbarExtensions.updateToolbar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack(R.id.homeFragment, false)
        }
        // dialog is null when the fragment is not shown as a dialog, and then the brightness
        // observer is not added; the window is held only through a weak reference.
        dialog
            ?.window
            ?.let { window ->
                lifecycle.addObserver(ScreenBrightnessManager(WeakReference(window)))
            }

        setUpFragment(this)

        return binding.root
    }

    override fun getTheme() = R.style.AppTheme_Dialog_FullScreen


    override fun onResume() {
        super.onResume()
        // Sends the parent a personalizedTitle result of true on every resume.
        parentFragmentManager.setFragmentResult(
            "personalizedTitle", bundleOf(Pair("personalizedTitle", true))
        )

        parentFragmentManager.setFragmentResult(
            "isCardSwitched", bundleOf(
                Pair("isCardSwitched", viewModel.isCardSwitched)
            )
        )
        // Cleared right after it is sent, so the parent hears of a switch once, on the next resume
        // after it happened.
        getViewModel().isCardSwitched = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setFragmentResultListener("addCardListener", CardAddedResultHandler(this))

        // Set up button click listeners
        binding.addCardButton?.setOnClickListener {
            // At most 8 cards are kept.
            if (getViewModel().cards.value.orEmpty().size >= 8) {
                // A null list counts as empty. At eight or more cards, the limit message goes to
                // errorMessage, whose observer below shows it as a snackbar, and no navigation
                // happens.
                getViewModel().errorMessage.value = LibraryCardMaxCardsAddedText(getViewModel())()
                return@setOnClickListener
            }
            // response false marks a fresh add; the lookup path below passes true together with
            // the found owner's name.
            findNavController().navigate(
                LibraryCardFragmentDirections.actionLibraryCardFragmentToAddCard(
                    LibraryCardAddValues(),
                    false
                )
            )
        }
        binding.shareButton?.setOnClickListener {
            themeProvider.execute(requireContext()) { }
        }

        binding.tabLayout.addOnTabSelectedListener(TabDotSelectionListener(this))

        // Each emission rebuilds the whole pager through setCards.
        getViewModel().libraryCards.observe(viewLifecycleOwner) { cards ->
            setCards(cards)
        }
        // A finished switch is confirmed in a snackbar.
        getViewModel().accountSwitched.observe(viewLifecycleOwner, LibraryCardObserver(this, 1))

        // Observe error states
        getViewModel().errorMessage.observe(viewLifecycleOwner) { error ->
            error?.let {
                Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
            }
        }

        // Observe user logout
        getViewModel().isLoggedOut.observe(viewLifecycleOwner) { isLoggedOut ->
            if (isLoggedOut) {
                // Log out the user
                LogoutAction(this)()
            }
        }

        // Observe lookup states
        getViewModel().lookupCard.observe(viewLifecycleOwner) { card ->
            card?.let { libraryCard ->
                // Navigate to AddCard fragment with the found card data
                findNavController().navigate(
                    LibraryCardFragmentDirections.actionLibraryCardFragmentToAddCard(
                        libraryCardAddValues = LibraryCardAddValues(
                            libraryCardExistingUserName = libraryCard.accountOwnerName
                        ),
                        response = true
                    )
                )
            }
        }

        // Lookup errors use their own LiveData but are shown in a snackbar just like errorMessage.
        getViewModel().lookupErrorMessage.observe(viewLifecycleOwner) { error ->
            error?.let {
                Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Inner so it can pass the outer fragment's lifecycle; setCards hands it childFragmentManager,
     * so the pages are child fragments.
     */
    inner class CardPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        var cards: List<LibraryCard> = emptyList()
        var cardIds: ArrayList<Long> = arrayListOf()

        override fun getItemCount(): Int = cards.size

        /**
         * Must match the ids in cardIds; otherwise containsItem would report live pages as gone,
         * and FragmentStateAdapter would drop and re-create them.
         */
        override fun getItemId(position: Int): Long {
            return cards[position].hashCode().toLong()
        }

        override fun containsItem(itemId: Long): Boolean {
            return cardIds.contains(itemId)
        }

        override fun createFragment(position: Int): Fragment {
            val fragment = LibraryCardFragment2()
            fragment.arguments = Bundle().apply {
                putParcelable("libraryCard", cards[position])
                // currentIndex is 1-based: the first page gets 1, and totalCards is the size of
                // the list.
                putInt("currentIndex", position + 1)
                putInt("totalCards", cards.size)
            }
            return fragment
        }
    }
}
