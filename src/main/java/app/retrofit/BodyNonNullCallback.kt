/*
 * Bridges a Retrofit callback to a suspended coroutine for calls that declare a non-null body.
 * Transport failures and non-2xx codes resume with an exception. A success with a body resumes
 * with that body.
 */
package app.retrofit

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

internal class BodyNonNullCallback(
    val continuation: CancellableContinuation<Any?>
) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        // A success with no body, such as a 204, resumes with KotlinNullPointerException. The
        // message names the interface method, read from the request's Invocation tag.
        if (response.code() !in 200..299)
            continuation.resumeWithException(HttpException(response))
        else
            response.body()?.let { continuation.resume(it) } ?: call.request().tag(Invocation::class.java)!!
                .method()
                .let { m ->
                    continuation.resumeWithException(KotlinNullPointerException("Response from " + m.declaringClass.name + '.' + m.name + " was null but response body type was declared as non-null"))
                }
    }
}
