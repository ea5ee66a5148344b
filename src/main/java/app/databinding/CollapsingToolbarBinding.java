/*
 * Binds a collapsing toolbar layout to three variables: a subtitle, a title and a showNavigation
 * flag. Each setter stores its value in the fields inherited from CustomLocationToolbarBinding,
 * ORs one bit into dirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and updates only the views whose bits are set. The title goes to an included
 * FlexTextBinding rather than to a local view, so invalidation, pending-binding checks, the
 * lifecycle owner and binding execution are all forwarded to that child.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selsanex.durhamcounty.BR;

public final class CollapsingToolbarBinding extends CustomLocationToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    public final FlexTextBinding includedLayout;
    /**
     * Bit set of pending changes, guarded by synchronized (this): 1 is subtitle, 2 is title, 4 is
     * showNavigation and 8 is full invalidation.
     */
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        INCLUDED_LAYOUTS = includedLayouts;
        // Declares one include: the view in slot 1 (the LinearLayout) hosts result_filter_layout,
        // and its binding is placed in slot 4 of the five-slot bindings array.
        includedLayouts.setIncludes(1, new String[]{"result_filter_layout"}, new int[]{4}, new int[]{R.layout.result_filter_layout});
    }

    public CollapsingToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, INCLUDED_LAYOUTS, null));
    }

    private CollapsingToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, (Toolbar) bindings[2], (TextView) bindings[3]);
        // This is only a starting value; invalidateAll at the end of the constructor replaces it
        // with 8.
        this.dirtyFlags = -1L;
        this.toolbar.setTag(null);
        ((CollapsingToolbarLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        FlexTextBinding flexTextBinding = (FlexTextBinding) bindings[4];
        this.includedLayout = flexTextBinding;
        // Registers the included binding as contained by this one.
        setContainedBinding(flexTextBinding);
        this.subtitleView.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of mapping the views again.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setShowNavigation(Boolean bool) {
        this.showNavigation = bool;
        // The lock keeps this bit from being lost to executeBindings, which reads and zeroes
        // dirtyFlags under the same lock.
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setter that runs during this pass
            // leaves its bit for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.subtitle;
        boolean navigationVisible = false;
        String titleText = this.title;
        Boolean bool = this.showNavigation;
        // Each mask combines the variable's own bit with 8, so a full invalidation refreshes every
        // view. For example, after setTitle alone j is 2, so 2 & 10 is nonzero and 2 & 9 is zero,
        // and only the title is rebound.
        long subtitleDirty = j & 9;
        long titleDirty = j & 10;
        long navigationDirty = j & 12;
        if (navigationDirty != 0) {
            // safeUnbox turns a null showNavigation into false, which hides the included layout.
            navigationVisible = ViewDataBinding.safeUnbox(bool);
        }
        // Bit 8 is set only by invalidateAll. Title focus and navigation setup therefore run on
        // the first pass and after each full invalidation, not after ordinary setter calls.
        if ((j & 8) != 0) {
            ViewBindingAdaptersKt.focusTitle(this.toolbar, Boolean.TRUE);
            ToolbarNavigationKt.setNavigation(this.toolbar, null, null, Boolean.TRUE, null);
        }
        if (navigationDirty != 0) {
            // The showNavigation flag drives the visibility of the included layout's root.
            ViewBindingAdaptersKt.setVisible(this.includedLayout.getRoot(), navigationVisible);
        }
        if (titleDirty != 0) {
            this.includedLayout.setText(titleText);
        }
        if (subtitleDirty != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str);
        }
        // Runs the included binding's pending updates as part of this pass, after its text has
        // been set above.
        executeBindingsOn(this.includedLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has changes.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed; this is enough because bit 8 is part of every mask in
            // executeBindings.
            this.dirtyFlags = 8L;
        }
        // Invalidates the child as well, so both bindings are fully rebound together.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes the same lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is built with zero local observable fields, so there are never field changes to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches a generic variable set by its BR id. It returns false for ids this layout
        // does not declare, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.showNavigation == variableId) {
            setShowNavigation((Boolean) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
