package tuples

/** Two values that Java reads as fields (`pair.first`, `pair.second`): a finished card switch and how it was made. */
data class ValuePair<out A, out B>(@JvmField val first: A, @JvmField val second: B)
