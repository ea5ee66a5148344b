/*
 * Shows one library card page. onCreate reads the card and its position from the arguments, and
 * onCreateView puts the card into the page's own CardViewModel and binds it, the shared
 * LibraryCardViewModel and the barcode renderer to the layout. LibraryCardViewModel is scoped to
 * the parent fragment, so pages under the same parent share its state, including wasResumed. The
 * companion's showSnackbarOrDialog is what the card action handlers call for a removal: a card
 * marked as switched gets only a snackbar, while any other card gets a confirmation dialog that
 * can remove it.
 */
package app.hilt.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import barcode.BarcodeRenderer
import com.selsanex.database.entities.LibraryCard
import com.selsanex.ui.fragments.librarycard.CardViewModel
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel
import app.databinding.LibraryCardFragmentBinding
import app.messages.SnackbarUtils
import javax.inject.Inject
import listeners.ClickListener
import listeners.IndexedClickListener
import app.ui.showInputDialog
import app.ui.requestAccessibilityFocus
import androidx.fragment.app.Fragment
import app.databinding.LibraryCardBinding3
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class LibraryCardFragment2 : Hilt_LibraryCardFragment2() {
    private var libraryCard: LibraryCard? = null
    val cardViewModel: CardViewModel by viewModels()
    /**
     * Owned by the parent fragment, so this reads the parent's instance rather than creating one
     * per page.
     */
    val libraryCardViewModel: LibraryCardViewModel by viewModels(
        ownerProducer = { requireParentFragment() })
    lateinit var binding: LibraryCardFragmentBinding

    @Inject
    lateinit var bitmapProvider: BarcodeRenderer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // From API 33 the typed getParcelable is used. Older versions read an untyped
            // Parcelable and cast it safely, leaving the card null if the stored object isn't a
            // LibraryCard.
            libraryCard = if (Build.VERSION.SDK_INT >= 33) bundle.getParcelable(
                "libraryCard",
                LibraryCard::class.java
            ) else bundle.getParcelable<Parcelable>("libraryCard") as? LibraryCard
            // getInt returns 0 for a missing key, so a bundle without these keys reports position
            // 0 of 0.
            cardViewModel.setCardPositionInfo(
                bundle.getInt("currentIndex"),
                bundle.getInt("totalCards")
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Copied to a local so the null check holds. When no card arrived, the view model's card
        // and switch state are left as they were.
        val card = libraryCard
        if (card != null) {
            cardViewModel.libraryCard = card
            // The switch state starts from the card's isDefault flag, and showSnackbarOrDialog
            // later reads it to choose between snackbar and dialog.
            cardViewModel.switchedLiveData.value = cardViewModel.libraryCard.isDefault
        }
        binding = LibraryCardFragmentBinding.inflate(inflater, container, false)
        binding.cardHeader = bitmapProvider
        binding.libraryCardViewModel = libraryCardViewModel
        binding.cardViewModel = cardViewModel
        // May be null when the arguments held no card.
        binding.card = libraryCard
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Moves accessibility focus back to the card when the page is shown again.
        if (libraryCardViewModel.wasResumed) {
            binding.libraryCardView.cardView.requestAccessibilityFocus()
        }
        // The first resume only sets the flag, so focus is moved from the second resume on.
        // Because the flag lives in the parent-scoped model, one page's resume also affects its
        // sibling pages.
        libraryCardViewModel.wasResumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // secondaryButton and primaryButton are the aliases at the end of this file for the card
        // view's editButton and deleteButton.
        binding.libraryCardView.secondaryButton.setOnClickListener(
            ClickListener(
                6,
                this
            )
        )
        binding.libraryCardView.primaryButton.setOnClickListener(
            IndexedClickListener(
                2,
                this
            )
        )
    }

    companion object {
        fun showSnackbarOrDialog(
            fragment: LibraryCardFragment2,
            dismissAction: () -> Unit
        ) {
            // Comparing with true treats a null value as false, so an unset switch state leads to
            // the dialog.
            if (fragment.cardViewModel.switchedLiveData.value == true) {
                val snackbar = SnackbarUtils.create(fragment.binding.root)
                SnackbarUtils.setMessage(snackbar, fragment.cardViewModel.removeActivatedText.value, 1)
                snackbar.show()
            } else {
                // renewalText must hold a value, or the !! throws. The fourth argument removes the
                // page's card with source MANUAL, and the trailing lambda runs the caller's
                // dismissAction.
                showInputDialog(
                    fragment.requireContext(),
                    fragment.cardViewModel.renewalText.value!!,
                    null,
                    { fragment.libraryCardViewModel.removeCard(fragment.cardViewModel.libraryCard, CardActionSource.MANUAL) }
                ) { dismissAction() }
            }
        }
    }
}

/** The page's card view: its use-this-card toggle and its more-options button. */
val LibraryCardBinding3.primaryButton get() = deleteButton
val LibraryCardBinding3.secondaryButton get() = editButton
