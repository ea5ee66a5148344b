/*
 * Maps status codes to labels: 1 gives CRITICAL, 2 NEUTRAL and 3 SUCCESS.
 */
package app.ui;

public final class StatusLabels {
   public static String labelFor(int status) {
      String label;
      if(status != 1) {
         String other;
         if(status != 2) {
            if(status != 3) {
               // Any other code, such as 0, gives the text "null", because String.valueOf on a
               // null Object returns that string.
               other = String.valueOf((Object)null);
            } else {
               other = "SUCCESS";
            }
         } else {
            other = "NEUTRAL";
         }

         label = other;
      } else {
         label = "CRITICAL";
      }

      return label;
   }
}
