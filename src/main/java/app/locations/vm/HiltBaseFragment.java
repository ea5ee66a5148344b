package app.locations.vm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.n0_2;

import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import g1.i1_2;

/**
 * Lazily creates its component manager, and hands out a wrapped context and inflater for this
 * fragment.
 */
public abstract class HiltBaseFragment extends Fragment implements se.b_2 {
    public boolean contextAttached;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;
    public boolean injectedOnAttach = false;
    public final Object componentLock = new Object();

    @Override
    public final Object j() {
        // The field is volatile and is checked again under componentLock. Concurrent first calls
        // therefore create exactly one manager, and later calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.j();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            // The wrapper and contextAttached are both set only on the first call. Later calls
            // keep them even if super.L() changes.
            this.fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(super.L(), this);
            this.contextAttached = ne.a_2.a(super.L());
        }
    }

    @Override
    public final n0_2.b_2 o() {
        return qe.a_2.b(this, super.o());
    }

    @Override
    public final void Z(Activity activity) {
        this.M = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.fragmentContextWrapper;
        // A re-attach must come from the same activity the existing wrapper was built on. The
        // first attach, before any wrapper exists, always passes.
        i1_2.d(wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Z and a0 share injectedOnAttach, so injection happens once, whichever attach callback
        // runs first.
        if (this.injectedOnAttach) {
            return;
        }
        this.injectedOnAttach = true;
        LocationsComponent component = (LocationsComponent) j();
        LocationsFragment fragment = (LocationsFragment) this;
        component.injectFragment();
    }

    @Override
    public final LayoutInflater g0(Bundle bundle) {
        // Views inflated through this inflater receive a context wrapping the one from super.g0,
        // not the bare one.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(super.g0(bundle), this));
    }

    @Override
    public final void a0(Context context) {
        super.a0(context);
        ensureContextWrapper();
        if (this.injectedOnAttach) {
            return;
        }
        this.injectedOnAttach = true;
        LocationsComponent component = (LocationsComponent) j();
        LocationsFragment fragment = (LocationsFragment) this;
        component.injectFragment();
    }

    @Override
    public final Context L() {
        // Returns null only when there is no base context and contextAttached is false. In every
        // other case callers get the wrapper, never the raw base context.
        if (super.L() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    public HiltBaseFragment() {
    }

    public HiltBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }
}
