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

/**
 * Forwards four variables into the included card summary layout and does no binding of its own.
 */
public final class LibraryCardBinding2 extends LibraryCardFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * All bits set until n() narrows the value to 32, the full-rebind bit.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(1, new String[]{"content_library_card"}, new int[]{2}, new int[]{R.layout.content_library_card});
    }

    public LibraryCardBinding2(DataBindingComponent binding, View root) {
        // Three slots: the root, the NestedScrollView content at 1, and the include at 2.
        this(binding, root, mapBindings(binding, root, 3, includedLayouts, null));
    }

    private LibraryCardBinding2(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, (CardSummaryBinding) bindings[2],
            (NestedScrollView) bindings[1]);
        ViewDataBinding include = this.cardSummaryInclude;
        if (include != null) {
            setContainedBinding(include);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.content.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setCardDetails(BarcodeRenderer cardDetails) {
        this.cardDetails = cardDetails;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setLibraryCard(LibraryCard libraryCard) {
        this.libraryCard = libraryCard;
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
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        final LibraryCard libraryCard = this.libraryCard;
        final LibraryCardViewModel libraryCardViewModel = this.libraryCardViewModel;
        final BarcodeRenderer cardDetails = this.cardDetails;
        final CardViewModel cardViewModel = this.cardViewModel;

        // Each mask is that variable's bit plus 32; for example cardDetails 8 + 32 = 40.
        if ((dirtyFlagsLocal & 40L) != 0) {
            this.cardSummaryInclude.setCardDetails(cardDetails);
        }
        if ((dirtyFlagsLocal & 34L) != 0) {
            this.cardSummaryInclude.setLibraryCard(libraryCard);
        }
        if ((dirtyFlagsLocal & 48L) != 0) {
            this.cardSummaryInclude.setCardViewModel(cardViewModel);
        }
        if ((dirtyFlagsLocal & 36L) != 0) {
            this.cardSummaryInclude.setLibraryCardViewModel(libraryCardViewModel);
        }
        // Runs the include's pending bindings right away instead of waiting for its own frame.
        executeBindingsOn(this.cardSummaryInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardSummaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 32 alone forces all four forwards.
            dirtyFlags = 32;
        }
        cardSummaryInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeCardSummaryInclude((CardSummaryBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeCardSummaryInclude(CardSummaryBinding cardSummaryInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is never tested in h(); it only keeps l() reporting work while the
                    // include changes.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
