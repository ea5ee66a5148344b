/*
 * Shows one library card in a list row: an avatar or coloured initials, a name, a default-card
 * badge with the patron name, and fee, barcode and remove-card buttons labelled from a
 * CardViewModel. The setters for card, cardNumber and viewModel each set one dirty bit and request
 * a rebind. executeBindings then reads the bits and updates only the views that depend on what
 * changed. Two extra bits, 16 and 32, are set during the pass to record whether the card is the
 * default. In the default case the pass pulls the disable colour from the view model's branding
 * for the details button tint.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.library.Branding;
import com.selsanex.database.entities.LibraryCard;
import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.librarycard.CardViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class LibraryCardItemBinding extends LibraryCardBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 1 is card, 2 cardNumber, 4 viewModel and 8 a full invalidation. Bits 16 and 32 exist
     * only in the local copy during a pass.
     */
    public long dirtyFlags = -1L;
    public final TextView cardNumberView;

    static {
        // The user layout has no binding tag, so it is found by id and placed in slot 9; the
        // constructor does not keep it.
        VIEW_IDS.put(R.id.userLayout, 9);
    }

    public LibraryCardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private LibraryCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[3], (TextView) bindings[6], (MaterialButton) bindings[1], (TextView) bindings[2], (MaterialButton) bindings[8], (MaterialButton) bindings[7], (TextView) bindings[4]);
        LinearLayout userLayout = (LinearLayout) bindings[9];
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.primaryButton.setTag(null);
        this.statusText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Held by this class and not by the parent; it is shown only for the default card and
        // carries the patron name.
        this.cardNumberView = (TextView) bindings[5];
        this.cardNumberView.setTag(null);
        this.renewButton.setTag(null);
        this.detailsButton.setTag(null);
        this.expiryText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long gdirtyFlags;
        synchronized (this) {
            gdirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LibraryCard card = this.card;
        String _cardNumber = this.cardNumber;
        CardViewModel viewModel = this.viewModel;
        // 15 is any input change. The 9 mask below means a card change or a full invalidation, the
        // only cases that re-read the card's fields.
        long _dirtyFlags = gdirtyFlags & 15;
        String cardAssignedColor;
        String cardFullName;
        String cardDisplayName;
        int avatarMissing;
        boolean hasAvatar;
        boolean cardIsDefault;
        boolean detailsEnabled;
        if (_dirtyFlags != 0) {
            if ((gdirtyFlags & 9) != 0) {
                String cardAvatarUrl;
                if (card != null) {
                    cardAvatarUrl = card.avatarUrl;
                    cardAssignedColor = card.assignedColor;
                    cardFullName = card.fullName;
                    cardDisplayName = card.fullName;
                } else {
                    cardDisplayName = null;
                    cardAssignedColor = null;
                    cardFullName = null;
                    cardAvatarUrl = null;
                }
                // The statusText view uses this flag to show initials when there is no avatar URL
                // (null, or the blank one the store writes for none).
                avatarMissing = cardAvatarUrl == null || cardAvatarUrl.trim().isEmpty() ? 1 : 0;
                // Worked example: an avatarUrl of "  " trims to empty, so avatarMissing is 1 and
                // hasAvatar is false; "x.png" gives 0 and true.
                hasAvatar = avatarMissing == 0;
            } else {
                // When only cardNumber or viewModel changed, these defaults never reach the views,
                // because the writes below also need a bit from the 9 mask.
                avatarMissing = 0;
                hasAvatar = false;
                cardDisplayName = null;
                cardAssignedColor = null;
                cardFullName = null;
            }
            // isDefault is read on every pass that has any input change, because the tint below
            // depends on it even when the card itself did not change.
            if (card != null) {
                cardIsDefault = card.isDefault;
            } else {
                cardIsDefault = false;
            }
            if (_dirtyFlags != 0) {
                // 32 marks a default card and 16 any other card; only 32 is tested later, to fetch
                // the disable colour.
                if (cardIsDefault) {
                    gdirtyFlags |= 32L;
                } else {
                    gdirtyFlags |= 16L;
                }
            }
            // A default card disables the details button. With no card, the button is enabled once
            // the card bits are dirty.
            detailsEnabled = (gdirtyFlags & 9) != 0 ? !cardIsDefault : false;
        } else {
            cardIsDefault = false;
            avatarMissing = 0;
            detailsEnabled = false;
            hasAvatar = false;
            cardDisplayName = null;
            cardAssignedColor = null;
            cardFullName = null;
        }
        long viewModelFlags = gdirtyFlags & 12;
        String _viewModelPatronNameText;
        String _viewModelFeesText;
        String _viewModelRemoveCardText;
        String _viewModelBarcodeText;
        // Labels are read once with getValue when the view model is set or invalidated and are not
        // observed, so later changes show only after another setViewModel. A null view model
        // clears all four labels.
        if (viewModelFlags != 0 && viewModel != null) {
            _viewModelPatronNameText = viewModel.getPatronNameText().getValue();
            _viewModelFeesText = viewModel.getFeesText().getValue();
            _viewModelRemoveCardText = viewModel.removeCardText.getValue();
            _viewModelBarcodeText = viewModel.getBarcodeText().getValue();
        } else {
            _viewModelPatronNameText = null;
            _viewModelFeesText = null;
            _viewModelRemoveCardText = null;
            _viewModelBarcodeText = null;
        }
        // The default card tints its details button with the branding's disable colour
        String disableColor;
        if ((gdirtyFlags & 32) != 0) {
            Branding branding;
            if (viewModel != null) {
                branding = viewModel.branding.getValue();
            } else {
                branding = null;
            }
            if (branding != null) {
                disableColor = branding.getDisableColor();
            } else {
                disableColor = null;
            }
        } else {
            disableColor = null;
        }
        long tintFlags = gdirtyFlags & 15;
        if (tintFlags != 0) {
            if (cardIsDefault) {
                _cardNumber = disableColor;
            }
        } else {
            _cardNumber = null;
        }
        if ((gdirtyFlags & 9) != 0) {
            ViewBindingAdaptersKt.setVisible(this.avatar, hasAvatar);
            TextViewBindingAdapter.setText(this.nameText, cardDisplayName);
            ViewBindingAdaptersKt.setBackgroundTint(this.statusText, cardAssignedColor);
            View view = this.statusText;
            // 4 is INVISIBLE and 0 is VISIBLE, so the initials keep their space but are hidden
            // whenever an avatar URL exists.
            view.setVisibility((avatarMissing ^ 1) != 0 ? 4 : 0);
            ViewBindingAdaptersKt.setInitials(this.statusText, cardFullName);
            // The badge view is toggled by isDefault and receives the patron name text below.
            ViewBindingAdaptersKt.setVisible(this.cardNumberView, cardIsDefault);
            this.detailsButton.setEnabled(detailsEnabled);
            TextViewBindingAdapter.setText(this.expiryText, cardFullName);
        }
        if (viewModelFlags != 0) {
            // Content descriptions are applied only on API level 4 and above.
            if (getBuildSdkInt() >= 4) {
                this.primaryButton.setContentDescription(_viewModelFeesText);
            }
            // Patron name goes to cardNumberView, fees text only to primaryButton's content
            // description, barcode text to renewButton and remove-card text to detailsButton.
            TextViewBindingAdapter.setText(this.cardNumberView, _viewModelPatronNameText);
            TextViewBindingAdapter.setText(this.renewButton, _viewModelBarcodeText);
            TextViewBindingAdapter.setText(this.detailsButton, _viewModelRemoveCardText);
        }
        if (tintFlags != 0) {
            ViewBindingAdaptersKt.setBackgroundTint(this.detailsButton, _cardNumber);
        }
    }

    @Override
    public final void setCard(LibraryCard Card) {
        this.card = Card;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of this property, then schedules executeBindings instead of running
        // it at once.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setCardNumber(String CardNumber) {
        this.cardNumber = CardNumber;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setViewModel(CardViewModel Viewmodel) {
        this.viewModel = Viewmodel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a generated variable id to its typed setter and returns false for ids this layout
        // does not declare.
        if (BR.card == variableId) {
            setCard((LibraryCard) variable);
        } else if (BR.cardNumber == variableId) {
            setCardNumber((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
