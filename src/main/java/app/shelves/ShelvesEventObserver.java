/*
 * One androidx Observer class serves three MyShelvesFragment streams, chosen by the kind passed at
 * construction. Kind 0 announces the loading text when the value is ShimmerState.EmptyViewState.
 * Kind 1 reacts to a true library card change by showing a message and reloading through the
 * shelves view model. Every other kind shows the account avatar from a URL in the toolbar. Each
 * branch that acts reads the fragment's binding, so values must only arrive while that binding is
 * set.
 */
package app.shelves;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.databinding.MyShelvesBinding;

import app.ui.ViewHelper;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.snackbar.Snackbar;

import coroutines.CoroutineLauncher;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.internal.Intrinsics;

import scopes.ViewModelScopes;

import app.messages.SnackbarUtils;

import viewstate.ShimmerState;

public final class ShelvesEventObserver implements Observer {
   // Selects which of the fragment's observed values this instance handles.
   public final int kind;
   public final MyShelvesFragment fragment;

   public ShelvesEventObserver(MyShelvesFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void onChanged(Object value) {
      // Kind 1 casts to Boolean and any other kind casts to String, so a mismatched value throws
      // ClassCastException; kind 0 only tests with instanceof and ignores other states.
      switch(this.kind) {
      case 0: {
         MyShelvesFragment fragment = this.fragment;
         int initialState = MyShelvesFragment.INITIAL_STATE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         if(value instanceof ShimmerState.EmptyViewState) {
            MyShelvesBinding binding = fragment.binding;
            // Kotlin property check: reading binding before it is set throws
            // UninitializedPropertyAccessException instead of continuing with null.
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View root = binding.n;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewHelper.announceForAccessibility(root, fragment.getShelvesViewModel().getLoadingAnnouncement());
         }
         break;
      }
      case 1: {
         MyShelvesFragment fragment = this.fragment;
         Boolean cardChanged = (Boolean)value;
         int initialState = MyShelvesFragment.INITIAL_STATE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullExpressionValue(cardChanged, "it");
         // A false value does nothing, so only a true change runs the message and reload sequence.
         if(cardChanged.booleanValue()) {
            MyShelvesBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View root = binding.n;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            Snackbar snackbar = SnackbarUtils.make(root);
            SnackbarUtils.setMessage(snackbar, (String)fragment.getLibraryCardViewModel().cardChangedMessage.getValue(), 3);
            snackbar.i();
            fragment.getShelvesViewModel().loadState.j(ShimmerState.EmptyViewState.INSTANCE);
            MyShelvesViewModel model = fragment.getShelvesViewModel();
            if(!(model.loadState.d() instanceof ShimmerState.Content)) {
               model.loadState.j(ShimmerState.EmptyViewState.INSTANCE);
            }

            // The coroutine runs in the view model's scope, not the fragment's, with the model
            // passed to FilterSwitchViewHolder.
            CoroutineLauncher.launch(ViewModelScopes.getViewModelCoroutineScope(model), new FilterSwitchViewHolder(model, null));
            model.refresh();
            fragment.getShelvesViewModel().refresh();
            fragment.getLibraryCardViewModel().cardChanged.j(Boolean.FALSE);
         }
         break;
      }
      // Default branch shows the avatar image and hides the initials text; ShelvesObserver kind 1
      // does the reverse, so whichever update ran last decides which one is visible.
      default: {
         MyShelvesFragment fragment = this.fragment;
         String avatarUrl = (String)value;
         int initialState = MyShelvesFragment.INITIAL_STATE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         MyShelvesBinding binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         Toolbar toolbar = binding.toolbar;
         Intrinsics.checkNotNullExpressionValue(toolbar, "");
         View initialsView = fragment.findInitialsView(toolbar);
         if(initialsView != null) {
            // 8 is View.GONE, removing the initials so the avatar can take its place.
            initialsView.setVisibility(8);
         }

         // The avatar lives inside the switch menu item's action view; if there is no action view,
         // or no R.id.avatar view inside it, nothing is shown or loaded.
         MenuItem switchItem = fragment.findSwitchItem(toolbar);
         View actionView = switchItem.getActionView();
         CircleImageView avatar;
         if(actionView != null) {
            avatar = (CircleImageView)actionView.findViewById(R.id.avatar);
         } else {
            avatar = null;
         }

         if(avatar != null) {
            // 0 is View.VISIBLE. Glide is started from the avatar's own context, so the request
            // follows that context's lifecycle.
            avatar.setVisibility(0);
            RequestBuilder request = Glide.with(avatar.getContext()).l();
            request.O = avatarUrl;
            request.Q = true;
            request.into(avatar);
         }
      }
      }

   }
}
