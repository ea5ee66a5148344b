/*
 * Contract that the generated component is cast to for injecting MyShelvesFragment's members.
 */
package app.shelves;

import com.selsanex.ui.fragments.mainfragments.shelves.MyShelvesFragment;

public interface ShelvesEntryPoint {
   void inject(MyShelvesFragment fragment);
}
