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

    companion object {
        /** The static form some screens call: the same as reporter.report(view, event, value, state). */
        fun track(reporter: EventReporter, view: ViewName, event: RenderEvent, value: Int, state: Int) =
            reporter.report(view, event, value, state)

        /** The same, as the web view screen calls it. */
        fun report(reporter: EventReporter, view: ViewName, event: RenderEvent, value: Int, state: Int = 0) =
            reporter.report(view, event, value, state)
    }
}

/** Reports that [view] starts to render ([MetricValues.START]). */
fun EventReporter.logView(view: ViewName, event: RenderEvent) = report(view, event, MetricValues.START)
