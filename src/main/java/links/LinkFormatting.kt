package links

import app.search.CustomLinkProvider
import app.text.formatTemplate

/**
 * The library web page of [key] (the settings' link, "(libraryName)" filled in) with its other
 * "(name)" placeholders filled from [args]; null when the settings have no link for [key].
 */
fun formatLink(linkProvider: CustomLinkProvider, key: String, args: Map<String, String>): String? =
    linkProvider.getLinkUrl(key)?.let { formatTemplate(it, args) }
