/*
 * Cancellation handler that cancels the wrapped Retrofit call whenever invoked, ignoring the
 * throwable.
 */
package app.retrofit

import retrofit2.Call

internal class CancelOnFailure(
    val call: Call<Any>
) : (Throwable?) -> Unit {


    override fun invoke(t: Throwable?) {
        call.cancel()
    }
}
