package app.components;

import appcore.AppHandle;

import com.google.android.play.core.assetpacks.s_2;
import com.google.firebase.perf.config.RemoteConfigManager;

import inject.InstanceSource;

/**
 * kind 0 returns the app handle from the holder. Any other value returns the RemoteConfigManager
 * singleton.
 */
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
                    s_2.f(firebaseApp);
                    return firebaseApp;
            default: RemoteConfigManager instance = RemoteConfigManager.getInstance();
                    s_2.f(instance);
                    return instance;
        }
    }
}
