/*
 * Runs the splash activity's injection step at most once. The first inject call flips the injected
 * flag stored on the activity, fetches the component through generatedComponent, and calls
 * onInjectionComplete. Any later call sees the flag already set and does nothing.
 */
package app.navigation;

import com.selsanex.ui.activities.splash.Hilt_SplashActivity;
import com.selsanex.ui.activities.splash.SplashActivity;

import injection.Injectable;

public final class SplashActivityInjector implements Injectable {
    public final Hilt_SplashActivity activity;

    public SplashActivityInjector(Hilt_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void inject() {
        if (!activity.injected) {
            activity.injected = true;
            SplashComponent component = (SplashComponent) activity.generatedComponent();
            // Fails fast unless the activity is the concrete injection target
            SplashActivity splashActivity = (SplashActivity) activity;
            component.onInjectionComplete();
        }
    }
}
