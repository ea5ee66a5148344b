/*
 * Declares the one injection entry point for LibraryMessageDetailFragment.
 */
package app.fragment;

import com.selsanex.ui.fragments.librarymessage.detail.LibraryMessageDetailFragment;

public interface FragmentInjector {

    public void inject3(LibraryMessageDetailFragment fragment);
}
