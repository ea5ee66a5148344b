/*
 * Declares a yes-or-no check of whether a given AccountFeature is enabled.
 */
package app.search

interface FeatureFlagProvider {
    fun isEnabled(feature: AccountFeature): Boolean
}
