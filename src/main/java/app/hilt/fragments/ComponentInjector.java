package app.hilt.fragments;

/** Component entry point that injects a {@link InjectedFragment}. */
public interface ComponentInjector
{
    /**
     * Injects the given fragment; used once from HiltFragmentBase.inject.
     */
    void inject( InjectedFragment param );
}
