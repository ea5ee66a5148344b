/*
 * Binds a label, an enabled flag, a click listener and a colour and icon pair onto one
 * MaterialButton, and keeps one included divider binding in step with it. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the flags under the object lock and writes only the button properties whose bits are set. The
 * divider is rebound, invalidated, checked for pending work and given the lifecycle owner along
 * with this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.button.MaterialButton;
import androidx.lifecycle.LifecycleOwner;
import app.callback.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class ButtonSectionBinding extends ActionButtonBinding {
    /**
     * Declares one include, the section divider, inside the view at index 0, mapped to slot 2 of
     * the three slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts SIDE_INCLUDES;
    public final ImageItemBinding sectionDivider;
    /**
     * Bits are 1 text, 2 iconRes, 4 enabled, 8 colorRes, 16 click listener and 32 full refresh.
     * The field is read and written only inside synchronized (this).
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        SIDE_INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[] {"item_section_divider"}, new int[] {2}, new int[] {R.layout.item_section_divider});
    }

    public ButtonSectionBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, SIDE_INCLUDES, null));
    }

    // Receives the views mapped from the layout, indexed by binding position
    private ButtonSectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (MaterialButton) objArr[1]);
        // The -1 marks everything dirty only until invalidateAll below replaces it with bit 32.
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        ImageItemBinding itemSectionDividerBinding = (ImageItemBinding) objArr[2];
        this.sectionDivider = itemSectionDividerBinding;
        if (itemSectionDividerBinding != null) {
            // The divider is linked to this binding as its container only if its slot was filled.
            setContainedBinding(itemSectionDividerBinding);
        }
        ((LinearLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setIconRes(Integer num) {
        this.iconRes = num;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setColorRes(Integer num) {
        this.colorRes = num;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public final void setStyle(BindingClickListener bindingClickListener) {
        // The value is kept as clickListener and applied with setOnClickListener under bit 16.
        this.clickListener = bindingClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshotting and clearing in one locked step means a setter called during the bind
            // marks a new pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.text;
        Integer num = this.iconRes;
        Boolean bool = this.enabled;
        Integer num2 = this.colorRes;
        View.OnClickListener onClickListener = this.clickListener;
        // Each mask is a property bit plus 32: 33 for text, 42 for colorRes or iconRes, 36 for
        // enabled and 48 for the listener. For example, after setText alone j is 1, so only the
        // text is reapplied; after invalidateAll j is 32 and every branch runs.
        long j5 = j & 33;
        long j6 = j & 42;
        long j10 = j & 36;
        boolean z = false;
        if (j10 != 0) {
            // safeUnbox turns a null Boolean into false, so a null enabled value disables the
            // button.
            z = ViewDataBinding.safeUnbox(bool);
        }
        long j11 = j & 48;
        if (j10 != 0) {
            this.button.setEnabled(z);
        }
        if (j11 != 0) {
            this.button.setOnClickListener(onClickListener);
        }
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.button, str);
        }
        if (j6 != 0) {
            // Colour and icon go through one call, so a change to either one reapplies both.
            ViewBindingAdaptersKt.setBackgroundTintStates(this.button, num2, num);
        }
        // This runs after the button writes so the divider's pending changes are flushed in the
        // same pass.
        executeBindingsOn(sectionDivider);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.sectionDivider.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.sectionDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i9) {
        // Nothing is registered for observation, so only the setters and invalidateAll mark this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.text == variableId) {
            setText((String) variable);
        } else if (BR.iconRes == variableId) {
            setIconRes((Integer) variable);
        } else if (BR.colorRes == variableId) {
            setColorRes((Integer) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.style == variableId) {
            setStyle((BindingClickListener) variable);
        } else {
            // An unknown id returns false, so the caller can tell the variable is not part of this
            // layout. A known id given a value of the wrong type fails with ClassCastException.
            return false;
        }
        return true;
    }
}
