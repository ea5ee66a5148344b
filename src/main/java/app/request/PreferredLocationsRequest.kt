package app.request

/**
 * Body of the preferred locations update: the branch codes in the order chosen.
 */
data class PreferredLocationsRequest(
    val branchIds: List<String>
)
