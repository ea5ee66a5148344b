/*
 * Builds two lookup tables keyed by Play Core's InstallErrorCode values, filled once by the static
 * block when the class loads. One maps a code to a readable description, the other to the name of
 * its constant.
 */
package installerrors;

import com.google.android.play.core.install.model.InstallErrorCode;

import java.util.HashMap;
import java.util.Map;

/**
 * Text for each InstallErrorCode: what it means, and the name of its constant.
 */
public final class InstallErrorMessages {
    /**
     * A code not listed here gives null from get.
     */
    public static final Map<Integer, String> descriptions = new HashMap<>();
    public static final Map<Integer, String> constantNames = new HashMap<>();

    /**
     * Writes both maps under the same code, so each listed code has an entry in both; a repeated
     * code overwrites both.
     */
    private static void put(int code, String name, String description) {
        descriptions.put(code, description);
        constantNames.put(code, name);
    }

    static {
        // Keys are the library's int constants, so an error code taken from an install state can
        // be looked up directly.
        put(InstallErrorCode.ERROR_UNKNOWN, "ERROR_UNKNOWN", "An unknown error occurred.");
        put(InstallErrorCode.ERROR_API_NOT_AVAILABLE, "ERROR_API_NOT_AVAILABLE", "The API is not available on this device.");
        put(InstallErrorCode.ERROR_INVALID_REQUEST, "ERROR_INVALID_REQUEST", "The request that was sent by the app is malformed.");
        put(InstallErrorCode.ERROR_INSTALL_UNAVAILABLE, "ERROR_INSTALL_UNAVAILABLE", "The install is unavailable to this user or device.");
        put(InstallErrorCode.ERROR_INSTALL_NOT_ALLOWED, "ERROR_INSTALL_NOT_ALLOWED", "The download/install is not allowed, due to the current device state.");
        put(InstallErrorCode.ERROR_DOWNLOAD_NOT_PRESENT, "ERROR_DOWNLOAD_NOT_PRESENT", "The install/update has not been (fully) downloaded yet.");
        put(InstallErrorCode.ERROR_PLAY_STORE_NOT_FOUND, "ERROR_PLAY_STORE_NOT_FOUND", "The Play Store is not installed or not the official version.");
        put(InstallErrorCode.ERROR_APP_NOT_OWNED, "ERROR_APP_NOT_OWNED", "The app is not owned by any user on this device.");
        put(InstallErrorCode.ERROR_INTERNAL_ERROR, "ERROR_INTERNAL_ERROR", "An internal error happened in the Play Store.");
    }

    /**
     * Private, so the class serves only its static maps.
     */
    private InstallErrorMessages() {
    }
}
