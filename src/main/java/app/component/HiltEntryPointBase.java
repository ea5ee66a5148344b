package app.component;

import app.activity.ActivityCallback;
import dagger.hilt.internal.GeneratedComponent;
import app.main.MainActivityInjector;
import app.navigation.NavigationActivityInjector;
import app.onboarding.OnboardingActivityInjector;
import app.registration.RegistrationActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Base type of a generated Hilt component, listing the interfaces it implements. */
public abstract class HiltEntryPointBase
    implements MainActivityInjector,
    ActivityCallback,
    OnboardingActivityInjector,
    RegistrationActivityInjector,
    NavigationActivityInjector,
    DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    GeneratedComponent {}
