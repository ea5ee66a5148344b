/*
 * Binds one library card row. A selection LiveData sets visibility, a card view model supplies
 * texts, barcode data and content descriptions, and a renderer provides the barcode bitmap. A
 * switched state picks the label, disables the layout and sets the delete button's icon and tint.
 * Each input owns a dirty bit: 1 and 2 for the observed LiveData, 8, 16 and 32 for the setters,
 * and 64 for invalidateAll. executeBindings tests masks built from these bits, so each view group
 * is touched only when one of its inputs changed.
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
import androidx.constraintlayout.widget.Guideline;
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
import com.selsanex.ui.viewhelpers.LinearLayoutButton;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.selsanex.widget.BarcodeImageView;
import com.google.android.material.card.MaterialCardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.core.content.ContextCompat;
import com.selsanex.durhamcounty.BR;

public final class LibraryCardBinding4 extends LibraryCardBinding3 {
    /**
     * Guidelines and dividers occupy slots 12 to 18; they have ids but no bindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayoutButton barcodeButton;
    public final TextView cardNumberText;

    static {
        sViewsWithIds.put(R.id.action_guideline_start, 12);
        sViewsWithIds.put(R.id.action_guideline_end, 13);
        sViewsWithIds.put(R.id.content_guideline_start, 14);
        sViewsWithIds.put(R.id.content_guideline_end, 15);
        sViewsWithIds.put(R.id.actionLayoutDivider, 16);
        sViewsWithIds.put(R.id.headerDivider, 17);
        sViewsWithIds.put(R.id.infoDivider, 18);
    }

    public LibraryCardBinding4(DataBindingComponent dataBindingComponent, View view) {
        // Requests 19 slots. Slots 0 to 11 hold the bound views, passed to the base class or kept
        // here, and slots 12 to 18 hold the id-only ones.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LibraryCardBinding4(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings[1], (BarcodeImageView) mapBindings[8], (TextView) mapBindings[9], (GreyScaleConstraintLayout) mapBindings[6], (MaterialCardView) mapBindings[0], (TextView) mapBindings[11], (ImageView) mapBindings[7], (TextView) mapBindings[10], (ImageButton) mapBindings[2], (ImageButton) mapBindings[5]);
        Guideline guideline = (Guideline) mapBindings[13];
        Guideline guideline2 = (Guideline) mapBindings[12];
        ImageView imageView = (ImageView) mapBindings[16];
        Guideline guideline3 = (Guideline) mapBindings[15];
        Guideline guideline4 = (Guideline) mapBindings[14];
        ImageView imageView2 = (ImageView) mapBindings[17];
        ImageView imageView3 = (ImageView) mapBindings[18];
        // invalidateAll below replaces -1 with bit 64. That bit lies in every mask executeBindings
        // tests, so the first bind updates all views.
        this.mDirtyFlags = -1L;
        this.cardLayout.setTag(null);
        this.barcodeView.setTag(null);
        this.cardNumberView.setTag(null);
        this.greyScaleLayout.setTag(null);
        this.cardView.setTag(null);
        this.statusView.setTag(null);
        this.iconView.setTag(null);
        LinearLayoutButton linearLayoutButton = (LinearLayoutButton) mapBindings[3];
        this.barcodeButton = linearLayoutButton;
        linearLayoutButton.setTag(null);
        TextView textView3 = (TextView) mapBindings[4];
        this.cardNumberText = textView3;
        textView3.setTag(null);
        this.expiryView.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setCardDetails(BarcodeRenderer barcodeRenderer) {
        this.cardDetails = barcodeRenderer;
        synchronized (this) {
            // Bit 32 is tested only by mask 96, so a new renderer refreshes just the barcode
            // bitmap provider.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setCardViewModel(CardViewModel cardViewModel) {
        this.cardViewModel = cardViewModel;
        synchronized (this) {
            // Bit 16 falls in masks 82 and 80, which refresh the texts, descriptions and barcode
            // data as well as the switched-state views.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setLibraryCardViewModel(LibraryCardViewModel libraryCardViewModel) {
        this.libraryCardViewModel = libraryCardViewModel;
        synchronized (this) {
            // Bit 8 falls only in mask 73, which recomputes whether the card layout is hidden.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override // app.databinding.LibraryCardBinding3
    public final void setLibraryCard(LibraryCard libraryCard) {
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean notSelected;
        boolean selectedFlag;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Flags are snapshotted and cleared under the lock, so changes made during the bind
            // raise new bits and schedule another pass.
            this.mDirtyFlags = 0;
        }
        LibraryCardViewModel libraryCardViewModel = this.libraryCardViewModel;
        CardViewModel cardViewModel = this.cardViewModel;
        BarcodeRenderer barcodeRenderer = this.cardDetails;
        boolean switched = false;
        // Mask 73 is bits 64, 8 and 1: an invalidate, a new library card view model, or a change
        // in its selection LiveData.
        if ((73 & j) != 0) {
            LiveData<Boolean> selectedLive;
            if (libraryCardViewModel != null) {
                selectedLive = libraryCardViewModel.selectedLive;
            } else {
                selectedLive = null;
            }
            // Registers slot 0 as the observer of the current selection LiveData, and
            // onFieldChange reports its changes as bit 1. Passing null drops the previous
            // registration.
            updateLiveDataRegistration(0, selectedLive);
            // A null LiveData or value unboxes to false, so the card layout is hidden unless the
            // selection value is true.
            if (!ViewDataBinding.safeUnbox(selectedLive != null ? selectedLive.getValue() : null)) {
                selectedFlag = true;
            } else {
                selectedFlag = false;
            }
            notSelected = ViewDataBinding.safeUnbox(Boolean.valueOf(selectedFlag));
        } else {
            notSelected = false;
        }
        // Mask 82 is bits 64, 16 and 2: an invalidate, a new card view model, or a change in its
        // switched LiveData.
        long cardDirty = j & 82;
        String expiryContentDescription;
        String barcodeMessage;
        String iconContentDescription;
        String barcodeContentDescription;
        String statusText;
        String editContentDescription;
        BarcodeFormat barcodeFormat;
        boolean notSwitched;
        int tintColor;
        String cardContentDescription;
        Drawable drawable;
        String cardTextContentDescription;
        String expiryText;
        if (cardDirty != 0) {
            // Texts are read only under mask 80, which leaves out bit 2, so a change in the
            // switched state alone does not reread them. They are applied under the same mask.
            if ((80 & j) != 0 && cardViewModel != null) {
                editContentDescription = (String) cardViewModel.editContentDescription.getValue();
                iconContentDescription = (String) cardViewModel.iconContentDescription.getValue();
                expiryText = (String) cardViewModel.getExpiryText().getValue();
                expiryContentDescription = (String) cardViewModel.expiryContentDescription.getValue();
                barcodeMessage = (String) cardViewModel.barcodeMessage.getValue();
                barcodeContentDescription = (String) cardViewModel.barcodeContentDescription.getValue();
                cardContentDescription = (String) cardViewModel.cardContentDescription.getValue();
                cardTextContentDescription = (String) cardViewModel.cardTextContentDescription.getValue();
                statusText = (String) cardViewModel.getStatusText().getValue();
                barcodeFormat = (BarcodeFormat) cardViewModel.barcodeFormat.getValue();
            } else {
                barcodeFormat = null;
                cardTextContentDescription = null;
                expiryText = null;
                expiryContentDescription = null;
                editContentDescription = null;
                statusText = null;
                iconContentDescription = null;
                barcodeMessage = null;
                barcodeContentDescription = null;
                cardContentDescription = null;
            }
            LiveData<Boolean> switchedLive;
            if (cardViewModel != null) {
                switchedLive = cardViewModel.getSwitchedLiveData();
            } else {
                switchedLive = null;
            }
            // Slot 1 observes the switched LiveData, and onFieldChange turns its changes into bit
            // 2.
            updateLiveDataRegistration(1, switchedLive);
            switched = ViewDataBinding.safeUnbox(switchedLive != null ? switchedLive.getValue() : null);
            if (cardDirty != 0) {
                if (switched) {
                    // Adds bits that record which branch was taken. Bit 256 (switched) or bit 128
                    // (not switched) then decides which label is read below; the other added bits
                    // are not tested here.
                    j = j | 256 | 1024 | 4096;
                } else {
                    j = j | 128 | 512 | 2048;
                }
            }
            // When switched, the button shows a filled checkmark tinted green; otherwise it shows
            // an empty radio icon tinted charcoal.
            drawable = ContextCompat.getDrawable(this.deleteButton.getContext(), switched ? R.drawable.ic_checkmark_filled : R.drawable.ic_radio_unselected);
            boolean notSwitchedFlag = !switched;
            if (switched) {
                tintColor = ViewDataBinding.getColorFromResource(this.deleteButton, R.color.colorGenericGreen);
            } else {
                tintColor = ViewDataBinding.getColorFromResource(this.deleteButton, R.color.colorGenericCharcoal);
            }
            notSwitched = ViewDataBinding.safeUnbox(notSwitchedFlag);
        } else {
            tintColor = 0;
            notSwitched = false;
            barcodeFormat = null;
            cardTextContentDescription = null;
            cardContentDescription = null;
            barcodeMessage = null;
            expiryText = null;
            expiryContentDescription = null;
            editContentDescription = null;
            barcodeContentDescription = null;
            iconContentDescription = null;
            statusText = null;
            drawable = null;
        }
        long rendererDirty = j & 96;
        String unswitchedLabel;
        // Reads only the label for the current state. With switched false, bit 128 is set, so the
        // unswitched label is fetched and the switched read is skipped.
        if ((j & 128) != 0 && cardViewModel != null) {
            unswitchedLabel = (String) cardViewModel.unswitchedLabel.getValue();
        } else {
            unswitchedLabel = null;
        }
        String label;
        if ((j & 256) != 0 && cardViewModel != null) {
            label = (String) cardViewModel.switchedLabel.getValue();
        } else {
            label = null;
        }
        long switchDirty = j & 82;
        // For example, switched true sets bit 256, so label holds the switched label and is kept.
        // Switched false leaves label null from the skipped read, and this branch replaces it with
        // the unswitched label. Outside mask 82 the label is cleared, and it is applied only under
        // that mask.
        if (switchDirty != 0) {
            if (!switched) {
                label = unswitchedLabel;
            }
        } else {
            label = null;
        }
        if ((j & 73) != 0) {
            ViewBindingAdaptersKt.setGone(this.cardLayout, notSelected);
        }
        if ((j & 80) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.barcodeView.setContentDescription(barcodeContentDescription);
                this.cardNumberView.setContentDescription(cardTextContentDescription);
                this.cardView.setContentDescription(cardContentDescription);
                this.iconView.setContentDescription(iconContentDescription);
                this.expiryView.setContentDescription(expiryContentDescription);
                this.editButton.setContentDescription(editContentDescription);
            }
            this.barcodeView.setBarcodeFormat(barcodeFormat);
            this.barcodeView.setBarcodeMessage(barcodeMessage);
            // The card number text shows the barcode message itself.
            TextViewBindingAdapter.setText(this.cardNumberView, barcodeMessage);
            TextViewBindingAdapter.setText(this.statusView, statusText);
            TextViewBindingAdapter.setText(this.expiryView, expiryText);
        }
        if (rendererDirty != 0) {
            // Mask 96 is bit 64 or bit 32: an invalidate or a new renderer.
            this.barcodeView.setBarcodeBitmapProvider(barcodeRenderer);
        }
        if (switchDirty != 0) {
            GreyScaleConstraintLayout greyScaleConstraintLayout = this.greyScaleLayout;
            // The layout is marked disabled while the card is not switched.
            greyScaleConstraintLayout.setDisabled(notSwitched);
            TextViewBindingAdapter.setText(this.cardNumberText, label);
            this.deleteButton.setImageDrawable(drawable);
            if (getBuildSdkInt() >= 4) {
                this.barcodeButton.setContentDescription(label);
            }
            // setImageTintList exists only from API level 21, so older devices keep the untinted
            // drawable.
            if (getBuildSdkInt() >= 21) {
                this.deleteButton.setImageTintList(ColorStateList.valueOf(tintColor));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 64, the invalidate bit that every mask includes.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids match the updateLiveDataRegistration slots: 0 for the selection LiveData
        // and 1 for the switched LiveData. Any other id is ignored.
        if (i == 0) {
            return onChangeLibraryCardViewModelSelectedLive((LiveData) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeCardViewModelSwitchedLiveData((androidx.lifecycle.MutableLiveData) obj, i2);
    }

    private boolean onChangeLibraryCardViewModelSelectedLive(LiveData<Boolean> liveData, int i) {
        // Only a change reported with id 0 sets bit 1. Returning true tells the base class to
        // rebind, while false leaves the flags alone.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCardViewModelSwitchedLiveData(LiveData<Boolean> liveData, int i) {
        // Same rule as above, but the change is recorded as bit 2.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the variable id. True means the value was taken, false that this binding
        // has no such variable.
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
