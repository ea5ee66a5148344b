package app.activity

import app.navigation.res.CallbackHost
import com.selsanex.ui.activities.main.MainActivity
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as a callback; equal to any callback wrapping an equal function.
 */
class ActivityKey(activity: MainActivity.FalseValueProvider) : CallbackHost.Callback, FunctionAdapter {
    override val functionDelegate: Function0<*> = activity
    /**
     * Equal to any callback that is also a FunctionAdapter wrapping an equal function, not only to
     * ActivityKey instances.
     */
    override fun equals(other: Any?): Boolean {
        return other is CallbackHost.Callback
                && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the delegate so equal wrappers hash alike, matching equals.
     */
    override fun hashCode() = functionDelegate.hashCode()
}
