package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Merges [addedContext] into [context]:
 * * Elements that are not [AvailabilityState] are folded together with the + operator.
 * * An [AvailabilityState] of [context] is merged for the child when [addedContext] has the same key,
 *   otherwise it is copied for the child if [isNewCoroutine] is set.
 * * Remaining [AvailabilityState] elements of [addedContext] are copied for the child.
 */
internal fun mergeContexts(context: CoroutineContext, addedContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    // These scans let the common case, with no AvailabilityState on either side, skip the
    // element-by-element rebuild below.
    val leftHasFrame = context.fold(false) { acc, element -> acc || element is AvailabilityState }
    val rightHasFrame = addedContext.fold(false) { acc, element -> acc || element is AvailabilityState }
    // Fast path if the stack is not created
    if (!leftHasFrame && !rightHasFrame) {
        return context + addedContext
    }
    // Elements of addedContext that were not merged with an element of context
    var remaining: CoroutineContext = addedContext

    val result1 = context.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
        if (element !is AvailabilityState) {
            acc + element
        } else {
            // A null lookup means addedContext has no element under this key, so the element is
            // carried over: copied for a new coroutine, kept as is otherwise.
            val newElement = remaining[element.key]
            if (newElement == null)
                if (isNewCoroutine) {
                    acc + element.copyForChild()
                } else {
                    acc + element
                }
            else {
                // Dropping the key stops the merged element from being added a second time from
                // remaining.
                remaining = remaining.minusKey(element.key)
                acc + element.mergeForChild(newElement)
            }
        }
    }
    // Now combine the left-only part and right-only part
    return if (rightHasFrame) {
        // Only needed when addedContext had an AvailabilityState; otherwise remaining is added
        // unchanged.
        val copied = remaining.fold<CoroutineContext>(EmptyCoroutineContext) { acc, element ->
            if (element is AvailabilityState) acc + element.copyForChild() else acc + element
        }
        result1 + copied
    } else {
        result1 + remaining
    }
}

internal fun probeCoroutineCreated(completion: Continuation<*>, context: CoroutineContext, value: Any?): ProbeCoroutine<*>? {
    if (completion !is CoroutineStackFrame) return null
    // Without ProbeMarker in the context, no caller frames are walked.
    if (context[ProbeMarker] == null) return null
    // Walk up the caller frames, stopping at a dispatched coroutine
    var frame: CoroutineStackFrame = completion
    var probe: ProbeCoroutine<*>? = null
    // Stops at a DispatchedCoroutine, at the first ProbeCoroutine, or at the top of the frames;
    // probe stays null unless one is found.
    while (frame !is DispatchedCoroutine<*>) {
        frame = frame.callerFrame ?: break
        if (frame is ProbeCoroutine<*>) {
            probe = frame
            break
        }
    }
    if (probe != null) {
        probe.savedContext.set(context to value)
    }
    return probe
}
