package q5

/** The type-ahead suggestions list (app.search3.SuggestionsAdapter). */
typealias SearchSuggestionsAdapter = app.search3.SuggestionsAdapter
