/*
 * Exposes one generated view-tag resource id as a constant.
 */
package app.lifecycle;

import com.selsanex.durhamcounty.R;

public final class ViewTags {
  public static final int nav_controller_view_tag = R.id.nav_controller_view_tag;
}
