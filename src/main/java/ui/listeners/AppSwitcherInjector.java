package ui.listeners;

import com.selsanex.ui.activities.appswitcher.AppSwitcherActivity;
import com.selsanex.ui.activities.appswitcher.Hilt_AppSwitcherActivity;

public final class AppSwitcherInjector implements a.b_2 {
    public final Hilt_AppSwitcherActivity activity;

    public AppSwitcherInjector(Hilt_AppSwitcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        Hilt_AppSwitcherActivity hiltActivity = this.activity;
        // The injected flag limits injection to once per activity. It is set before injectActivity
        // runs, so a nested call to a() during injection returns early.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ActivityComponent component = (ActivityComponent) hiltActivity.j();
            AppSwitcherActivity appSwitcherActivity = (AppSwitcherActivity) hiltActivity;
            component.injectActivity();
        }
    }
}
