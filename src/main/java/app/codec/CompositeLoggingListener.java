/*
 * Forwards each event to every logger in delegates, in list order; the list gets a TransportLogger
 * only when the options enable Firelog, otherwise it stays empty and log does nothing.
 */
package app.codec;

import android.content.Context;
import app.feature.CrossProcessLock;
import java.util.ArrayList;

public final class CompositeLoggingListener implements EventLogger {

  public final ArrayList<EventLogger> delegates = new ArrayList<>();

  public CompositeLoggingListener(Context context, LoggingOptions options) {
    if (options.getEnableFirelog()) {
      delegates.add(new TransportLogger(context, options));
    }
  }

  @Override
  public void log(CrossProcessLock event) {
    for (EventLogger earch : delegates) {
      earch.log(event);
    }
  }
}
