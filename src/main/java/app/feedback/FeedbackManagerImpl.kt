package app.feedback

import app.session.UserSessionManager
import app.retrofit.c0_2
import network.api.APIResponseHelper
import network.api.FeedbackManager
import network.api.LibraryApi

/**
 * Holds the session manager and feedback service; response handling comes from APIResponseHelper.
 */
class FeedbackManagerImpl(messageProviderImpl: c0_2,
                          val userSessionManager: UserSessionManager,
                          val feedbackService: LibraryApi) : APIResponseHelper(messageProviderImpl = messageProviderImpl), FeedbackManager {

}
