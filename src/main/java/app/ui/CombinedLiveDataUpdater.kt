/*
 * Each time it is invoked, sets the target LiveData to the combiner's result over the current
 * values of both sources.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class CombinedLiveDataUpdater(
    private val target: MutableLiveData<Any?>,
    private val combiner: (Any?, Any?) -> Any?,
    private val sourceA: LiveData<Any?>,
    private val sourceB: LiveData<Any?>
) : () -> Unit {
    override fun invoke() {
        target.value = combiner(sourceA.value, sourceB.value)
    }
}
