/*
 * Provides an identifier for each install, kept in shared preferences. COMPONENT tells the
 * component system how to build it: it depends on MlKitContext and Context, and
 * MlKitInstanceIdRegistrar is its factory.
 */
package app.qualeza;

import android.content.Context;

import components.ComponentSpec;
import components.Dependency;

import java.util.UUID;

public final class MlKitInstanceId {
    public static final ComponentSpec<?> COMPONENT;
    public final Context context;

    static {
        ComponentSpec.Builder builder = ComponentSpec.builder(MlKitInstanceId.class);
        builder.add(new Dependency(1, 0, MlKitContext.class));
        builder.add(new Dependency(1, 0, Context.class));
        builder.factory = MlKitInstanceIdRegistrar.INSTANCE;
        COMPONENT = builder.build();
    }

    /**
     * Synchronized, so two callers on one instance cannot both find no stored value and create
     * different IDs. apply writes to disk in the background, but the new value is returned at
     * once.
     */
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        this.context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", uuid).apply();
        return uuid;
    }

    public MlKitInstanceId(Context context) {
        this.context = context;
    }
}
