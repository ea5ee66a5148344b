package app.component;

import android.app.Application;

import app.di.ComponentProvider;

import com.selsanex.BiblioApplication;

import dagger.hilt.android.internal.managers.d_2;
import dagger.hilt.android.internal.managers.e_2;

/** Hilt base of {@link BiblioApplication}: holds the component manager and injects on create. */
public abstract class HiltApplicationBase extends Application
    implements ComponentProvider {

  public final d_2 componentManager =
      new d_2(new e_2() {});

  @Override
  public final Object generatedComponent() {
    // The component manager builds the application component; its casts below depend on the
    // generated type.
    return componentManager.j();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so injected fields are set before the platform
    // callbacks continue.
    ApplicationInjector injector = (ApplicationInjector) generatedComponent();
    BiblioApplication application = (BiblioApplication) this;
    injector.injectApplication();
    super.onCreate();
  }
}
