/*
 * Immutable bundle of the app handle, the session settings and two deferred providers, which the
 * provider classes in this package read according to their kind. The constructor assigns each
 * field once and does not check for null; the readers apply Dagger's null check when they hand a
 * value out.
 */
package app.components;

import appcore.AppHandle;

import deferred.ValueProvider;

import remoteconfig.RemoteConfigSource;

import sessions.SessionsSource;

import settings.SessionSettings;

public final class DependencyHolder {
    public final AppHandle firebaseApp;
    public final ValueProvider<RemoteConfigSource> remoteConfigProvider;
    public final SessionSettings sessionSettings;
    public final ValueProvider<SessionsSource> sessionsProvider;

    public DependencyHolder(AppHandle firebaseApp, SessionSettings sessionSettings, ValueProvider<SessionsSource> sessionsProvider, ValueProvider<RemoteConfigSource> remoteConfigProvider) {
        this.firebaseApp = firebaseApp;
        this.sessionSettings = sessionSettings;
        this.sessionsProvider = sessionsProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }
}
