package app.coroutine.internal

/**
 * A continuation that can report the frame of its caller.
 */
public interface CoroutineStackFrame {

    /**
     * Null when there is no caller frame, which ends the chain.
     */
    val callerFrame: CoroutineStackFrame?

}
