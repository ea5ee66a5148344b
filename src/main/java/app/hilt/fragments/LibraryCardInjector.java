package app.hilt.fragments;

import com.selsanex.ui.fragments.librarycard.LibraryCardFragment;

/** Component entry point that injects a {@link LibraryCardFragment}. */
public interface LibraryCardInjector
{
    /**
     * Injects the given fragment; used once from HiltAndroidFragment.inject.
     */
    void inject( LibraryCardFragment param );
}
