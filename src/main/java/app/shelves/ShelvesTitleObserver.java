/*
 * Observer class that either writes account initials into the toolbar's initials text or handles
 * library card events, chosen by the kind given at construction. A ShowDialog card event opens a
 * dialog with a CardDialogCallback built from the fragment and the event. A ShowError event shows
 * the error message as a snackbar on the root view, and other event types are ignored.
 */
package app.shelves;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.databinding.MyShelvesBinding;

import app.ui.DialogUtils;

import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.selsanex.ui.viewhelpers.bindingadapters.TextBindingAdapters;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import app.messages.SnackbarUtils;

public final class ShelvesTitleObserver implements Observer {
   // Selects which of the fragment's observed values this instance handles.
   public final int kind;
   public final MyShelvesFragment fragment;

   public ShelvesTitleObserver(MyShelvesFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void onChanged(Object value) {
      // Kind 0 casts to String and any other kind casts to LibraryCardViewModel.CardEvent; a value
      // of the wrong type fails that cast.
      switch(this.kind) {
      case 0: {
         MyShelvesFragment fragment = this.fragment;
         String initials = (String)value;
         int initialState = MyShelvesFragment.INITIAL_STATE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         MyShelvesBinding binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         Toolbar toolbar = binding.toolbar;
         Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
         TextView initialsView = fragment.findInitialsView(toolbar);
         if(initialsView != null) {
            // Only the text is bound here; visibility is left to ShelvesObserver and
            // ShelvesEventObserver, which switch between the initials and the avatar.
            TextBindingAdapters.bindText(initialsView, initials);
         }

         return;
      }
      default: {
         MyShelvesFragment fragment = this.fragment;
         LibraryCardViewModel.CardEvent event = (LibraryCardViewModel.CardEvent)value;
         int initialState = MyShelvesFragment.INITIAL_STATE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         if(event instanceof LibraryCardViewModel.CardEvent.ShowDialog) {
            // The callback receives both the fragment and the event that opened the dialog.
            DialogUtils.showDialog(fragment.t0(), ((LibraryCardViewModel.CardEvent.ShowDialog)event).dialog, new CardDialogCallback(fragment, event));
         } else if(event instanceof LibraryCardViewModel.CardEvent.ShowError) {
            // The binding is read only for ShowError, so a ShowDialog event is handled even while
            // the binding is unset.
            MyShelvesBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View root = binding.n;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            Snackbar snackbar = SnackbarUtils.make(root);
            SnackbarUtils.setMessage(snackbar, ((LibraryCardViewModel.CardEvent.ShowError)event).error.message, 1);
            snackbar.i();
         }

         return;
      }
      }
   }
}
