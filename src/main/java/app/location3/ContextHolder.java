/*
 * Wraps one Android Context, set once in the constructor and never reassigned.
 */
package app.location3;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {

        this.context = context;
    }
}
