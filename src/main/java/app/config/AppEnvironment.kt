/*
 * Lists three environment constants, DEMO, PROD and STAGING, as a closed set.
 */
package app.config

enum class AppEnvironment {

    DEMO, PROD, STAGING;

}
