package app.component

import android.webkit.CookieManager
import app.cookies.WebViewCookieManager
import app.prefs.AccountPreferences
import app.search.LinkProvider
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import network.api.LibraryApi
import network.api.TaggedSocketFactory
import network.api.UrlPlaceholderInterceptor
import network.api.UserAgentInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * The one HTTP client: it fills the library and user into request paths, sends the app's user
 * agent and shares its cookies with the web views. The gateway's base URL is the settings target
 * "gatewayBaseUrl"; the system property "gateway.baseUrl", when set, takes its place.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The process-wide WebView cookie store, which the HTTP client's cookie jar shares.
     */
    @Provides
    @Singleton
    fun cookieManager(): CookieManager = CookieManager.getInstance()

    /**
     * Interceptors run in the order added, so placeholders are filled before the user agent is
     * set.
     */
    @Provides
    @Singleton
    fun okHttpClient(
        preferences: AccountPreferences,
        cookieManager: CookieManager
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(UrlPlaceholderInterceptor(preferences, lazyOf(preferences)))
        .addInterceptor(UserAgentInterceptor())
        .cookieJar(WebViewCookieManager(cookieManager))
        .socketFactory(TaggedSocketFactory())
        .build()

    @Provides
    @Singleton
    fun gson(): Gson = Gson()

    /**
     * The system property wins over the settings link. If neither is set, !! throws
     * NullPointerException when Retrofit is first built, and Retrofit requires the base URL to end
     * in "/".
     */
    @Provides
    @Singleton
    fun retrofit(client: OkHttpClient, gson: Gson, linkProvider: LinkProvider): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty("gateway.baseUrl") ?: linkProvider.getLinkUrl("gatewayBaseUrl")!!)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    /**
     * Singleton, so Retrofit builds the API proxy only once.
     */
    @Provides
    @Singleton
    fun libraryApi(retrofit: Retrofit): LibraryApi = retrofit.create(LibraryApi::class.java)
}
