package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the status message layout, which is bound through plain fields with no observable
 * slots.
 */
public abstract class StatusMessageBinding extends ViewDataBinding {

   public String title;
   public String subtitle;
   public String message;
   public Boolean isLoading;
   public Boolean showActions;
   public Boolean showDetails;
   public final LinearLayout containerLayout;
   public final LinearLayout footerLayout;
   public final TextView titleView;
   public final TextView messageView;

   public StatusMessageBinding(Object bindingComponent, View root, LinearLayout containerLayout, LinearLayout footerLayout, TextView titleView, TextView messageView) {
      super(bindingComponent, root, 0);
      this.containerLayout = containerLayout;
      this.footerLayout = footerLayout;
      this.titleView = titleView;
      this.messageView = messageView;
   }

   public abstract void setActions(Boolean showActions);

   public abstract void setTitle(String title);

   public abstract void setSubtitle(String subtitle);

   public abstract void setMessage(String message);

   /**
    * Takes no argument, unlike the other setters, so the loading flag cannot be passed through
    * this method.
    */
   public abstract void setLoading();

   public abstract void setDetails(Boolean showDetails);
}
