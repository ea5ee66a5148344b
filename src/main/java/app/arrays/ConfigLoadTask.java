/*
 * Runnable that completes a log event and sends it. It stores the options on the event's sink and
 * picks an OS version string. It then builds a ClientInfo from the logger's package name, app
 * version, locale tags, the session tag, a country value, a fixed number and the pid, attaches it
 * to the event, and passes the event to the logger's transport. The locale tag list is built once
 * and cached in the static EventLogger.locales while the EventLogger class lock is held.
 */
package app.arrays;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class ConfigLoadTask implements Runnable {

    public final EventLogger owner;
    public final LogEvent session;
    public final LogOptions options;
    public final String tag;

    public ConfigLoadTask(EventLogger clearcutLogger, LogEvent clearcutLogEvent, LogOptions logEventDimensions, String sessionId) {
        this.owner = clearcutLogger;
        this.session = clearcutLogEvent;
        this.options = logEventDimensions;
        this.tag = sessionId;
    }

    @Override
    public final void run() {
        String osVersion;
        RegularImmutableList localeList;
        EventLogger logger = this.owner;
        LogEvent log = this.session;
        log.sink.options = this.options;
        ProtoWriter logSink = (ProtoWriter) log.sink.writer;
        if (logSink != null) {
            String device = logSink.version;
            int actionValue = BibActionBindingBase.state;
            boolean isEmpty;
            // The writer's version string is used only when it is non-null and non-empty; a
            // missing writer or a blank version both give "NA".
            if (device != null && !device.isEmpty()) isEmpty = false;
            else isEmpty = true;
            if (!isEmpty) {
                osVersion = logSink.version;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(osVersion);
            } else {
                osVersion = "NA";
            }
        } else {
            osVersion = "NA";
        }
        ClientInfo info = new ClientInfo();
        info.packageName = logger.packageName;
        info.appVersion = logger.appVersion;
        // The class lock makes concurrent tasks share one locale list instead of each building and
        // storing its own.
        synchronized (EventLogger.class) {
            localeList = EventLogger.locales;
            if (localeList == null) {
                LocaleList systemLocales = Resources.getSystem().getConfiguration().getLocales();
                androidx.core.os.LocaleListCompat localesCompat = androidx.core.os.LocaleListCompat.wrap(systemLocales);
                ObjectArrayBuilder objectBuilder = new ObjectArrayBuilder();
                for (int i = 0; i < localesCompat.size(); i++) {
                    Locale locale = localesCompat.get(i);
                    com.google.android.gms.common.internal.GmsLogger logger2 = od.c_2.a;
                    // Each system locale is stored as its BCP 47 language tag, in the order of the
                    // system list.
                    objectBuilder.add(locale.toLanguageTag());
                }
                localeList = objectBuilder.build();
                EventLogger.locales = localeList;
            }
        }
        info.localeList = localeList;
        info.flagB = Boolean.TRUE;
        info.osVersion = osVersion;
        info.sessionId = this.tag;
        String country;
        if (logger.idTask.k()) {
            country = (String) logger.idTask.h();
        } else {
            country = logger.idProvider.a();
        }
        info.countryCode = country;
        // Masking 10 with Integer.MAX_VALUE only clears the sign bit, so sdkVersion is always 10.
        info.sdkVersion = Integer.valueOf(10).intValue() & Integer.MAX_VALUE;
        info.pid = logger.pid;
        log.clientInfo = info;
        logger.transport.send(log);
    }
}
