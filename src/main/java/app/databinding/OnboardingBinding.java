/*
 * Binds the onboarding layout, which has no variables. The root ConstraintLayout is found by tag
 * and a fragment container by id, and nothing is ever written to a view. The dirty-flag methods
 * only record that a pass is due, so pending checks behave as for any binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.selsanex.durhamcounty.R;


public final class OnboardingBinding extends OnboardingBindingBase {

	  public static final SparseIntArray sViewsWithIds;
	  static {
	    sViewsWithIds = new SparseIntArray();
	    // The fragment container goes into slot 1. Slot 0 is the tagged root.
	    sViewsWithIds.put(R.id.onboarding_nav_host_fragment, 1);
	  }
	public long mDirtyFlags = -1;
	
  public OnboardingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
     // Two slots and no included layouts.
     this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
      final FragmentContainerView onboardingNavHostFragment = (FragmentContainerView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change notification triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
