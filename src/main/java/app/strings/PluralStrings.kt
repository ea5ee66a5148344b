package app.strings

import app.search.PluralCategory
import app.search.StringResolver
import app.text.formatTemplate

/**
 * The text for count, chosen from quantityMap's keys by plural category, with its "(name)"
 * placeholders filled from args.
 */
fun StringResolver.getPluralString(
    quantityMap: Map<PluralCategory, String>,
    count: Int,
    args: Map<String, Any?>
): String = formatTemplate(getQuantityString(HashMap(quantityMap), count).orEmpty(), args)
