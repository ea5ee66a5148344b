/*
 * Factory registered as MlKitInstanceId's creator. It pulls Context from the container and builds
 * the identifier with it, leaving the declared MlKitContext dependency unused.
 */
package app.qualeza;

import android.content.Context;

import components.ComponentFactory;
import components.ComponentLookup;

public final class MlKitInstanceIdRegistrar implements ComponentFactory {
    public static final MlKitInstanceIdRegistrar INSTANCE = new MlKitInstanceIdRegistrar();

    @Override // components.ComponentFactory
    public final Object create(ComponentLookup container) {
        return new MlKitInstanceId((Context) container.get(Context.class));
    }
}
