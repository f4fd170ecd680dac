package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Sentinel meaning the context holds no ThreadContextElement. updateThreadContext returns it, and
 * restoreThreadContext treats it as nothing to undo.
 */
private val NO_THREAD_ELEMENTS = Symbol("ZERO")

// counts the ThreadContextElements of a context, or yields the only one
private val countAll = fun(countOrElement: Any?, element: CoroutineContext.Element): Any? {
    if (element is ThreadContextElement<*>) {
        // The fold starts at 0. The first element replaces 0 with itself, and the next one counts
        // as 1 + 1, so one element yields that element, two yield 2 and three yield 3.
        val inCount = countOrElement as? Int ?: 1
        return if (inCount == 0) element else inCount + 1
    }
    return countOrElement
}

// finds the first ThreadContextElement of a context
private val findOne =
    fun(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? =
        found ?: element as? ThreadContextElement<*>

// stores the old state of every element while updating it
private val updateState = fun(state: ThreadState, element: CoroutineContext.Element): ThreadState {
    if (element is ThreadContextElement<*>) {
        // Old states are stored in fold order, so restoreState must walk the context in the same
        // order.
        state.values[state.i++] = element.updateThreadContext(state.context)
    }
    return state
}

// restores every element from its stored old state
@Suppress("UNCHECKED_CAST")
private val restoreState = fun(state: ThreadState, element: CoroutineContext.Element): ThreadState {
    if (element is ThreadContextElement<*>) {
        (element as ThreadContextElement<Any?>).restoreThreadContext(state.context, state.values[state.i++])
    }
    return state
}

/**
 * Cleans current thread's modifications done via [updateThreadContext] using [oldState].
 * Does nothing if [oldState] is empty.
 */
@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    // restore values
    if (oldState is ThreadState) {
        // Resets the index so restoring reads the stored states from the first slot, matching the
        // order used when updating.
        oldState.i = 0
        fold(oldState, restoreState)
    } else {
        // a single element, stored as the old state itself
        val element = fold(null, findOne) as ThreadContextElement<Any?>
        element.restoreThreadContext(this, oldState)
    }
}

/**
 * Updates current thread's context from the [ThreadContextElement] elements of this context
 * and returns the old state to pass to [restoreThreadContext].
 */
@Suppress("UNCHECKED_CAST")
internal fun CoroutineContext.updateThreadContext(countOrElement: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    val countOrElement = countOrElement ?: fold(0, countAll)!!
    return if (countOrElement == 0) {
        NO_THREAD_ELEMENTS
    } else if (countOrElement is Int) {
        fold(ThreadState(this, countOrElement), updateState)
    } else {
        (countOrElement as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
