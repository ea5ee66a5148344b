/*
 * Creates a TransportLogger for the given Android context, tagged with a LogContext whose app id
 * is mlkit:vision, and keeps an atomic last event time starting at -1.
 */
package app.arrays;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

import app.logging.LogContext;
import app.transport.TransportLogger;

public final class VisionLoggerHolder {
    public final AtomicLong lastEventTime = new AtomicLong(-1L);
    public final TransportLogger logger;

    public VisionLoggerHolder(Context context) {
        LogContext defaultInstance = LogContext.DEFAULT;
        LogContext.Builder newBuilder = new LogContext.Builder();
        newBuilder.appId = "mlkit:vision";
        // Only the builder's appId reaches the LogContext constructor.
        LogContext logContext = new LogContext(newBuilder.appId);
        this.logger = new TransportLogger(context, logContext);
    }
}
