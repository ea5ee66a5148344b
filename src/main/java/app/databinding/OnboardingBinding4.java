/*
 * Binding for an onboarding layout with no variables. It maps the root LinearLayout and three
 * id-located children into a four-slot array and hands the three children to
 * OnboardingBaseBinding. executeBindings only resets dirtyFlags, so this class never changes the
 * views after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.R;

public final class OnboardingBinding4 extends OnboardingBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slot 0 is the root; the content layout, image and text are found by their ids and placed
        // in slots 1 to 3, matching the casts in the private constructor.
        sparseIntArray.put( R.id.contentLayout, 1);
        sparseIntArray.put( R.id.onboardingImageView, 2);
        sparseIntArray.put( R.id.onboardingTextView, 3);
    }

    public OnboardingBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEW_IDS));
    }

    private OnboardingBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super( bindingComponent, view, (LinearLayout) bindings[1], (ImageView) bindings[2], (AppCompatTextView) bindings[3]);
        // invalidateAll at the end of the constructor overwrites this with 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Nothing is bound, so clearing the flag is the whole pass, and hasPendingBindings then
        // reports false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing a value.
        return true;
    }
}
