/*
 * Suspend lambda built on the restricted continuation. toString gives lambda form without a
 * completion and continuation form with one.
 */
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class RestrictedSuspendLambda(completion: Continuation<Any?>?) : RestrictedContinuation(completion), FunctionBase<Any?>
{

    /**
     * Fixed at two, whereas ContextSuspendLambda takes its arity as a constructor argument.
     */
    override val arity: Int = 2

    override fun toString(): String =
            if (completion == null) Reflection.renderLambdaToString(this) // -> treated as lambda
            else super.toString() // -> treated as continuation

}
