/*
 * Reads the app's version code from the package manager and returns it as a string. If the package
 * lookup fails, it logs the error at error level, adding the logger's prefix when one is set. In
 * that case it returns an empty string, whether or not the log line was written.
 */
package app.qualeza;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import common.TaggedLogger;

public final class CommonUtils {
    public static final TaggedLogger LOGGER = new TaggedLogger("CommonUtils");

    public static String getAppVersion(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String error = String.valueOf(e);
            StringBuilder sb = new StringBuilder(error.length() + 52);
            sb.append("Exception thrown when trying to get app version ");
            sb.append(error);
            TaggedLogger logger = LOGGER;
            String message = sb.toString();
            if (Log.isLoggable(logger.tag, 6)) {
                String prefix = logger.prefix;
                Log.e("CommonUtils", prefix != null ? prefix.concat(message) : message);
                return "";
            } else {
                return "";
            }
        }
    }
}
