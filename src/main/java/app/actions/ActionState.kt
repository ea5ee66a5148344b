package app.actions

/**
 * What the action buttons of a title in the results do: the main action, availability, placing a
 * hold, and putting the title on the For later or Completed shelf.
 */
interface ActionState {
    /**
     * Each method handles a tap on one of the title's action buttons.
     */
    fun onMainAction()
    fun onAvailableAction()
    fun onHoldAction()
    fun onSaveForLater()
    fun onSaveAsCompleted()
}
