/*
 * Supplies either the app handle stored in the shared DependencyHolder (kind 0) or, for any other
 * kind, the RemoteConfigManager singleton. The kind is fixed at construction, so an instance
 * always takes the same branch. Both values pass Dagger's provides null check before they are
 * returned.
 */
package app.components;

import appcore.AppHandle;

import dagger.internal.Preconditions;
import com.google.firebase.perf.config.RemoteConfigManager;

import inject.InstanceSource;

public final class ConfigManagerProvider implements InstanceSource {
    public final int kind;
    public final DependencyHolder holder;

    public ConfigManagerProvider(DependencyHolder dependencyHolder, int kind) {
        this.kind = kind;
        this.holder = dependencyHolder;
    }

    @Override // inject.InstanceSource
    public final Object get() {
        switch (this.kind) {
            case 0: AppHandle firebaseApp = this.holder.firebaseApp;
                    Preconditions.checkNotNullFromProvides(firebaseApp);
                    return firebaseApp;
            default: RemoteConfigManager instance = RemoteConfigManager.getInstance();
                    Preconditions.checkNotNullFromProvides(instance);
                    return instance;
        }
    }
}
