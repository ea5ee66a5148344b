/*
 * Binds a status block to six stored values. The block is made of an error layout, a message
 * layout, and title, subtitle and error text views. Each setter writes its value, sets its own
 * dirty bit under the lock and requests a rebind. executeBindings then tests combined masks so
 * that only views whose inputs changed are touched, with bit 64 standing for a full invalidation.
 * The loading flag sets the error layout's top margin, and the show-actions and show-details flags
 * together decide whether the error layout is visible.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;

import app.ui.ViewHelperKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class ErrorLayoutBinding extends StatusMessageBinding {
    /**
     * Bit 1 tracks showActions, 2 showDetails, 4 the message field, 8 isLoading, 16 the title
     * field, 32 subtitle and 64 a full invalidation.
     */
    public long dirtyFlags;
    public final TextView errorTextView;

    public ErrorLayoutBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots, with no includes and no id map. Slot 4 is the error text view, and the other
        // four go to the base class.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
    }

    private ErrorLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (LinearLayout) views[3], (LinearLayout) views[0], (TextView) views[2], (TextView) views[1]);
        this.dirtyFlags = -1L;
        this.messageLayout.setTag(null);
        this.errorLayout.setTag(null);
        TextView textView = (TextView) views[4];
        this.errorTextView = textView;
        textView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLoading(Boolean bool) {
        this.isLoading = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        // setTitle stores its argument in the message field, so the text ends up in errorTextView
        // and in the message layout's content description.
        this.message = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setMessage(String str) {
        // setMessage stores its argument in the title field, which executeBindings writes to
        // titleView.
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void clear() {
        // clear resets showActions to null. safeUnbox reads that as false, so on the next pass the
        // actions count as hidden.
        this.showActions = null;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setShowDetails(Boolean bool) {
        this.showDetails = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean showActions = this.showActions;
        float f = 0.0f;
        Boolean showDetails = this.showDetails;
        String message = this.message;
        Boolean isLoading = this.isLoading;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean actionsHidden;
        // Mask 67 is bits 1, 2 and 64, so a change to showActions or showDetails, or a full
        // invalidation, reaches this branch.
        if ((j & 67) != 0) {
            actionsHidden = !ViewDataBinding.safeUnbox(showActions);
            if ((j & 67) != 0) {
                // Bits 1024 and 512 record which way actionsHidden went; only 1024 is read back,
                // to decide whether showDetails is consulted.
                j |= actionsHidden ? 1024L : 512L;
            }
        } else {
            actionsHidden = false;
        }
        if ((j & 72) != 0) {
            boolean loading = ViewDataBinding.safeUnbox(isLoading);
            if ((j & 72) != 0) {
                j |= loading ? 256L : 128L;
            }
            Resources resources;
            int i;
            // While loading, the error layout is pushed down by home_error_layout_margin;
            // otherwise its top margin is the zero dimension.
            if (loading) {
                resources = this.errorLayout.getResources();
                i = R.dimen.home_error_layout_margin;
            } else {
                resources = this.errorLayout.getResources();
                i = R.dimen.zero;
            }
            // getDimension returns a float, which is truncated to an int when the margin is
            // applied below.
            f = resources.getDimension(i);
        }
        // Details are shown only while the actions are hidden.
        boolean detailsVisible = (j & 1024) != 0 ? ViewDataBinding.safeUnbox(showDetails) : false;
        // Outside mask 67 the value is forced to false, and the same mask keeps it from being
        // applied. Example: showActions null and showDetails TRUE give actionsHidden true, bit
        // 1024 set, and a visible error layout.
        if ((j & 67) == 0 || !actionsHidden) {
            detailsVisible = false;
        }
        // Mask 68 is the message bit 4 plus bit 64.
        if ((j & 68) != 0) {
            // Content descriptions exist from API level 4, hence the check before setting one.
            if (getBuildSdkInt() >= 4) {
                this.messageLayout.setContentDescription(message);
            }
            TextViewBindingAdapter.setText(this.errorTextView, message);
        }
        if ((j & 72) != 0) {
            LinearLayout linearLayout = this.errorLayout;
            ViewHelperKt.setTopMargin(linearLayout, (int) f);
        }
        if ((j & 67) != 0) {
            ViewBindingAdaptersKt.setVisible(this.errorLayout, detailsVisible);
        }
        // Mask 96 is subtitle bit 32 plus 64, and mask 80 below is title bit 16 plus 64.
        if ((j & 96) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((j & 80) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 64 matches every mask, so every view is rebound on the next pass.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // showActions has no case here; it changes only through clear.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.message == variableId) {
            setMessage((String) variable);
        } else if (BR.showDetails == variableId) {
            setShowDetails((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
