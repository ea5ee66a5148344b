/*
 * Binds a library card item's views to three inputs, a LibraryCardViewModel, a CardViewModel and a
 * BarcodeRenderer, and follows two LiveData booleans, isDefault and isSelected, through local
 * observer slots 0 and 1. Setters and onFieldChange only OR bits into mDirtyFlags and request a
 * rebind. executeBindings then snapshots those bits and tests masks that each include the 0x40
 * full-rebind bit to pick which groups of views to refresh. isDefault drives the card layout's
 * visibility, while isSelected picks the select button's icon and tint, greys out the layout, and
 * decides whether the pin label shows the pin text or the patron name.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import barcode.BarcodeFormat;
import barcode.BarcodeRenderer;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.librarycard.CardViewModel;
import com.selsanex.ui.fragments.librarycard.GreyScaleConstraintLayout;
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.selsanex.widget.BarcodeImageView;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import com.selsanex.durhamcounty.BR;

public final class LibraryCardBinding5 extends LibraryCardBinding3 {

    /**
     * Supplies slots 11 to 18 of the 19-entry bindings array; of these, only slot 11, the card
     * view, goes to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1 isDefault, 0x2 isSelected, 0x8 libraryCardViewModel, 0x10 cardViewModel, 0x20 cardDetails, 0x40 full rebind
    public long mDirtyFlags = -1L;
    /**
     * Kept in this class rather than passed to the base constructor; it shows the pin label text
     * when the card is selected and the patron name otherwise.
     */
    public final TextView pinLabelView;

    static {
        sViewsWithIds.put(R.id.cardView, 11);
        sViewsWithIds.put(R.id.action_guideline_start, 12);
        sViewsWithIds.put(R.id.action_guideline_end, 13);
        sViewsWithIds.put(R.id.content_guideline_start, 14);
        sViewsWithIds.put(R.id.content_guideline_end, 15);
        sViewsWithIds.put(R.id.actionLayoutDivider, 16);
        sViewsWithIds.put(R.id.headerDivider, 17);
        sViewsWithIds.put(R.id.infoDivider, 18);
    }

    public LibraryCardBinding5(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, LibraryCardBinding5.sViewsWithIds));
    }

    private LibraryCardBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (BarcodeImageView) bindings[7],
                (TextView) bindings[8], (GreyScaleConstraintLayout) bindings[5], (MaterialCardView) bindings[11], (TextView) bindings[10],
                (ImageView) bindings[6], (TextView) bindings[9], (ImageButton) bindings[2], (ImageButton) bindings[4]);
        this.cardLayout.setTag(null);
        this.barcodeView.setTag(null);
        this.cardNumberView.setTag(null);
        this.expiryView.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pinLabelView = (TextView) bindings[3];
        this.pinLabelView.setTag(null);
        this.greyScaleLayout.setTag(null);
        this.statusView.setTag(null);
        this.deleteButton.setTag(null);
        this.editButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x40, and because every group mask in executeBindings
                // contains it, all views are refreshed.
                this.mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setCardDetails(final BarcodeRenderer CardDetails) {
        this.cardDetails = CardDetails;
        synchronized(this) {
                this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setCardViewModel(final CardViewModel CardViewModel) {
        this.cardViewModel = CardViewModel;
        synchronized(this) {
                this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void setLibraryCardViewModel(final LibraryCardViewModel LibraryCardViewModel) {
        this.libraryCardViewModel = LibraryCardViewModel;
        synchronized(this) {
                this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void setLibraryCard(final LibraryCard LibraryCard) {
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        // Slot 0 is the isDefault LiveData and slot 1 is isSelected, matching the
        // updateLiveDataRegistration calls in executeBindings.
        case 0 :
            return this.onChangeLibraryCardViewModelIsDefault(fieldId);
        case 1 :
            return this.onChangeCardViewModelIsSelected(fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeLibraryCardViewModelIsDefault(final int fieldId) {
        // Only field id 0, a change of the LiveData value, marks 0x1; any other id is ignored and
        // reported as unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardViewModelIsSelected(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LibraryCardViewModel libraryCardViewModel = this.libraryCardViewModel;
        CardViewModel cardViewModel = this.cardViewModel;
        BarcodeRenderer cardDetails = this.cardDetails;
        boolean cardViewModelIsSelected = false;
        boolean cardLayoutVisible;

        // 0x49 is a full rebind, a new library card view model or an isDefault change. Registering
        // slot 0 again moves the observer to the current model's isDefault, or drops it when the
        // model is null.
        if ((dirtyFlags & 0x49L) != 0) {
            LiveData<?> libraryCardViewModelIsDefault;
            if (libraryCardViewModel != null) {
                libraryCardViewModelIsDefault = libraryCardViewModel.isDefault;
            } else {
                libraryCardViewModelIsDefault = null;
            }
            this.updateLiveDataRegistration(0, libraryCardViewModelIsDefault);
            // The layout shows when the card is not the default. A null model or null value
            // unboxes to false, so the layout is visible; a true value hides it.
            cardLayoutVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                    libraryCardViewModelIsDefault != null ? (Boolean) libraryCardViewModelIsDefault.getValue() : null));
        } else {
            cardLayoutVisible = false;
        }

        // 0x52 is a full rebind, a new card view model or an isSelected change; any of these
        // refreshes the selection-dependent views.
        long selectionFlags = dirtyFlags & 0x52L;
        String cardViewModelTitleDescriptionValue;
        String cardViewModelCardNumberValue;
        BarcodeFormat cardViewModelBarcodeFormatValue;
        boolean layoutDisabled;
        int selectButtonTint;
        String cardViewModelCardDescriptionValue;
        String cardViewModelTitleTextValue;
        String cardViewModelExpiryTextValue;
        String cardViewModelCardNumberDescriptionValue;
        Drawable selectButtonDrawable;
        if (selectionFlags != 0) {
            // Text and barcode values are read only when the model itself changed or on a full
            // rebind (0x50); an isSelected change alone leaves them null, and the 0x50 block below
            // does not apply them.
            if ((dirtyFlags & 0x50L) != 0 && cardViewModel != null) {
                cardViewModelCardDescriptionValue = (String) cardViewModel.cardDescription.getValue();
                cardViewModelTitleTextValue = (String) cardViewModel.getTitleText().getValue();
                cardViewModelTitleDescriptionValue = (String) cardViewModel.titleDescription.getValue();
                cardViewModelCardNumberValue = (String) cardViewModel.cardNumber.getValue();
                cardViewModelCardNumberDescriptionValue = (String) cardViewModel.cardNumberDescription.getValue();
                cardViewModelExpiryTextValue = (String) cardViewModel.getExpiryText().getValue();
                cardViewModelBarcodeFormatValue = (BarcodeFormat) cardViewModel.barcodeFormat.getValue();
            } else {
                cardViewModelBarcodeFormatValue = null;
                cardViewModelTitleDescriptionValue = null;
                cardViewModelCardNumberValue = null;
                cardViewModelCardDescriptionValue = null;
                cardViewModelTitleTextValue = null;
                cardViewModelCardNumberDescriptionValue = null;
                cardViewModelExpiryTextValue = null;
            }
            LiveData<?> cardViewModelIsSelectedLiveData;
            if (cardViewModel != null) {
                cardViewModelIsSelectedLiveData = cardViewModel.isSelected;
            } else {
                cardViewModelIsSelectedLiveData = null;
            }
            this.updateLiveDataRegistration(1, cardViewModelIsSelectedLiveData);
            cardViewModelIsSelected = ViewDataBinding.safeUnbox(
                    cardViewModelIsSelectedLiveData != null ? (Boolean) cardViewModelIsSelectedLiveData.getValue() : null);
            if (selectionFlags != 0) {
                if (cardViewModelIsSelected) {
                    // These bits live only in the local copy and steer the reads below. With
                    // isSelected true, 0x100 makes the pin label text be fetched; with false, 0x80
                    // makes the patron name be fetched instead.
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L;
                }
            }
            selectButtonDrawable = ContextCompat.getDrawable(this.editButton.getContext(),
                    cardViewModelIsSelected ? R.drawable.ic_checkmark_filled : R.drawable.ic_radio_unselected);
            boolean notSelected = !cardViewModelIsSelected;
            selectButtonTint = ViewDataBinding.getColorFromResource(this.editButton,
                    cardViewModelIsSelected ? R.color.colorGenericGreen : R.color.colorGenericCharcoal);
            // true when the card is not selected, so an unselected card is drawn through
            // greyScaleLayout as disabled.
            layoutDisabled = ViewDataBinding.safeUnbox(notSelected);
        } else {
            layoutDisabled = false;
            selectButtonTint = 0;
            cardViewModelBarcodeFormatValue = null;
            cardViewModelCardDescriptionValue = null;
            cardViewModelTitleDescriptionValue = null;
            cardViewModelCardNumberValue = null;
            selectButtonDrawable = null;
            cardViewModelExpiryTextValue = null;
            cardViewModelTitleTextValue = null;
            cardViewModelCardNumberDescriptionValue = null;
        }

        // 0x60 is a full rebind or a new BarcodeRenderer.
        long cardDetailsFlags = dirtyFlags & 0x60L;
        String cardViewModelPatronNameTextValue;
        if ((dirtyFlags & 0x80L) != 0 && cardViewModel != null) {
            cardViewModelPatronNameTextValue = (String) cardViewModel.getPatronNameText().getValue();
        } else {
            cardViewModelPatronNameTextValue = null;
        }
        // Example: with isSelected true this holds the pin label text; with false it starts null
        // and is replaced below by the patron name fetched under 0x80.
        String pinLabelText = (dirtyFlags & 0x100L) != 0 && cardViewModel != null
                ? (String) cardViewModel.getPinLabelText().getValue() : null;
        long pinLabelFlags = 0x52L & dirtyFlags;
        if (pinLabelFlags != 0) {
            if (!cardViewModelIsSelected) {
                pinLabelText = cardViewModelPatronNameTextValue;
            }
        } else {
            // Outside a selection pass the label is not set at all, so this null is never applied.
            pinLabelText = null;
        }

        if ((0x49L & dirtyFlags) != 0) {
            ViewBindingAdaptersKt.setVisible(this.cardLayout, cardLayoutVisible);
        }
        if (cardDetailsFlags != 0) {
            // The renderer is set only when cardDetails changes or on a full rebind, separately
            // from the format and number that come from the card view model.
            this.barcodeView.setBarcodeBitmapProvider(cardDetails);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.barcodeView.setBarcodeFormat(cardViewModelBarcodeFormatValue);
            this.barcodeView.setBarcodeMessage(cardViewModelCardNumberValue);
            TextViewBindingAdapter.setText(this.cardNumberView, cardViewModelCardNumberValue);
            TextViewBindingAdapter.setText(this.expiryView, cardViewModelExpiryTextValue);
            TextViewBindingAdapter.setText(this.statusView, cardViewModelTitleTextValue);
            // Content descriptions need API 4 or higher, so older platforms skip them.
            if (getBuildSdkInt() >= 4) {
                this.cardNumberView.setContentDescription(cardViewModelCardNumberDescriptionValue);
                this.iconView.setContentDescription(cardViewModelCardDescriptionValue);
                this.statusView.setContentDescription(cardViewModelTitleDescriptionValue);
                this.deleteButton.setContentDescription(cardViewModelCardDescriptionValue);
                this.editButton.setContentDescription(cardViewModelCardDescriptionValue);
            }
        }
        if (pinLabelFlags != 0) {
            TextViewBindingAdapter.setText(this.pinLabelView, pinLabelText);
            this.greyScaleLayout.setDisabled(layoutDisabled);
            this.editButton.setImageDrawable(selectButtonDrawable);
            // setImageTintList needs API 21, so below that no tint is applied to the select
            // button.
            if (getBuildSdkInt() >= 21) {
                this.editButton.setImageTintList(ColorStateList.valueOf(selectButtonTint));
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the BR id; an unknown id returns false.
        if (BR.cardDetails == variableId) {
            setCardDetails((BarcodeRenderer) variable);
        } else if (BR.cardViewModel == variableId) {
            setCardViewModel((CardViewModel) variable);
        } else if (BR.libraryCardViewModel == variableId) {
            setLibraryCardViewModel((LibraryCardViewModel) variable);
        } else if (BR.libraryCard == variableId) {
            setLibraryCard((LibraryCard) variable);
        } else {
            return false;
        }
        return true;
    }
}
