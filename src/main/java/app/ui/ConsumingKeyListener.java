package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

// Swallows every key event sent to the dialog.
public final class ConsumingKeyListener implements DialogInterface.OnKeyListener {
   /**
    * Returning true marks every key, including back, as handled, so the dialog cannot be dismissed
    * by key press.
    */
   public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
      return true;
   }
}
