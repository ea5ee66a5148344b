/*
 * Same four default navigation animation names as NavAnimIdsFirst, bound to a different set of
 * integer IDs.
 */
package app.navigation.res;

public final class NavAnimIdsSecond {
    public static final int nav_default_enter_anim = 2130837536;

    public static final int nav_default_exit_anim = 2130837537;

    public static final int nav_default_pop_enter_anim = 2130837538;

    public static final int nav_default_pop_exit_anim = 2130837539;
}
