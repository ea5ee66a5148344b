/*
 * Hands out a Random through currentRandom that is created on a thread's first access and reused
 * by that same thread afterwards.
 */
package app.random

import java.util.Random

class RandomHolder : RandomProvider() {
    // One Random instance per thread
    val randomStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }
    override val currentRandom: Random get() = randomStorage.get()
}
