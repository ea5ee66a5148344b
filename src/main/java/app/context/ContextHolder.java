/*
 * Keeps the application object as a Context for code that needs one.
 */
package app.context;

import app.component.HiltApplicationBase;

import android.content.Context;

public final class ContextHolder {
	public final Context context;

	public ContextHolder(HiltApplicationBase hiltApplicationBase) {
		context = hiltApplicationBase;
	}
}
