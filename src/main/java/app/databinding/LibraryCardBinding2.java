/*
 * Binds four variables of the library card fragment layout by passing them through to the included
 * content_library_card binding, held as libraryCardView: a barcode renderer, a library card and
 * two view models. Each setter stores its value, sets its own bit in dirtyFlags under the object
 * lock, notifies observers and requests a rebind. executeBindings then takes and clears the flags
 * and copies only the changed values into the include before running the include's bindings. Bit
 * 32 means a full refresh: invalidateAll sets it, every mask contains it, and it also invalidates
 * the include.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.selsanex.database.entities.LibraryCard;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.librarycard.CardViewModel;
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;

import barcode.BarcodeRenderer;
import androidx.databinding.DataBindingComponent;
import com.selsanex.durhamcounty.BR;

public final class LibraryCardBinding2 extends LibraryCardFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Starts as -1, but the constructor's invalidateAll replaces that with 32. The bits are 1 for
     * the include, 2 card, 4 libraryCardViewModel, 8 cardHeader, 16 cardViewModel and 32 full
     * refresh.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(1, new String[]{"content_library_card"}, new int[]{2}, new int[]{R.layout.content_library_card});
    }

    public LibraryCardBinding2(DataBindingComponent binding, View root) {
        // Three slots: the root, the NestedScrollView nestedScrollView at 1, and the include at 2.
        this(binding, root, mapBindings(binding, root, 3, includedLayouts, null));
    }

    private LibraryCardBinding2(DataBindingComponent binding, View root, Object[] bindings) {
        // mapBindings puts the include's binding in slot 2 (per includedLayouts) and the scroll
        // view in slot 1; they are read back below as libraryCardView and nestedScrollView.
        super(binding, root, (LibraryCardBinding3) bindings[2],
            (NestedScrollView) bindings[1]);
        ViewDataBinding include = this.libraryCardView;
        if (include != null) {
            setContainedBinding(include);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.nestedScrollView.setTag((Object) null);
        // Tags the root with this binding so the library can find it again from the view, for
        // example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass with every mask matching, so all four values, null until set,
        // are pushed into the include.
        invalidateAll();
    }

    @Override
    public final void setCardHeader(BarcodeRenderer cardHeader) {
        this.cardHeader = cardHeader;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setCard(LibraryCard card) {
        this.card = card;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setCardViewModel(CardViewModel cardViewModel) {
        this.cardViewModel = cardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setLibraryCardViewModel(LibraryCardViewModel libraryCardViewModel) {
        this.libraryCardViewModel = libraryCardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and triggers another pass, and its change is not lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        final LibraryCard card = this.card;
        final LibraryCardViewModel libraryCardViewModel = this.libraryCardViewModel;
        final BarcodeRenderer cardHeader = this.cardHeader;
        final CardViewModel cardViewModel = this.cardViewModel;

        // Each mask is that variable's bit plus 32; for example cardHeader 8 + 32 = 40.
        if ((dirtyFlagsLocal & 40L) != 0) {
            this.libraryCardView.setCardDetails(cardHeader);
        }
        // Example: after only setCard the local flags are 2. Since 2 & 34 is nonzero while 2 & 40,
        // 2 & 48 and 2 & 36 are zero, only setLibraryCard runs.
        if ((dirtyFlagsLocal & 34L) != 0) {
            this.libraryCardView.setLibraryCard(card);
        }
        if ((dirtyFlagsLocal & 48L) != 0) {
            this.libraryCardView.setCardViewModel(cardViewModel);
        }
        if ((dirtyFlagsLocal & 36L) != 0) {
            this.libraryCardView.setLibraryCardViewModel(libraryCardViewModel);
        }
        // Runs even when none of the masks above matched, so the include still applies its own
        // pending changes.
        executeBindingsOn(this.libraryCardView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (libraryCardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        // The include is invalidated too, so a full refresh here also redraws everything inside
        // it.
        libraryCardView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the include. With fieldId 0 the handler sets bit 1 and returns
                // true, which tells the library a rebind is needed.
                return onChangeCardSummaryInclude((LibraryCardBinding3) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeCardSummaryInclude(LibraryCardBinding3 libraryCardView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by BR id. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.cardHeader == variableId) {
            setCardHeader((BarcodeRenderer) variable);
        } else if (BR.card == variableId) {
            setCard((LibraryCard) variable);
        } else if (BR.cardViewModel == variableId) {
            setCardViewModel((CardViewModel) variable);
        } else if (BR.libraryCardViewModel == variableId) {
            setLibraryCardViewModel((LibraryCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include's lifecycle-aware observers follow the same owner as
        // this binding.
        this.libraryCardView.setLifecycleOwner(lifecycleOwner);
    }
}
