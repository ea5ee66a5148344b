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
import modes.ScreenModes
import app.ui.ViewHelper

/**
 * Bottom sheet showing one library card; actions is set by the caller to receive use and remove
 * clicks.
 */
class SwitchAccountsFragment : HiltBottomSheetFragment() {
    var actions: CardActionListener? = null
    private var libraryCard: LibraryCard? = null
    /**
     * Must be assigned before the view is created, since binding reads it straight away.
     */
    lateinit var cardViewModel: CardViewModel
    lateinit var binding: LibraryCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The card may be absent; the binding and avatar code then treat it as null.
        libraryCard = arguments?.getParcelable("libraryCard")
        binding = LibraryCardBinding.inflate(layoutInflater, container, false)
        binding.card = libraryCard
        binding.viewModel = cardViewModel
        binding.cardNumber =
            requireContext().getString(R.color.colorGenericGreen)
        com.google.android.play.core.assetpacks.u_2.h(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Mode is applied before the click handlers are set up on the bound views.
        ScreenModes.applyMode(1, s0())
        ViewHelper.setOnClickAction(
            binding.useCardButton,
            SwitchAccountPrimaryClickHandler(this)
        )
        ViewHelper.setOnClickAction(
            binding.removeCardButton,
            SwitchAccountSecondaryClickHandler(this)
        )
        ViewHelper.setOnClickAction(binding.closeButton) { dismiss() }
        // Without a non-blank avatar link the placeholder status text is shown instead of the
        // image.
        if (AppHelpers.isNonBlank(libraryCard?.avatarUrl)) {
            val request = com.bumptech.glide.b_2.d(binding.avatar.context).l()
            request.O = libraryCard?.avatarUrl
            request.Q = true
            request.x(CardImageTarget(this))
            request.A(binding.avatar)
            // Returning here keeps the avatar visible while the image loads.
            return
        }
        binding.avatar.visibility = View.GONE
        binding.statusText.visibility = View.VISIBLE
    }
}
