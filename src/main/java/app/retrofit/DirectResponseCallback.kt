/*
 * Resumes a suspended coroutine from a Retrofit callback for calls whose body may be null.
 * Transport failures and non-2xx codes resume with an exception. Any 2xx resumes with the body.
 */
package app.retrofit

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

internal class DirectResponseCallback(
    val continuation: CancellableContinuation<Any?>
) : Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }


    override fun onResponse(call: Call<Any>, response: Response<Any>) {

        // Codes 200 through 299 count as success. For example, a 204 resumes with a null body
        // instead of failing.
        if (response.code() !in 200..299)
            continuation.resumeWithException(HttpException(response))
        else
            continuation.resume(response.body())
    }

}
