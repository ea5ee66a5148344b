package network.api

/**
 * Signs in and resets passwords against the library; see LoginManagerImpl.
 */
interface PasswordRepository
