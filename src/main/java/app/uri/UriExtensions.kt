package app.uri

import android.net.Uri
import app.util.BitmapUtils

/** A page address without a host: a path of the page that is showing (e.g. "/locations/12"). */
fun Uri.isLocalUri(): Boolean = host.isNullOrEmpty()

/** Whether the address is on the host of the library's CMS site ([BitmapUtils.isCmsUrl]). */
fun Uri.matchesCmsUrl(cmsUrl: String): Boolean = BitmapUtils.isCmsUrl(this, cmsUrl)

/** The query's parameters by name (the first value of each; "" when it has none). */
fun Uri.queryParameters(): Map<String, String> =
    queryParameterNames.associateWith { getQueryParameter(it).orEmpty() }
