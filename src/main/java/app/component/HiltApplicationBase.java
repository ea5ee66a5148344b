/*
 * Hilt base for the application class: it builds the singleton component on demand through its
 * component manager and injects the application in onCreate. Subclasses must be BiblioApplication,
 * since onCreate casts this instance to that type.
 */
package app.component;

import android.app.Application;

import com.selsanex.BiblioApplication;
import com.selsanex.BiblioApplication_GeneratedInjector;
import com.selsanex.DaggerBiblioApplication_HiltComponents_SingletonC;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt base of {@link BiblioApplication}: holds the component manager and injects on create. */
public abstract class HiltApplicationBase extends Application
    implements GeneratedComponentManager<Object> {

  /**
   * The supplier only describes how to build the component, with this application as its context
   * module; the manager calls it when the component is first requested and keeps the result.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerBiblioApplication_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(HiltApplicationBase.this))
              .build();
        }
      });

  @Override
  public Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so injected fields are already set when the base
    // Application start-up runs; generatedComponent() must return an object that implements
    // BiblioApplication_GeneratedInjector or this cast throws.
    BiblioApplication_GeneratedInjector injector = (BiblioApplication_GeneratedInjector) generatedComponent();
    BiblioApplication application = (BiblioApplication) this;
    injector.injectBiblioApplication(application);
    super.onCreate();
  }
}
