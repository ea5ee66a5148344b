/*
 * Base for suspend lambdas that take their arity from the constructor and keep the context-holding
 * continuation behaviour. With no completion, they print as a plain lambda.
 */
package app.coroutine.internal

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class ContextSuspendLambda
(
        override val arity: Int,
        completion: Continuation<Any?>?
): ContextContinuation(completion), FunctionBase<Any?>
{

    override fun toString(): String =
            if (completion == null) Reflection.renderLambdaToString(this) // -> treated as lambda
            else super.toString() // -> treated as continuation

}
