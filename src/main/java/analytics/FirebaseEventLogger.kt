/*
 * Sends each logged event to Firebase Performance as its own short trace named after the event.
 */
package analytics

import com.google.firebase.perf.FirebasePerformance
import javax.inject.Inject

class FirebaseEventLogger @Inject constructor() : EventLogger {
    override fun log(name: String, attribute: String, value: String) {
        val trace = FirebasePerformance.getInstance().newTrace(name)
        trace.start()
        // The attribute is set while the trace runs, so it goes out with the trace when it stops.
        trace.putAttribute(attribute, value)
        trace.stop()
    }
}
