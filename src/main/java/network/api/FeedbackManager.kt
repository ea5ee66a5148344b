package network.api

/**
 * Sends the user's feedback to the library; see FeedbackManagerImpl.
 */
interface FeedbackManager
