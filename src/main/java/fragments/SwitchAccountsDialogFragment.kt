/*
 * Shows one library card in a dialog bound to a card view model. The use and remove buttons report
 * to the caller's listener, and the close button dismisses the dialog. The caller sets arguments,
 * actions and cardViewModel on the instance before showing it.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.LibraryCardBinding
import app.hilt.fragments.CardActionListener
import app.hilt.fragments.closeButton
import app.hilt.fragments.removeCardButton
import app.hilt.fragments.useCardButton
import app.ui.setOnClickAction
import com.selsanex.ui.fragments.librarycard.CardViewModel

/**
 * The landscape form of the card's actions (SwitchAccountsFragment is the portrait sheet): the
 * card ("libraryCard") with its use and remove buttons, handed to [actions].
 */
class SwitchAccountsDialogFragment : DialogFragment() {
    var actions: CardActionListener? = null
    /**
     * Must be set before onCreateView runs, because that method binds it; reading it while unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var cardViewModel: CardViewModel
    lateinit var binding: LibraryCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LibraryCardBinding.inflate(inflater, container, false)
        // Missing arguments, or a missing "libraryCard" entry, bind a null card.
        binding.card = arguments?.getParcelable("libraryCard")
        binding.viewModel = cardViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With actions unset, the use and remove buttons do nothing, because each call goes
        // through a safe call.
        binding.useCardButton.setOnClickAction { actions?.onUseCard() }
        binding.removeCardButton.setOnClickAction { actions?.onRemoveCard() }
        binding.closeButton.setOnClickAction { dismiss() }
    }

    /** Closes the dialog (DialogFragment's dismissInternal(allowStateLoss, fromOnDismiss)). */
    fun hideDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        // dismissAllowingStateLoss still closes the dialog after the host's state is saved, where
        // dismiss would throw IllegalStateException.
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
