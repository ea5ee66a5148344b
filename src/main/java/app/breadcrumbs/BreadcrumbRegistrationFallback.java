/*
 * Registrar that keeps no handler: registerHandler ignores its argument and only writes a debug
 * line when the FirebaseCrashlytics tag is loggable at that level.
 */
package app.breadcrumbs;

import android.util.Log;

public final class BreadcrumbRegistrationFallback implements BreadcrumbRegistrar {
    @Override // app.breadcrumbs.BreadcrumbRegistrar
    public final void registerHandler(BreadcrumbHandler breadcrumbHandler) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}
