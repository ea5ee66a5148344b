/*
 * When invoked, cancels the wrapped Retrofit call; the throwable argument is never read.
 */
package app.retrofit

import retrofit2.Call

internal class CancelOnFailureB(
    val call: Call<Any>
) : (Throwable?) -> Unit {


    override fun invoke(t: Throwable?) {
        call.cancel()
    }
}
