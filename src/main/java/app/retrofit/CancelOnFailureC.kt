/*
 * Cancels the held Retrofit call on every invocation, whatever throwable is passed.
 */
package app.retrofit

import retrofit2.Call

internal class CancelOnFailureC(
    val call: Call<Any>
) : (Throwable?) -> Unit {



    override fun invoke(t: Throwable?) {
        call.cancel()
    }
}
