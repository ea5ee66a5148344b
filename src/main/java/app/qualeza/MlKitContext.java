/*
 * Holds the process-wide ML Kit component container behind a singleton guarded by LOCK.
 * getInstance checks that sInstance has been set. get checks that this object is still the current
 * sInstance and has a container, and only then resolves the class through getComponent.
 * getApplicationContext uses get to resolve Context.
 */
package app.qualeza;

import android.content.Context;

import common.Checks;

import components.ComponentRuntime;

public final class MlKitContext {
    public static MlKitContext sInstance;
    public ComponentRuntime componentContainer;
    public static final Object LOCK = new Object();

    public static MlKitContext getInstance() {
        synchronized (LOCK) {
            Checks.checkStateWithMessage("MlKitContext has not been initialized", sInstance != null);
            MlKitContext mlKitContext = sInstance;
            Checks.checkNotNull(mlKitContext);
            return mlKitContext;
        }
    }

    public final <T> T get(Class<T> cls) {
        Checks.checkStateWithMessage("MlKitContext has been deleted", sInstance == this);
        Checks.checkNotNull(this.componentContainer);
        return (T) this.componentContainer.getComponent(cls);
    }

    public final Context getApplicationContext() {
        return (Context) get(Context.class);
    }
}
