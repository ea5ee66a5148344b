/*
 * Injection entry point; BaseFragment casts its generated component to it.
 */
package app.home.dashboard;

import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;

public interface HomeInjector {

    void inject(HomeFragment homeFragment);
}
