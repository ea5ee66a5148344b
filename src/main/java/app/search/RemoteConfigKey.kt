/*
 * Maps each remote flag to the string key used to look it up in remote configuration.
 */
package app.search

enum class RemoteConfigKey(private val key: String) {
    HOME_SCREEN_LIST_SWAP("homeScreenListsSwapEnabled"),
    MULTIPLE_ACCOUNTS("isMultipleAccountsEnabled");

    fun getKey() = key
}
