package q5

/** The search results list: each result a card with its formats (app.search3.SearchResultsAdapter). */
typealias SearchAdapter = app.search3.SearchResultsAdapter
