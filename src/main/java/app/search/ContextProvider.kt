/*
 * Holds the injected Android Context so other classes can reach it through injection.
 */
package app.search

import android.content.Context
import javax.inject.Inject

class ContextProvider @Inject constructor(val context: Context)
