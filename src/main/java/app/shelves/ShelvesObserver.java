/*
 * Observer class that, depending on the kind passed at construction, rebuilds the shelves list,
 * shows account initials in the toolbar, or shows an account-switch message. The list branch
 * combines the summary held in the shelves view model with the incoming dashboard section. Each
 * shelf becomes a row plus a divider, and a non-empty first carousel adds a header and the
 * carousel at the end. The whole list is then submitted to the fragment's ListAdapter. The first
 * two branches always read the fragment's binding; the third reads it only when it shows a
 * message.
 */
package app.shelves;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.MyShelvesBinding;

import app.library.DashboardData;
import app.library.DashboardSection;
import app.library.Shelve;
import app.library.ShelvesInfo;

import app.library2.ShelvesStrings;

import app.hilt.fragments.AccountSwitchMode;

import app.webview.WebViewFragmentArgs;

import collections.CollectionDefaults;
import collections.ListUtils;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;
import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesViewModel;
import com.selsanex.ui.viewhelpers.NavigationFlow;
import com.google.android.material.snackbar.Snackbar;
import app.extensions.view.ToolbarExtensions;

import de.hdodenhof.circleimageview.CircleImageView;

import dividers.SectionDividerMarginsItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.messages.SnackbarUtils;

import tuples.Pair;

import viewstate.ShimmerState;

public final class ShelvesObserver implements Observer {
   // Selects which of the fragment's observed values this instance handles.
   public final int kind;
   public final MyShelvesFragment fragment;

