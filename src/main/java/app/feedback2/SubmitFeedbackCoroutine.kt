package app.feedback2

import androidx.lifecycle.MutableLiveData

import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel

import app.library4.Event
import app.feedback.FeedbackCreateCoroutine
import app.feedback.FeedbackManagerImpl
import app.library.Result
import app.request.FeedbackRequest

/**
 * Sends [request] while showing the loading state, then publishes either the success event or the error.
 *
 * @param request Feedback details to be sent.
 */
suspend fun FeedbackInputViewModel.submitFeedback(request: FeedbackRequest) {
    // Loading is switched on before the request, and both the success and the error branch fall
    // through to switch it off again.
    isLoading.value = true
    // This cast throws if the repository is any other implementation.
    val feedbackManager = feedbackRepository as FeedbackManagerImpl
    val actionFactory = FeedbackCreateCoroutine(feedbackManager, request)
    val result = feedbackManager.safeAPICallWithRefresh(actionFactory, feedbackManager.userSessionManager)
    when (result) {
        is Result.Success -> submitSuccess.value = Event(Unit)
        is Result.Error -> (submitError as MutableLiveData<Any?>).value = result.value
        Result.Empty -> submitSuccess.value = Event(Unit)
    }
    // Not reached if executeRequest throws, so loading would stay on in that case.
    isLoading.value = false
}
