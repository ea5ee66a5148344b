package app.locationdetail;

/**
 * Reached by casting the fragment's generated component; inject runs at most once per fragment.
 */
public interface LocationDetailInjector {
    void inject();
}
