/*
 * On each change of load state, reports a web render metric (START for true, END for false) and
 * copies the flag into the model's visibility value.
 */
package app.webview

import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import metrics.MetricValues
import com.selsanex.ui.fragments.shared.webview.WebViewViewModel

class PageLoadStateListener(private val model: WebViewViewModel) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        val event = if (it) MetricValues.START else MetricValues.END
        EventReporter.report(model.libraryConfig,
                ViewName.WEB,
                RenderEvent.WEB_RENDER,
                event)
        // The visibility value is updated only after the metric has been reported.
        model.visibilityMutable.setValue(it)
    }
}
