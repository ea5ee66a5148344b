/*
 * Supplies either the SessionSettings stored in the shared DependencyHolder (kind 0) or, for any
 * other kind, the SessionManager singleton. The kind is fixed when the instance is built. Each
 * value passes Dagger's provides null check before get returns it.
 */
package app.components;

import dagger.internal.Preconditions;
import com.google.firebase.perf.session.SessionManager;

import inject.InstanceSource;

import settings.SessionSettings;

public final class SessionManagerProvider implements InstanceSource {
    public final int kind;
    public final DependencyHolder holder;

    public SessionManagerProvider(DependencyHolder dependencyHolder, int kind) {
        this.kind = kind;
        this.holder = dependencyHolder;
    }

    @Override // inject.InstanceSource
    public final Object get() {
        switch (this.kind) {
            case 0: SessionSettings sessionSettings = this.holder.sessionSettings;
                    Preconditions.checkNotNullFromProvides(sessionSettings);
                    return sessionSettings;
            default: SessionManager instance = SessionManager.getInstance();
                    Preconditions.checkNotNullFromProvides(instance);
                    return instance;
        }
    }
}
