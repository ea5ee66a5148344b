/*
 * Shows one library card in a bottom sheet with use, remove and close buttons. The host has to set
 * cardViewModel before the view is created and actions before a use or remove click, since the
 * fragment creates neither. The avatar is loaded with Glide when the card has an avatar URL, with
 * CardImageTarget switching to the status text if loading fails; otherwise the status text is
 * shown at once.
 */
package app.hilt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsanex.database.entities.LibraryCard
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.librarycard.CardViewModel
import app.databinding.LibraryCardBinding
import app.location3.AppHelpers
import app.display.OrientationMode
import app.display.applyOrientation
import app.ui.setOnClickAction
import app.ui.setUpFragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SwitchAccountsFragment : Hilt_SwitchAccountsFragment() {
    /**
     * Must be set by whoever shows the sheet, because switchAccountClickListener throws while it
     * is null.
     */
    var actions: CardActionListener? = null
    /** The use and remove buttons hand their clicks to the page's actions. */
    val switchAccountClickListener: CardActionListener get() = actions!!
    private var libraryCard: LibraryCard? = null
    /**
     * Read in onCreateView, so it must be assigned before the view is created or the lateinit
     * access throws.
     */
    lateinit var cardViewModel: CardViewModel
    lateinit var binding: LibraryCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Null when there are no arguments or no card under this key.
        libraryCard = arguments?.getParcelable("libraryCard")
        binding = LibraryCardBinding.inflate(layoutInflater, container, false)
        binding.card = libraryCard
        binding.viewModel = cardViewModel
        binding.cardNumber =
            requireContext().getString(R.color.colorGenericGreen)
        setUpFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        OrientationMode.PRESS.applyOrientation(requireActivity())
        binding.useCardButton.setOnClickAction(
            SwitchAccountPrimaryClickHandler(this)
        )
        binding.removeCardButton.setOnClickAction(
            SwitchAccountSecondaryClickHandler(this)
        )
        binding.closeButton.setOnClickAction { dismiss() }
        // Loads only when AppHelpers.isNonBlank accepts the card's URL, and a null card passes a
        // null URL to that check.
        if (AppHelpers.isNonBlank(libraryCard?.avatarUrl)) {
            val request = Glide.with(binding.avatar.context).asBitmap()
            request.load(libraryCard?.avatarUrl)
            request.addListener(CardImageTarget(this))
            request.into(binding.avatar)
            // Returns early to skip the fallback below, which CardImageTarget applies if the load
            // fails.
            return
        }
        // With no usable avatar URL, the status text takes the avatar's place straight away.
        binding.avatar.visibility = View.GONE
        binding.statusText.visibility = View.VISIBLE
    }
}

/** The sheet's buttons in item_switch_accounts_layout. */
val LibraryCardBinding.useCardButton get() = renewButton
val LibraryCardBinding.removeCardButton get() = detailsButton
val LibraryCardBinding.closeButton get() = primaryButton
