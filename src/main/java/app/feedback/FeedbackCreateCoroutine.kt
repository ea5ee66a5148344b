package app.feedback

/**
 * Suspend function object that sends one feedback request through the manager's service each time
 * it is invoked.
 */
class FeedbackCreateCoroutine(val feedbackManagerImpl: FeedbackManagerImpl,
                              val feedbackRequest: FeedbackRequest) : suspend () -> RetrofitServiceCall<FeedbackResponse> {
    override suspend fun invoke(): RetrofitServiceCall<FeedbackResponse> {
        return feedbackManagerImpl.feedbackService.submitFeedback(feedbackRequest)
    }
}
