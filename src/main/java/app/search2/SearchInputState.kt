/*
 * The search bar's states: idle, or input that is either active or not.
 */
package app.search2

sealed class SearchInputState {
  object IdleInputState: SearchInputState()
  data class Input(
      val isActive: Boolean
  ): SearchInputState()
}
