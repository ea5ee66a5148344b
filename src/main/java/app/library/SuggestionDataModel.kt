/*
 * Carries a list of suggestions, which may be null when absent.
 */
package app.library

data class SuggestionDataModel(
	val suggestions: List<Suggestion>?
)
