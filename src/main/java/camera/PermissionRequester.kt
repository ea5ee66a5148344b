package camera

import javax.inject.Inject

/**
 * The camera permission request of the scanner screens; the scanner asks through its own
 * permission launcher.
 */
class PermissionRequester @Inject constructor()
