package app.hilt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsHelper
import app.databinding.LibraryCardBinding
import app.ui.setOnClickAction
import com.selsanex.database.entities.LibraryCard
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.librarycard.CardViewModel
import com.google.android.play.core.assetpacks.u_2

/**
 * Shows one library card page and hands its use and remove buttons to switchAccountClickListener.
 */
class SwitchAccountsFragment : BaseFragment() {
    /**
     * Emptied in e0, so nothing in it survives that callback.
     */
    private val cache = mutableMapOf<Any, Any>()
    lateinit var binding: LibraryCardBinding
    /**
     * cardViewModel must be assigned before onCreateView runs, or the lateinit read throws.
     */
    lateinit var cardViewModel: CardViewModel
    lateinit var switchAccountClickListener: BaseDialogFragment

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing "libraryCard" argument leaves card null in the binding.
        val card: LibraryCard? = arguments?.getParcelable<LibraryCard>("libraryCard")
        binding = LibraryCardBinding.inflate(N(),
                                             container,
                                             false)
        with(binding) {
            this.card = card
            this.viewModel = this@SwitchAccountsFragment.cardViewModel
            // A colour resource id is read through getString here.
            cardNumber = t0().getString(R.color.colorGenericGreen)
        }
        u_2.h(this)
        return binding.root
    }

    override fun e0() {
        super.e0()
        cache.clear()
    }

    override fun o0(view: View) {
        AnalyticsHelper.track(1, s0())
        with(binding) {
            // switchAccountClickListener must also be set before this runs, or the first click
            // throws.
            useCardButton.setOnClickAction { switchAccountClickListener.useCard() }
            removeCardButton.setOnClickAction { switchAccountClickListener.removeCard() }
        }
    }
}
