/*
 * Binds one search result card from a SearchBibData, a SearchResultListener and a SearchViewModel.
 * The card holds a header button that wraps an included header binding, and a list of availability
 * formats. The setters set bits 2 (bib), 4 (listener) and 1 (model), and invalidateAll sets 8.
 * executeBindings builds a new AvailabilityAdapter whenever the bib or the listener changes,
 * passes the bib and the model on to the header binding, and then runs that binding. Tapping the
 * header calls onClick, which sends the bib's brief-info id to the listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.search3.AvailabilityAdapter;
import app.search3.AvailabilityViewHolder;
import app.callback.BindingClickListener;
import app.search2.SearchResultListener;
import com.selsanex.core.datamodels.BibAvailabilityFormat;
import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.mainfragments.search.SearchViewModel;
import com.selsanex.ui.viewhelpers.FrameLayoutButton;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;
import com.selsanex.durhamcounty.BR;

public final class SearchResultBinding2 extends SearchResultBinding implements BindingClickListener.ClickHandler {
   public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
   public long dirtyFlags = -1L;
   public final FrameLayoutButton headerButton;
   public final SearchResultBinding3 headerBinding;
   /**
    * Routes header-button clicks to onClick with source id 1. It is created once in the
    * constructor and attached during a full binding pass.
    */
   public final BindingClickListener clickListener;

   static {
      // The header layout is included inside slot 1 (the header button), and its binding is placed
      // in slot 3.
      includes.setIncludes(1, new String[]{"item_search_header"}, new int[]{3}, new int[]{R.layout.item_search_header});
   }

   public SearchResultBinding2(DataBindingComponent bindingComponent, View view) {
      // No views are looked up by id: the four slots come from tagged views and the include.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, null));
   }

   private SearchResultBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (RecyclerView) bindings[2], (MaterialCardView) bindings[0]);
      this.resultsList.setTag(null);
      this.headerButton = (FrameLayoutButton) bindings[1];
      this.headerButton.setTag(null);
      this.headerBinding = (SearchResultBinding3) bindings[3];
      if (this.headerBinding != null) {
         setContainedBinding(this.headerBinding);
      }
      this.resultsCard.setTag(null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.clickListener = new BindingClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void setBib(SearchBibData bib) {
      this.searchBibData = bib;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      notifyPropertyChanged(67);
      this.requestRebind();
   }

   @Override
   public final void setBibActionListener(SearchResultListener listener) {
      this.bibActionListener = listener;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }
      notifyPropertyChanged(68);
      this.requestRebind();
   }

   @Override
   public final void setViewModel(SearchViewModel model) {
      this.viewModel = model;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(70);
      this.requestRebind();
   }

   @Override
   public final void onClick(int sourceId) {
      SearchBibData bib = this.searchBibData;
      SearchResultListener listener = this.bibActionListener;
      // A click before both the bib and the listener are set does nothing.
      if (listener != null && bib != null) {
         listener.onQueryChanged(bib.getBriefInfoId());
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SearchViewModel model = this.viewModel;
      SearchBibData bib = this.searchBibData;
      SearchResultListener listener = this.bibActionListener;
      String contentDescription = null;
      // 9 means the model (1) or a full invalidation (8). 0xe means the bib (2), the listener (4)
      // or a full invalidation (8).
      long modelFlags = 9L & flags;
      long adapterFlags = 0xeL & flags;
      // The description depends only on the bib (0xa = 2 | 8). Example: a listener-only change
      // gives flags 4, so adapterFlags is nonzero but the 0xa test fails. The description stays
      // null, and the header update below is skipped as well.
      if (adapterFlags != 0L && (flags & 0xaL) != 0L && bib != null) {
         contentDescription = bib.getContentDescription();
      }
      if (adapterFlags != 0L) {
         RecyclerView recyclerView = this.resultsList;
         // A fresh adapter replaces the previous one each time the bib or the listener changes,
         // and receives both of them.
         ListAdapter<BibAvailabilityFormat, AvailabilityViewHolder> adapter = new AvailabilityAdapter(bib, listener);
         recyclerView.setAdapter(adapter);
         // With no bib set, the adapter is given an empty (null) list.
         adapter.submitList(bib != null ? bib.getBibAvailabilityFormats() : null);
      }
      if ((flags & 0xaL) != 0L) {
         if (getBuildSdkInt() >= 4) {
            this.headerButton.setContentDescription(contentDescription);
         }
         // The header binding receives the bib even when it is null.
         this.headerBinding.setSearchBib(bib);
      }
      // Bit 8 is set only by invalidateAll, so the click listener and the unselected state are
      // applied on the first pass and after later full invalidations.
      if ((flags & 8L) != 0L) {
         this.headerButton.setOnClickListener(this.clickListener);
         this.headerBinding.setSelected(Boolean.FALSE);
      }
      if (modelFlags != 0L) {
         this.headerBinding.setViewModel(model);
      }
      // Runs the header binding's pending work in the same pass, after its variables were set
      // above.
      executeBindingsOn(this.headerBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending changes in the header binding count as pending for this card too.
      if (this.headerBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      // The header is invalidated along with the card, so both refresh together.
      this.headerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts bib, bibActionListener and viewModel. Any other id returns false.
        if (BR.bib == variableId) {
            setBib((SearchBibData) variable);
        } else if (BR.bibActionListener == variableId) {
            setBibActionListener((SearchResultListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same lifecycle owner as the card.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
