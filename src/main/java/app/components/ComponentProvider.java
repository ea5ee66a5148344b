/*
 * Hands out one of three objects, chosen by the kind fixed at construction. Kind 0 yields the
 * PerfConfig singleton, kind 1 yields the sessions provider from the shared DependencyHolder, and
 * any other kind yields the remote config provider. get dispatches on kind and hands the provider
 * cases to getProvider. Each returned value first passes Dagger's provides null check.
 */
package app.components;

import dagger.internal.Preconditions;

import deferred.ValueProvider;

import inject.InstanceSource;

import perfconfig.PerfConfig;

import remoteconfig.RemoteConfigSource;

import sessions.SessionsSource;

public final class ComponentProvider implements InstanceSource {
    public final int kind;
    public final DependencyHolder holder;

    public ComponentProvider(DependencyHolder dependencyHolder, int kind) {
        this.kind = kind;
        this.holder = dependencyHolder;
    }

    /**
     * This switch tells only kind 1 apart, so a kind 0 instance that calls it directly gets the
     * remote config provider.
     */
    public final ValueProvider getProvider() {
        switch (this.kind) {
            case 1: ValueProvider<SessionsSource> sessionsProvider = this.holder.sessionsProvider;
                    Preconditions.checkNotNullFromProvides(sessionsProvider);
                    return sessionsProvider;
            default: ValueProvider<RemoteConfigSource> remoteConfigProvider = this.holder.remoteConfigProvider;
                    Preconditions.checkNotNullFromProvides(remoteConfigProvider);
                    return remoteConfigProvider;
        }
    }

    @Override // inject.InstanceSource
    public final Object get() {
        switch (this.kind) {
            case 0: PerfConfig config = PerfConfig.getInstance();
                    Preconditions.checkNotNullFromProvides(config);
                    return config;
            case 1: return getProvider();
            default: return getProvider();
        }
    }
}
