/*
 * Runnable that measures a view's hit rectangle and, if the view is shorter or narrower than
 * minHitSize, grows the rectangle evenly on both sides and installs it as a TouchDelegate on the
 * parent.
 */
package app.ui;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

// Grows the view's touch area so it is at least minHitSize high and wide.
public final class TouchAreaExpander implements Runnable {
   public final View view;
   public final int minHitSize;

   public TouchAreaExpander(View view, int minHitSize) {
      this.view = view;
      this.minHitSize = minHitSize;
   }

   public final void run() {
      View view = this.view;
      int minHitSize = this.minHitSize;
      Intrinsics.checkNotNullParameter(view, "$this_increaseViewHitArea");
      Rect hitRect = new Rect();
      // getHitRect gives the bounds in the parent's coordinates, which is what a TouchDelegate
      // installed on the parent expects.
      view.getHitRect(hitRect);
      int missing = minHitSize - hitRect.height();
      if(missing > 0) {
         // Integer halving: minHitSize 48 and height 30 give 9 per side, reaching 48; an odd gap
         // of 19 also gives 9, leaving the area 47 high.
         missing /= 2;
         hitRect.top -= missing;
         hitRect.bottom += missing;
         ((View) view.getParent()).setTouchDelegate(new TouchDelegate(hitRect, view));
      }

      // Width is measured on the rectangle already grown in height, so when the second delegate
      // replaces the first it keeps that height growth.
      missing = minHitSize - hitRect.width();
      if(missing > 0) {
         missing /= 2;
         hitRect.left -= missing;
         hitRect.right += missing;
         ((View) view.getParent()).setTouchDelegate(new TouchDelegate(hitRect, view));
      }

   }
}
