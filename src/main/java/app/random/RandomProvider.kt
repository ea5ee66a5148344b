package app.random

import java.util.Random

/**
 * Hands out the Random to use on the calling thread.
 */
abstract class RandomProvider {
    /**
     * Each call may hand out a different Random, depending on the calling thread.
     */
    abstract val currentRandom: Random
}
