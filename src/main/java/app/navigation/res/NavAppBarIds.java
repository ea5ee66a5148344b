/*
 * String resource IDs for the app bar's navigate-up and open-drawer descriptions.
 */
package app.navigation.res;

public final class NavAppBarIds {
    public static final int nav_app_bar_navigate_up_description = 2131951773;

    public static final int nav_app_bar_open_drawer_description = 2131951774;
}
