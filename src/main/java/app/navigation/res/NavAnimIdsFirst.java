/*
 * Integer resource IDs for the navigation component's default enter, exit, pop-enter and pop-exit
 * animations.
 */
package app.navigation.res;

public final class NavAnimIdsFirst {
    public static final int nav_default_enter_anim = 2130772001;

    public static final int nav_default_exit_anim = 2130772002;

    public static final int nav_default_pop_enter_anim = 2130772003;

    public static final int nav_default_pop_exit_anim = 2130772004;
}
