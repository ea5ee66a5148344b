package analytics

import metrics.MetricValues
import javax.inject.Inject

class EventReporter @Inject constructor(val sink: EventLogger) {
    /**
     * The state argument is never logged; value goes out as its name from MetricValues.
     */
    fun report(view: ViewName, event: RenderEvent, value: Int, state: Int = 0) {
        sink.log(view.value, event.value, MetricValues.nameOf(value))
    }
}
