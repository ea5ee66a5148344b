package app.library4

interface LocationPermissionHandler {
    /**
     * requestPermission asks for location access; resolve launches the given resolvable for the
     * user.
     */
    fun requestPermission()
    fun resolve(resolvable: j8.g_2)
}
