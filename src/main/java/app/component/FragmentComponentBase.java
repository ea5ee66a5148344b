package app.component;

import dagger.hilt.internal.GeneratedComponent;
import app.retained.RetainedComponent;

/** Base type of a generated Hilt component, listing the interfaces it implements. */
public abstract class FragmentComponentBase
    implements RetainedComponent,
    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {}
