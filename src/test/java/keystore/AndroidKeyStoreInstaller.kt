package keystore

import org.junit.runner.notification.RunListener

/** Surefire run listener (pom): installs the keystore stand-in before any test runs. */
class AndroidKeyStoreInstaller : RunListener() {
    /**
     * The work is done in init, so no RunListener callback needs overriding.
     */
    init {
        AndroidKeyStoreStandIn.install()
    }
}
