package accessibility

import app.library.BibData
import app.location3.joinNonBlankStrings
import app.location3.prefixLowercase
import app.search.StringResolver

/**
 * What a screen reader says for a title in a carousel: its title, subtitle, authors and format
 * (the format named by the gateway's messages, e.g. "FORMAT.bk" = "Book").
 */
fun BibData.buildContentDescription(strings: StringResolver, labels: Map<String, String>): String {
    // Without brief info there is nothing to read out, so the description is empty.
    val info = briefInfo ?: return ""
    // A format with no label in the messages is read out as its raw code.
    val format = info.format?.let { labels[it.prefixLowercase("FORMAT.")] ?: it }
    // Missing parts are dropped, and several authors are read as one comma-separated part.
    return listOfNotNull(info.title, info.subtitle, info.authors?.joinToString(", "), format).joinNonBlankStrings()
}
