/*
 * Contract through which an implementer receives the main activity once it is ready.
 */
package app.activity;

import com.selsanex.ui.activities.main.MainActivity;

public interface ActivityCallback
{
	void onActivityReady(MainActivity mainActivity);
}
