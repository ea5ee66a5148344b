package app.component;

import app.activity.ActivityCallback;
import app.di.HiltComponent;
import app.main.MainActivityInjector;
import app.navigation.NavigationActivityInjector;
import app.onboarding.OnboardingActivityInjector;
import app.registration.RegistrationActivityInjector;
import app.viewmodel.HiltViewModelFactories;

/** Base type of a generated Hilt component, listing the interfaces it implements. */
public abstract class HiltEntryPointBase
    implements MainActivityInjector,
    ActivityCallback,
    OnboardingActivityInjector,
    RegistrationActivityInjector,
    NavigationActivityInjector,
    HiltViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    HiltComponent {}
