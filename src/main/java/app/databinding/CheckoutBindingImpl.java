/*
 * Binds a CheckoutViewModel onto a checkout screen made of two material buttons, an included
 * layout held as includedBar and an included progress binding. Four LiveData values are observed
 * through updateLiveDataRegistration, and onFieldChange turns each of their changes into one dirty
 * bit. Navigation icon, toolbar title and toolbar subtitle are read directly, so they refresh only
 * when the view model is set or everything is invalidated. executeBindings copies the bits, reads
 * only the values whose bits are set, pushes them onto the buttons and both child bindings, and
 * then makes the children run their own pending bindings in the same pass.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.google.android.material.button.MaterialButton;
import app.navigation.NavigationIcon;
import app.library4.ShimmerState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.selsanex.durhamcounty.BR;

public final class CheckoutBindingImpl extends CheckoutBinding2 {
    /**
     * Both included layouts hang off slot 0, the root, and fill slots 3 and 4 of the mapped view
     * array.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps the guideline id to slot 5, so mapBindings can find a view that carries no binding tag.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bits 1, 2, 4 and 16 track the title, view-state, subtitle and state LiveData; 8 the included
     * layout; 32 a new view model; 64 a full refresh. Bits 128 and 256 exist only in the local
     * copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    public final ViewStateBinding progressBarBinding;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"barcode_scanner_layout", "checkout_progress_bar"}, new int[]{3, 4}, new int[]{R.layout.barcode_scanner_layout, R.layout.checkout_progress_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.centerGuideline, 5);
    }

    public CheckoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: the root, the two buttons, the two includes and the guideline.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includes, viewIds));
    }

    private CheckoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (CheckoutFragmentBinding) objArr[3], (MaterialButton) objArr[2], (MaterialButton) objArr[1]);
        CheckoutFragmentBinding checkoutFragmentBinding = (CheckoutFragmentBinding) objArr[3];
        // Attaching the child as a contained binding routes its rebind requests through this
        // binding.
        if (checkoutFragmentBinding != null) {
            setContainedBinding(checkoutFragmentBinding);
        }
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ViewStateBinding viewStateBinding = (ViewStateBinding) objArr[4];
        this.progressBarBinding = viewStateBinding;
        if (viewStateBinding != null) {
            setContainedBinding(viewStateBinding);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(CheckoutViewModel checkoutViewModel) {
        mViewModel = checkoutViewModel;
        synchronized (this) {
            // Bit 32 together with 64 forms mask 96, which gates every read that depends on the
            // whole view model.
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        CheckoutViewModel checkoutViewModel = this.mViewModel;
        String str;
        Object obj;
        String str2;
        NavigationIcon navigationIcon;
        String str3;
        int i;
        // 119 is 1|2|4|16|32|64, every bit except 8.
        if ((119 & j) != 0) {
            // 97 is 64|32|1, so the title is re-read on a full refresh, a new view model or a
            // title change.
            if ((j & 97) != 0) {
                LiveData<?> liveData;
                if (checkoutViewModel != null) {
                    liveData = checkoutViewModel.titleLive;
                } else {
                    liveData = null;
                }
                // Registering under slot 0 replaces any observer on a previous model's LiveData;
                // passing null unregisters it.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    str = (String) liveData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((98 & j) != 0) {
                LiveData<?> liveData2;
                if (checkoutViewModel != null) {
                    liveData2 = checkoutViewModel.viewStateLive;
                } else {
                    liveData2 = null;
                }
                // Slot 1 is the view-state LiveData; a change there comes back through
                // onFieldChange as bit 2.
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    obj = liveData2.getValue();
                } else {
                    obj = null;
                }
            } else {
                obj = null;
            }
            if ((100 & j) != 0) {
                LiveData<?> liveData3;
                if (checkoutViewModel != null) {
                    liveData3 = checkoutViewModel.subtitleLive;
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    str2 = (String) liveData3.getValue();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            // These two LiveData are never registered, so a later change reaches the views only
            // when bit 32 or 64 is set again.
            if ((j & 96) != 0 && checkoutViewModel != null) {
                navigationIcon = (NavigationIcon) checkoutViewModel.navigationIcon.getValue();
                str3 = (String) checkoutViewModel.toolbarTitle.getValue();
            } else {
                navigationIcon = null;
                str3 = null;
            }
            if ((j & 112) != 0) {
                LiveData<?> liveData4;
                if (checkoutViewModel != null) {
                    liveData4 = checkoutViewModel.stateLive;
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(4, liveData4);
                Integer integer;
                if (liveData4 != null) {
                    integer = (Integer) liveData4.getValue();
                } else {
                    integer = null;
                }
                // A null state value becomes 0, so the button adapters always receive an int.
                if (integer != null) {
                    i = integer;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
        } else {
            str = null;
            i = 0;
            obj = null;
            str2 = null;
            navigationIcon = null;
            str3 = null;
        }
        long l1 = j & 96;
        // Adds bit 256 for any orientation other than landscape (configuration value 2) and bit
        // 128 for landscape; only the 256 case fetches toolbarSubtitle below.
        if (l1 != 0 && l1 != 0) {
            Context context = getRoot().getContext();
            // the subtitle is only shown outside landscape
            if (!(context.getResources().getConfiguration().orientation == 2)) {
                j |= 256;
            } else {
                j |= 128;
            }
        }
        String subtitle = (j & 256) != 0 && checkoutViewModel != null ? (String) checkoutViewModel.toolbarSubtitle.getValue() : null;
        long l2 = j & 96;
        String str4;
        if (l2 != 0) {
            Context context = getRoot().getContext();
            // The orientation is read again here instead of from the bits: in portrait a subtitle
            // value is passed through, and in landscape the result is null.
            str4 = !(context.getResources().getConfiguration().orientation == 2) ? subtitle : null;
        } else {
            str4 = null;
        }
        // The included bar is updated only under mask 96, so a title, subtitle or state LiveData
        // change never touches it.
        if (l2 != 0) {
            this.includedBar.setNavigation(navigationIcon);
            this.includedBar.setViewModel(checkoutViewModel);
            this.includedBar.setSubtitle(str4);
            this.includedBar.setTitle(str3);
        }
        if ((97 & j) != 0) {
            TextViewBindingAdapter.setText(this.firstButton, str);
        }
        // Trace: stateLive emits 3, onFieldChange(4, …, 0) sets bit 16, and this pass runs only
        // the 112 block, passing 3 to both button adapters; the 97 and 100 setters are skipped, so
        // the button texts stay as they were.
        if ((j & 112) != 0) {
            ViewBindingAdaptersKt.setCheckoutEmphasis(this.firstButton, i, false);
            ViewBindingAdaptersKt.setCheckedOutCount(this.secondButton, i);
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.secondButton, str2);
        }
        if ((98 & j) != 0) {
            // The view-state value is cast to ShimmerState; a null LiveData or a null value passes
            // null.
            this.progressBarBinding.setViewState((ShimmerState) obj);
        }
        // Runs the children's pending bindings now, so the values assigned to them above are
        // applied in this pass.
        executeBindingsOn(includedBar);
        executeBindingsOn(progressBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        if (this.progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough because every mask above includes it; the children are
            // invalidated separately.
            this.dirtyFlags = 64;
        }
        this.includedBar.invalidateAll();
        this.progressBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot passed to updateLiveDataRegistration and i2 the changed field id; only i2
        // == 0, the whole value, is handled. Slot n sets bit 1<<n, so for example slot 4 sets 16.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        LiveData liveData2 = (LiveData) obj;
                        if (i2 != 0) {
                            return false;
                        }
                        synchronized (this) {
                            dirtyFlags |= 16;
                        }
                        return true;
                    }
                    CheckoutFragmentBinding checkoutFragmentBinding = (CheckoutFragmentBinding) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        dirtyFlags |= 8;
                    }
                    return true;
                }
                LiveData liveData3 = (LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            } else if (i2 != 0) {
                return false;
            } else {
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            }
        } else if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData-backed bindings need a lifecycle owner to observe, so the owner is passed down
        // to both children as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBar.setLifecycleOwner(lifecycleOwner);
        this.progressBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((CheckoutViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
