/*
 * Serves as one LiveData observer class for two fragment updates, chosen by kind. Kind 0 takes a
 * list of cards and passes it to setCards. Any other kind takes a pair: its first item decides
 * whether a snackbar is shown over the fragment's root view, and its second item selects between
 * the manual and the default switch message.
 */
package app.hilt.fragments;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import runtime.NullChecks;

import app.messages.SnackbarUtils;

import tuples.ValuePair;

public final class LibraryCardObserver implements Observer
{
    public final int kind;
    public final LibraryCardFragment fragment;

    public LibraryCardObserver( LibraryCardFragment fragment, int kind )
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged( Object p1 )
    {
        // kind is fixed at construction; 0 selects the list branch, and every other value, such as
        // 1, selects the pair branch.
        switch( kind ) {
        case 0: {
            LibraryCardFragment this$0 = fragment;
            List it = (List) p1;
            int i = LibraryCardFragment.INITIAL_PAGE_INDEX;
            NullChecks.checkNotNullParameter( /* name= */ "this$0", this$0 );

            NullChecks.checkNotNullExpressionValue( /* name= */ "it", it );
            this$0.setCards( it );
            return ;
        }
        default: {
            LibraryCardFragment this$0 = fragment;
            ValuePair pair = (ValuePair) p1;
            int i = LibraryCardFragment.INITIAL_PAGE_INDEX;
            NullChecks.checkNotNullParameter( /* name= */ "this$0", this$0 );
            // When the flag is false, nothing is shown and the binding is not read.
            if( (Boolean) pair.first ) {
                ViewDataBinding binding = this$0.binding;
                if( binding == null ) {
                    NullChecks.throwUninitializedPropertyAccessException( /* name= */ "binding" );
                    // Reached only if the helper returns; it still ends the branch, so a null
                    // binding is never used below.
                    throw null;
                }
                View contentView = binding.getRoot();
                NullChecks.checkNotNullExpressionValue(
/* name= */ "binding.root",
                    contentView );

                Snackbar snackbar = SnackbarUtils.createSnackbar( /* parent= */ contentView );

                // Manual switches and other switches show different messages
                SnackbarUtils.setMessage(
                    snackbar,
                    pair.second == AccountSwitchMode.MANUAL ?
                      (String) this$0.getViewModel().manualSwitchMessage.getValue() :
                      (String) this$0.getViewModel().defaultSwitchMessage.getValue(),
                    3 );
                snackbar.show();
            }
            return ;
        }
        }
    }
}  /* LibraryCardObserver */
