/*
 * Binds the library card screen: a root ConstraintLayout holds a NestedScrollView, inside which an
 * included content_library_card layout has its own binding, libraryCardView. The four variables
 * (card, card header renderer, card view model and library card view model) are stored here and
 * forwarded to the included binding, each only when its own bit or the full-refresh bit 0x20 is
 * set. After forwarding, executeBindingsOn runs the included binding's pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner are all passed down, so the included layout follows
 * this one.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import barcode.BarcodeRenderer;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.librarycard.CardViewModel;
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;
import com.selsanex.durhamcounty.BR;

public final class LibraryCardBindingImpl extends LibraryCardFragmentBinding  {

    /**
     * Describes a single include over three slots: inside the view at index 1 (the scroll view),
     * the content_library_card layout is bound into slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);

    static {
        sIncludes.setIncludes(1, new String[] {"content_library_card"}, new int[] {2}, new int[] {R.layout.content_library_card});
    }

    public LibraryCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private LibraryCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LibraryCardBinding3) bindings[2]
                , (NestedScrollView) bindings[1]
        );
        ViewDataBinding containedBinding = this.libraryCardView;
        if (containedBinding != null) {
            // the included layout reports its changes to this binding
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag on the scroll view so no marker stays behind.
        this.nestedScrollView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-refresh bit. Every forwarding mask (0x28, 0x22, 0x30, 0x24)
                // contains it, so all four variables are pushed down again.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the included binding, so a full refresh rebinds every view inside the
        // card content as well.
        this.libraryCardView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because its views are
        // updated during this binding's pass.
        if (libraryCardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        switch (localFieldId) {
            case 0 :
                // A change on local field 0 sets bit 0x1 and requests a pass. None of the
                // forwarding masks test 0x1, so that pass only runs the included binding.
                return onChangeCardSummary((LibraryCardBinding3) variable, variableId);
        }
        return false;
    }
    private boolean onChangeCardSummary(LibraryCardBinding3 cardSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setCard(LibraryCard card) {
        this.card = card;
        synchronized(this) {
            // Bit 0x2 forwards the card. The header (0x8), card view model (0x10) and library card
            // view model (0x4) each work the same way with their own bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
    @Override
    public final void setLibraryCardViewModel(LibraryCardViewModel libraryCardViewModel) {
        this.libraryCardViewModel = libraryCardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }
    @Override
    public final void setCardHeader(BarcodeRenderer cardHeader) {
        this.cardHeader = cardHeader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    @Override
    public final void setCardViewModel(CardViewModel cardViewModel) {
        this.cardViewModel = cardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LibraryCard card = this.card;
        LibraryCardViewModel libraryCardViewModel = this.libraryCardViewModel;
        BarcodeRenderer cardHeader = this.cardHeader;
        CardViewModel cardViewModel = this.cardViewModel;

        // Example: after only setCardHeader(r), dirtyFlags is 0x8. The 0x28 mask matches, so
        // setCardDetails(r) runs, while the other three masks miss and the included binding keeps
        // its current values.
        if ((dirtyFlags & 0x28L) != 0) {
            this.libraryCardView.setCardDetails(cardHeader);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.libraryCardView.setLibraryCard(card);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.libraryCardView.setCardViewModel(cardViewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.libraryCardView.setLibraryCardViewModel(libraryCardViewModel);
        }
        // Runs the included binding's pending work synchronously within this pass instead of
        // waiting for its own scheduled rebind.
        executeBindingsOn(this.libraryCardView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id not among the four variables, so the caller knows this layout
        // does not declare it.
        if (BR.card == variableId) {
            setCard((LibraryCard) variable);
        } else if (BR.libraryCardViewModel == variableId) {
            setLibraryCardViewModel((LibraryCardViewModel) variable);
        } else if (BR.cardHeader == variableId) {
            setCardHeader((BarcodeRenderer) variable);
        } else if (BR.cardViewModel == variableId) {
            setCardViewModel((CardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout then observes its LiveData with the same lifecycle owner as this
        // screen.
        this.libraryCardView.setLifecycleOwner(lifecycleOwner);
    }
}