   public ShelvesObserver(MyShelvesFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   public final void onChanged(Object value) {
      // Only kind 1 assigns this; it stays null when the switch item has no action view, and then
      // hiding the avatar is skipped.
      View avatar = null;
      switch(this.kind) {
      case 0: {
         MyShelvesFragment fragment = this.fragment;
         // The section may be null; the shelf rows are still built from the summary.
         DashboardSection section = (DashboardSection)value;
         int initialState = MyShelvesFragment.INITIAL_STATE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Object summary = fragment.getShelvesViewModel().summaryState.d();
         ShelvesInfo info;
         // Any summary other than ShimmerState.Content leaves info null: the list is not
         // resubmitted, but the toolbar is still updated below.
         if(summary instanceof ShimmerState.Content) {
            info = (ShelvesInfo)((ShimmerState.Content)summary).data;
         } else {
            info = null;
         }

         if(info != null) {
            ListAdapter listAdapter = fragment.listAdapter;
            if(listAdapter == null) {
               Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
               throw null;
            }

            MyShelvesViewModel model = fragment.getShelvesViewModel();
            // The view model is checked under the name stringsDataSource because it serves as the
            // string lookup for labels and headers.
            Intrinsics.checkNotNullParameter(model, "stringsDataSource");
            ArrayList<Object> items = new ArrayList<>();
            for(Shelve shelf : info.getSummary().getShelves()) {
               ShelvesStrings nameKey = shelf.nameKey();
               String label;
               // Label fallback: a missing name key, or a key with no string in the model, shows
               // the raw shelf name; for example, a shelf named "completed" with no key is
               // labelled "completed".
               if(nameKey == null || (label = model.getString(nameKey.getKey())) == null) {
                  label = shelf.getName();
               }

               String count = String.valueOf(shelf.getCount());
               ShelvesListItem.ShelfRow.Style style = new ShelvesListItem.ShelfRow.Style(1, 2);
               String shelfName = shelf.getName();
               NavigationFlow flow;
               // A switch on a String throws NullPointerException when getName() returns null, so
               // every shelf needs a name; an unknown name such as "favorites" gets
               // SHELVES_DEFAULT.
               switch(shelfName) {
               case "for_later":
                  flow = NavigationFlow.SHELVES_FOR_LATER;
                  break;
               case "in_progress":
                  flow = NavigationFlow.SHELVES_IN_PROGRESS;
                  break;
               case "completed":
                  flow = NavigationFlow.SHELVES_COMPLETED;
                  break;
               default:
                  flow = NavigationFlow.SHELVES_DEFAULT;
               }

               ShelvesStrings titleKey = shelf.nameKey();
               // Shelves without a name key open the web view titled with the generic SHELVES key.
               if(titleKey == null) {
                  titleKey = ShelvesStrings.SHELVES;
               }

               ShelfAction.Navigate action = new ShelfAction.Navigate(new WebViewFragmentArgs(titleKey.getKey(), flow, null, 12));
               items.add(new ShelvesListItem.ShelfRow(label, style, count, action));
               // Every shelf row is followed by a divider, the last one included, so 3 shelves
               // yield 6 items before any carousel.
               items.add(SectionDividerMarginsItem.INSTANCE);
            }

            if(section != null) {
               // Only the result of ListUtils.firstOrNull is used; a null result, or a null inner
               // list, ends as CollectionDefaults.EMPTY_LIST below and adds nothing.
               DashboardData first = ListUtils.firstOrNull(section.getList());
               List sectionItems;
               if(first != null) {
                  sectionItems = first.getList();
               } else {
                  sectionItems = null;
               }

               if(!(sectionItems instanceof List)) {
                  sectionItems = null;
               }

               if(sectionItems == null) {
                  sectionItems = CollectionDefaults.EMPTY_LIST;
               }

               if(!sectionItems.isEmpty()) {
                  String title = section.getTitle();
                  String header;
                  // Header fallback: a null title, or a title the model cannot resolve, shows the
                  // literal "No Name".
                  if(title == null || (header = model.getString(title)) == null) {
                     header = "No Name";
                  }

                  // Header and carousel are appended together and only when the carousel has
                  // items, so 3 shelves plus a non-empty section give 8 items.
                  items.add(new ShelvesListItem.SectionHeader(header));
                  items.add(new ShelvesListItem.SectionCarousel(sectionItems));
               }
            }

            // ListAdapter diffs this new list against the one it currently holds.
            listAdapter.submitList(items);
         }

         MyShelvesBinding binding = fragment.binding;
         if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         Toolbar toolbar = binding.toolbar;
         Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
         ToolbarExtensions.updateToolbar(toolbar);
         return;
      }
      case 1: {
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
         Intrinsics.checkNotNullExpressionValue(toolbar, "");
         // Hides the avatar and shows the initials text, the reverse of ShelvesEventObserver's
         // avatar branch; whichever update ran last decides which one shows.
         View actionView = fragment.findSwitchItem(toolbar).getActionView();
         if(actionView != null) {
            avatar = (CircleImageView)actionView.findViewById(R.id.avatar);
         }

         if(avatar != null) {
            // 8 is View.GONE.
            avatar.setVisibility(8);
         }

         TextView initialsView = fragment.findInitialsView(toolbar);
         if(initialsView != null) {
            // 0 is View.VISIBLE.
            initialsView.setVisibility(0);
            initialsView.setText(initials);
            // The same account description feeds the initials' content description and the switch
            // item's title and content description, so screen readers hear the account description
            // rather than the bare initials.
            initialsView.setContentDescription(fragment.getShelvesViewModel().getAccountDescription());
         }

         MenuItem switchItem = fragment.findSwitchItem(toolbar);
         switchItem.setTitle(fragment.getShelvesViewModel().getAccountDescription());
         ToolbarExtensions.setContentDescription(switchItem, fragment.getShelvesViewModel().getAccountDescription());
         return;
      }
      default: {
         MyShelvesFragment fragment = this.fragment;
         Pair result = (Pair)value;
         int initialState = MyShelvesFragment.INITIAL_STATE;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // The value pairs a show-message flag with an AccountSwitchMode; a false flag shows
         // nothing and leaves the binding unread.
         if((Boolean)result.first) {
            MyShelvesBinding binding = fragment.binding;
            if(binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            View root = binding.n;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            Snackbar snackbar = SnackbarUtils.make(root);
            // MANUAL picks the manual-switch message; any other mode, including null, picks the
            // automatic one.
            SnackbarUtils.setMessage(snackbar, result.second == AccountSwitchMode.MANUAL ? (String)fragment.getLibraryCardViewModel().manualSwitchMessage.getValue() : (String)fragment.getLibraryCardViewModel().autoSwitchMessage.getValue(), 3);
            snackbar.i();
         }

         return;
      }
      }
   }
}
