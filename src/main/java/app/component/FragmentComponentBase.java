package app.component;

import app.di.HiltComponent;
import app.retained.RetainedComponent;

/** Base type of a generated Hilt component, listing the interfaces it implements. */
public abstract class FragmentComponentBase
    implements RetainedComponent,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.c_2.c_3,
    HiltComponent {}
