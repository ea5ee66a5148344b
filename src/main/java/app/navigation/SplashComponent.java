/*
 * Component type the splash injector casts to; its single callback is invoked when injection runs.
 */
package app.navigation;

public interface SplashComponent {
    void onInjectionComplete();
}
