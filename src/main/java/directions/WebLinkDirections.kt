package directions

/**
 * A library page's link to a location (/locations/<id>), opened in the location detail screen:
 * WebLinkDirections(null, locationId).
 */
typealias WebLinkDirections = app.settings.webview.ToLocationDetailsDirections
