/*
 * Static helpers that build display text: they join strings by concatenation and map small integer
 * codes to constant names, giving the string "null" for any code they do not list.
 */
package app.component;

public final class DisplayStrings {
  public static String concatObject(String prefix, Object value) {
    return prefix + value;
  }

  public static String concatThreeStrings(String a, String b, String c) {
    return a + b + c;
  }

  public static String sizeName(int e) {
    if (e == 1) return "SMALL";
    if (e == 2) return "REGULAR";
    // Any code other than 1 or 2, such as 0 or 3, ends up here.
    return "null";
  }

  public static String availabilityStatusName(int e) {
    if (e == 1) return "AVAILABILITY_STATUS_UNDETERMINED";
    if (e == 2) return "REQUIRED_UI_UNAVAILABLE";
    if (e == 3) return "UPDATE_PREVENTED";
    if (e == 4) return "UNKNOWN";
    return "null";
  }
}
