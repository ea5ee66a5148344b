/*
 * Built by constructor injection, it passes Retrofit to APIResponseHelper and exposes the session
 * and the LibraryApi service, which FeedbackCreateCoroutine uses to submit feedback.
 */
package app.feedback

import app.session.UserSessionManager
import network.api.APIResponseHelper
import network.api.FeedbackManager
import network.api.LibraryApi
import retrofit2.Retrofit
import javax.inject.Inject

class FeedbackManagerImpl @Inject constructor(messageProviderImpl: Retrofit,
                          val userSessionManager: UserSessionManager,
                          val feedbackService: LibraryApi) : APIResponseHelper(messageProviderImpl), FeedbackManager {

}
