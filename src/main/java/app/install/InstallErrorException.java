/*
 * Exception for a failed install, whose message is "Install Error(<code>): " followed by the
 * description of that code. The description is looked up before the zero check runs, because Java
 * requires the super call to come first. As a result the message is built even for code 0, which
 * the constructor then rejects with IllegalArgumentException.
 */
package app.install;

import installbase.InstallException;
import installerrors.InstallErrorMessages;

public final class InstallErrorException extends InstallException {
    // Readable description of the error code with a link to its documentation, or "" when the code is unknown
    private static String describeErrorCode(int errorCode) {
        String description = "";
        // Both maps must hold the code; a code found in only one of them still gives the empty
        // description.
        if (InstallErrorMessages.descriptions.containsKey(Integer.valueOf(errorCode)) && InstallErrorMessages.constantNames.containsKey(Integer.valueOf(errorCode))) {
            String message = (String) InstallErrorMessages.descriptions.get(Integer.valueOf(errorCode));
            String constantName = (String) InstallErrorMessages.constantNames.get(Integer.valueOf(errorCode));
            StringBuilder sb = new StringBuilder(String.valueOf(message).length() + 103 + String.valueOf(constantName).length());
            sb.append(message);
            sb.append(" (https://developer.android.com/reference/com/google/android/play/core/install/model/InstallErrorCode#");
            sb.append(constantName);
            sb.append(")");
            description = sb.toString();
        }
        return description;
    }

    public InstallErrorException(int errorCode) {
        super(String.format("Install Error(%d): %s", Integer.valueOf(errorCode), describeErrorCode(errorCode)));
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }
}
