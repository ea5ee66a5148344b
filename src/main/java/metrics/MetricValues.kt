package metrics

/**
 * Names of the render states a trace attribute carries: 1 marks the start of a render, 2 its end.
 */
object MetricValues {
    const val START = 1
    const val END = 2

    /**
     * An unknown value comes back as its number, e.g. 3 gives "3".
     */
    fun nameOf(value: Int): String = when (value) {
        START -> "start"
        END -> "end"
        else -> value.toString()
    }
}
