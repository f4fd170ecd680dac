/*
 * Small standalone helpers. They validate a radix, compare characters with optional case folding
 * and detect a cancellation exception by class name. They also resume a continuation from a
 * dispatched task's stored state and test whether a mode is 1 or 2.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Returns the radix unchanged when it is in 2..36 inclusive, so 36 passes while 1 or 37 throws
 * IllegalArgumentException.
 */
fun checkRadix(radix: Int): Int {
    if (2 > radix || 36 < radix) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
    return radix
}

fun charsEqual(c1: Char, c2: Char, ignoreCase: Boolean): Boolean {
    if (c1 == c2) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    // Case folding checks upper case first, then lower case, because some characters match in only
    // one of the two forms.
    if (Character.toUpperCase(c1) == Character.toUpperCase(c2)) {
        return true
    }
    return Character.toLowerCase(c1) == Character.toLowerCase(c2)
}

// Walks the class hierarchy looking for the IntelliJ cancellation exception.
fun Throwable.isProcessCanceledException(): Boolean {
    var c: Class<*>? = this.javaClass
    while (c != null) {
        // Comparing by canonical name needs no compile-time reference to the class and also
        // matches subclasses as the loop climbs superclasses.
        if (c.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }
        c = c.superclass
    }
    return false
}

/**
 * The task's state is taken once, and an exceptional result wins over a successful one when
 * building the Result.
 */
fun <T> resume(task: DispatchedTask<T>, delegate: Continuation<T>, undispatched: Boolean) {
    val state = task.takeState()
    val exception = task.getExceptionalResult(state)
    val result = if (exception != null) {
        Result.failure<T>(exception)
    } else {
        Result.success<T>(task.getSuccessfulResult(state))
    }
    // In the undispatched path the delegate must be a DispatchedContinuation; its inner
    // continuation runs with the thread context installed, and finally restores the old value even
    // if resumeWith throws.
    if (undispatched) {
        val dispatched = delegate as DispatchedContinuation<T>
        val context = dispatched.context
        val oldValue = updateThreadContext(context, dispatched.countOrElement)
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } else {
        delegate.resumeWith(result)
    }
}

fun isOneOrTwo(mode: Int): Boolean {
    return mode == 1 || mode == 2
}
