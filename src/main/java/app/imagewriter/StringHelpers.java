package app.imagewriter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public final class StringHelpers {
  /**
   * Appends the view's description, adapter, layout manager and context to the given builder, so the builder itself is changed, and
   * returns the builder's whole contents.
   */
  public static String appendViewName(RecyclerView view, StringBuilder sb) {
    sb.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
    return sb.toString();
  }

  public static String concatInt(String prefix, int value) {
    return prefix + value;
  }

  public static StringBuilder newStringBuilder(String prefix) {
    return new StringBuilder().append(prefix);
  }

  /**
   * Joins with no separator, so callers supply their own spacing.
   */
  public static String concatIntAndString(String prefix, int value, String suffix) {
    return prefix + value + suffix;
  }

  public static String concatFragment(String prefix, Fragment fragment, String suffix) {
    return prefix + fragment + suffix;
  }
}
