/*
 * Defines a source that reports a count. DelegatingSource forwards count to one shared default
 * source, which the platform's random factory builds when the companion object is initialised.
 */
package app.random

import app.platform.PlatformSupport
import java.io.Serializable

abstract class RandomSource {

    abstract fun count(): Int

    /**
     * Serializable source that forwards to the platform default source.
     */
    class DelegatingSource(seed: Int) : RandomSource(), Serializable {
        override fun count(): Int {
            return DELEGATE.count()
        }
    }

    companion object {
        val ZERO: DelegatingSource = DelegatingSource(0)
        val DELEGATE: RandomSource = PlatformSupport.randomFactory.createDefault()
    }
}
