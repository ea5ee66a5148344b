/*
 * Declares the binding for a status message layout with an error container, a message container
 * and title and subtitle text views, plus six stored variables covering text, loading and whether
 * actions or details show. An implementing subclass provides clear and the setters; the getters
 * only return what was last stored. The inflate and bind helpers all use the
 * location_disabled_layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusMessageBinding extends ViewDataBinding {

   /**
    * Values stored by the subclass's setters; each stays null until assigned, including the
    * Boolean flags.
    */
   protected String title;
   protected String subtitle;
   protected String message;
   protected Boolean isLoading;
   protected Boolean showActions;
   protected Boolean showDetails;
   public final LinearLayout errorLayout;
   public final LinearLayout messageLayout;
   public final TextView titleView;
   public final TextView subtitleView;

   public StatusMessageBinding(Object bindingComponent, View root, LinearLayout errorLayout, LinearLayout messageLayout, TextView titleView, TextView subtitleView) {
      // No observable local fields at this level.
      super(bindingComponent, root, 0);
      this.errorLayout = errorLayout;
      this.messageLayout = messageLayout;
      this.titleView = titleView;
      this.subtitleView = subtitleView;
   }

   public abstract void clear();

   public abstract void setTitle(String title);

   public abstract void setSubtitle(String subtitle);

   public abstract void setMessage(String message);

   public abstract void setLoading(Boolean isLoading);

   public abstract void setShowDetails(Boolean showDetails);

    public static StatusMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.location_disabled_layout, root, attachToRoot);
    }

    public static StatusMessageBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches the root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selsanex.durhamcounty.R.layout.location_disabled_layout, null, false);
    }

    public static StatusMessageBinding bind(android.view.View view) {
        // Expects the root of location_disabled_layout and casts the found binding to this type.
        return (StatusMessageBinding) androidx.databinding.ViewDataBinding.bind(null, view, com.selsanex.durhamcounty.R.layout.location_disabled_layout);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getIsLoading() {
        return isLoading;
    }

    public Boolean getShowActions() {
        return showActions;
    }

    public Boolean getShowDetails() {
        return showDetails;
    }
}
