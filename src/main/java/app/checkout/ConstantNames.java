/*
 * Maps small integer codes to fixed name strings for errors, sizes and image formats. Any code
 * with no mapping yields the literal text "null", not a null reference.
 */
package app.checkout;

public final class ConstantNames {

    public static String errorName(int i) {
        return i == 1 ? "BARCODE_NOT_DETECTED" : i == 2 ? "BIB_SEARCH_API_FAILED" : i == 3 ? "BIB_NOT_FOUND" : "null";
    }

    public static String sizeName(int i) {
        return i == 1 ? "SMALL" : i == 2 ? "REGULAR" : "null";
    }

    public static String formatName(int i) {
        return i == 1 ? "PRIV" : i == 2 ? "YUV" : i == 3 ? "JPEG" : i == 4 ? "RAW" : "null";
    }

}
