/*
 * Small stateless helpers for styled text, URLs and colors. One marks a character range of a
 * string with a color and a semibold font. Another rebuilds a URL so it carries the current locale
 * as a query parameter. The last reads a color string into a color int. None depends on another,
 * and none keeps state between calls.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import app.library2.LocaleProvider
import com.selsanex.durhamcounty.R

object ColorParser {
    /**
     * The range is inclusive and spans take an exclusive end, so the end is range.last + 1. For
     * example, 0..3 on "Open now" covers indices 0 to 3, which is "Open".
     */
    fun highlightRange(text: String, range: IntRange, colorId: Int, context: Context): SpannableString {
        return SpannableString(text).apply {
            val statusColorValue = ContextCompat.getColor(context, colorId)
            setSpan(ForegroundColorSpan(statusColorValue), range.first, range.last + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val openSansSemiBoldRegularTypeface = Typeface.create(
                ResourcesCompat.getFont(context, R.font.open_sans_semibold),
                Typeface.NORMAL
            )
            // The TypefaceSpan constructor that takes a Typeface exists only from API 28. Older
            // versions fall back to CustomTypefaceSpan, which sets the same typeface on the paint.
            val spanApi = if (Build.VERSION.SDK_INT >= 28)
                TypefaceSpan(openSansSemiBoldRegularTypeface) else
                CustomTypefaceSpan(openSansSemiBoldRegularTypeface)
            setSpan(
                spanApi,
                range.first, range.last + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Rebuilds the query, keeping every parameter in order and swapping the value of an existing
     * locale parameter, or else appending one at the end. With fr-CA, "a?x=1&locale=en" becomes
     * "a?x=1&locale=fr-CA" and "a?x=1" becomes "a?x=1&locale=fr-CA". Repeated names collapse to
     * their first value, since the names come from a set. A null locale returns the URL unchanged.
     */
    fun withLocaleParam(url: String, localeProvider: LocaleProvider): String {
        var result = url
        localeProvider.locale?.let { locale ->
            hashMapOf("locale" to locale.toLanguageTag()).forEach { (key, value) ->
                val uri = result.toUri()
                result = uri.let { uri ->
                    var replaced = false
                    uri.queryParameterNames
                        .fold(uri.buildUpon().clearQuery()) { builder, name ->
                            builder.appendQueryParameter(
                                name,
                                if (name == key) {
                                    replaced = true
                                    value
                                } else uri.getQueryParameter(name)
                            )
                        }
                        .let { if (replaced) it else it.appendQueryParameter(key, value) }
                }.build().toString()
            }
        }
        return result
    }

    /**
     * Blank text gives null. Non-blank text that Color.parseColor cannot read throws
     * IllegalArgumentException.
     */
    fun parseColorOrNull(text: String): Int? {
        return if (text.isNotBlank()) Color.parseColor(text) else null
    }
}
