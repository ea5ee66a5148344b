/*
 * Observes two kinds of fragment state, picked by id. Id 0 receives a card-activated flag and,
 * when it is true, reloads the view model's current card list into the fragment. Any other id
 * receives a card event. A forced switch event opens a cancelable dialog whose action gets the
 * fragment and the event. A snackbar event shows its result message over the binding's root view.
 */
package app.hilt.fragments;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import runtime.NullChecks;

import app.messages.SnackbarUtils;

import app.ui.DialogUtils;

public final class LibraryCardStateObserver implements Observer
{
    public final int id;
    public final LibraryCardFragment fragment;

    public LibraryCardStateObserver( LibraryCardFragment fragment, int id )
    {
        this.id = id;
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged( Object p1 )
    {
        Snackbar snackBar;
        switch( id ) {
        case 0: {
            LibraryCardFragment this$0 = fragment;
            Boolean isCardActivated = (Boolean) p1;
            int i = LibraryCardFragment.INITIAL_PAGE_INDEX;
            NullChecks.checkNotNullParameter( /* name= */ "this$0", this$0 );
            NullChecks.checkNotNullExpressionValue( /* name= */ "isCardActivated", isCardActivated );
            if( isCardActivated ) {
                // LiveData gives null if no list has been posted yet, and in that case the
                // fragment's cards are left unchanged.
                List cards = (List) this$0.getViewModel().cards.getValue();
                if( cards != null ) {
                    this$0.setCards( cards );
                }
            }
            return ;
        }
        default: {
            LibraryCardFragment this$0 = fragment;
            LibraryCardViewModel.CardEvent it = (LibraryCardViewModel.CardEvent) p1;
            int j = LibraryCardFragment.INITIAL_PAGE_INDEX;
            NullChecks.checkNotNullParameter( /* name= */ "this$0", this$0 );

            // A null event, or any other event type, matches neither test and is ignored.
            if( it instanceof LibraryCardViewModel.CardEvent.ForcedSwitchEvent ) {
                // requireContext throws when the fragment has no context, so the dialog needs an
                // attached fragment.
                DialogUtils.showCancelableDialog(
                    /* context= */ this$0.requireContext(),
/* body= */ ((LibraryCardViewModel.CardEvent.ForcedSwitchEvent) it).message,
                    new ForcedSwitchAccountAction( /* fragment= */ this$0,/* event= */ it ) );
            }
            else if( it instanceof LibraryCardViewModel.CardEvent.ShowSnackbarEvent ) {
                ViewDataBinding binding = fragment.binding;
                if( binding == null ) {
                    NullChecks.throwUninitializedPropertyAccessException( /* name= */ "binding" );
                    // Only ends the branch if the helper returns, so getRoot is never called on a
                    // null binding.
                    throw null;
                }
                View activity = binding.getRoot();
                NullChecks.checkNotNullExpressionValue(
/* name= */ "binding.root",
                    activity );

                snackBar = SnackbarUtils.createSnackbar( /* parent= */ activity );
                SnackbarUtils.setMessage(
                    snackBar,
                    ((LibraryCardViewModel.CardEvent.ShowSnackbarEvent) it).result.message,
                    1 );
                snackBar.show();
            }
            return ;
        }
        }
    }
}
