/*
 * Hilt base for an activity. The constructor creates the lock and registers an AppSwitcherInjector
 * to run when the context becomes available. generatedComponent lazily builds one
 * ActivityComponentManager under that lock. The default ViewModel factory is wrapped in Hilt's
 * activity factory.
 */
package com.selsanex.ui.activities.appswitcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import ui.listeners.AppSwitcherInjector;

public abstract class Hilt_AppSwitcherActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so after the first build no thread
        // takes the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the one AppCompatActivity would use, so it can provide
        // ViewModels as well.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_AppSwitcherActivity() {
        // The lock must exist before anything calls generatedComponent, so it is set in the
        // constructor.
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new AppSwitcherInjector(this));
    }
}
