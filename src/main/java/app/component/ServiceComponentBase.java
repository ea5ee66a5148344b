package app.component;

import app.contextfix.ContextChecks;
import app.di.HiltComponent;

/** Base type of a generated Hilt component, listing the interfaces it implements. */
public abstract class ServiceComponentBase
    implements ApplicationInjector,
    ContextChecks.EntryPoint,
    dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    HiltComponent {}
