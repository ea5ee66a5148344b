package app.component;

import dagger.hilt.internal.GeneratedComponent;
import app.viewmodel.ViewModelFactorySource;

/** Base type of a generated Hilt component, listing the interfaces it implements. */
public abstract class ViewWithFragmentComponentBase
    implements ViewModelFactorySource.ComponentEntryPoint, GeneratedComponent {}
