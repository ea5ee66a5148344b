package webview

/** To the search screen with a request from the web page (app.webview.ToSearchView). */
typealias SearchDirections = app.webview.ToSearchView
