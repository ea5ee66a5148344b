/*
 * Maps text size codes to names: 1 gives NONE, 2 SMALL, 3 REGULAR and 4 LARGE.
 */
package app.borrowing.ui;

public final class TextSizeUtil {
    public static String sizeName(int textSize) {
        if (textSize != 1) {
            if (textSize != 2) {
                if (textSize != 3) {
                    if (textSize != 4) {
                        // Any other code, such as 0 or 5, returns the four-letter string "null",
                        // not a null reference.
                        return "null";
                    }
                    return "LARGE";
                }
                return "REGULAR";
            }
            return "SMALL";
        }
        return "NONE";
    }
}
