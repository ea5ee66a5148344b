/*
 * A suspend function object that submits its stored feedbackRequest through the manager's
 * feedbackService and returns the raw Retrofit response unchanged.
 */
package app.feedback

import app.request.FeedbackRequest
import retrofit2.Response

class FeedbackCreateCoroutine(val feedbackManagerImpl: FeedbackManagerImpl,
                              val feedbackRequest: FeedbackRequest) : suspend () -> Response<Unit> {
    override suspend fun invoke(): Response<Unit> {
        return feedbackManagerImpl.feedbackService.submitFeedback(feedbackRequest)
    }
}
