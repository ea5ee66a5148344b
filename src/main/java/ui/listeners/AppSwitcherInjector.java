/*
 * Listener that injects an activity's dependencies once, when its context becomes available. On
 * the first callback it sets the activity's injected flag, gets its generated component as an
 * ActivityComponent and calls injectActivity with the activity cast to AppSwitcherActivity. Later
 * callbacks see the flag and do nothing.
 */
package ui.listeners;

import com.selsanex.ui.activities.appswitcher.AppSwitcherActivity;
import com.selsanex.ui.activities.appswitcher.Hilt_AppSwitcherActivity;

public final class AppSwitcherInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Hilt_AppSwitcherActivity activity;

    public AppSwitcherInjector(Hilt_AppSwitcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        Hilt_AppSwitcherActivity hiltActivity = this.activity;
        // The flag is set before injection runs, so a second callback cannot inject a second time.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ActivityComponent component = (ActivityComponent) hiltActivity.generatedComponent();
            AppSwitcherActivity appSwitcherActivity = (AppSwitcherActivity) hiltActivity;
            component.injectActivity(appSwitcherActivity);
        }
    }
}
