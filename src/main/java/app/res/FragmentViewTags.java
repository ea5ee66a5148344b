/*
 * Holds fixed integer identifiers named for fragment container, special-effects controller and
 * removing-view tags.
 */
package app.res;

public final class FragmentViewTags {
   public static final int fragment_container_view_tag = 2131362163;
   public static final int special_effects_controller_view_tag = 2131362538;
   public static final int visible_removing_fragment_view_tag = 2131362711;
}
