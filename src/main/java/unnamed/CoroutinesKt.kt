/*
 * Provides top-level helpers for starting coroutines and switching their context on top of the
 * kotlin.coroutines intrinsics, plus a few small string utilities. launch merges contexts, adds
 * the default dispatcher when there is no interceptor, builds a lazy or eager coroutine, calls
 * initParentJob, then starts it according to the start mode. withContext picks one of three paths
 * by comparing the merged context with the caller's: same context, different interceptor, or same
 * interceptor. Both launch and withContext use startCoroutineCancellable for dispatched starts.
 * Undispatched runs wrap the block in updateThreadContext and restoreThreadContext, so the thread
 * state is restored even when the block throws.
 */
package unnamed

import java.io.IOException
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine

/**
 * Makes sure the scope always carries a job: BasicJob(null) is added only when the context has no
 * JobScope element, otherwise the context is used unchanged.
 */
public fun createContext(context: CoroutineContext): ForegroundScope {
    val ctx = if (context[JobScope] == null) context + BasicJob(null) else context
    return SimpleContextScope(ctx)
}

public fun unhandledTypeMessage(value: Any): String =
    "ClassicTypeCheckerContext couldn't handle ${value::class} $value"

@Throws(IOException::class)
public fun <T> appendElement(appendable: Appendable, element: T, transform: ((T) -> CharSequence)?) {
    // A non-null transform takes priority over every type check, so a Char or CharSequence is also
    // passed through it when one is given.
    when {
        transform != null -> appendable.append(transform(element))
        element == null || element is CharSequence -> appendable.append(element as CharSequence?)
        element is Char -> appendable.append(element)
        else -> appendable.append(element.toString())
    }
}

/**
 * Only a first character in the ASCII range a..z is uppercased, so "abc" becomes "Abc" while "ébc"
 * and "" come back unchanged.
 */
public fun capitalizeAsciiOnly(s: String): String {
    if (s.length == 0) {
        return s
    }
    val first = s[0]
    if (first in 'a'..'z') {
        return Character.toUpperCase(first).toString() + s.substring(1)
    }
    return s
}

public fun <T> LazyValue<T>.getValue(p: PropertyRef): T = invoke()

/**
 * The index must lie inside s, or s[index] throws; with asciiOnly false, Character.isUpperCase
 * also accepts uppercase letters outside ASCII.
 */
public fun isUpperCaseCharAt(s: String, index: Int, asciiOnly: Boolean): Boolean {
    val c = s[index]
    return if (asciiOnly) c in 'A'..'Z' else Character.isUpperCase(c)
}

public fun ForegroundScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStartMode = CoroutineStartMode.DEFAULT,
    block: suspend ForegroundScope.() -> Unit
): JobScope {
    var newContext = coroutineContext + context
    val defaultDispatcher = CoroutineDispatchers.DEFAULT
    // fall back to the default dispatcher when the context has no interceptor
    if (newContext !== defaultDispatcher && newContext[ContinuationInterceptor] == null) {
        newContext += defaultDispatcher
    }
    // The lazy coroutine keeps the block so it can be started later; every other mode gets an
    // EagerCoroutine and starts it below.
    val coroutine: BaseCoroutine<Unit> = if (start == CoroutineStartMode.LAZY) {
        LazyCoroutine(newContext, block)
    } else {
        EagerCoroutine(newContext, true)
    }
    // initParentJob runs before any start branch, so it always comes before the block's first run.
    coroutine.initParentJob()
    when (start) {
        CoroutineStartMode.DEFAULT -> startCoroutineCancellable(block, coroutine, coroutine)
        CoroutineStartMode.LAZY -> Unit
        CoroutineStartMode.ATOMIC -> block.startCoroutine(coroutine, coroutine)
        CoroutineStartMode.UNDISPATCHED -> {
            // run the block right here in the caller's thread until its first suspension
            val result = try {
                val currentContext = coroutine.context
                val oldValue = updateThreadContext(currentContext, null)
                try {
                    block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
                } finally {
                    restoreThreadContext(currentContext, oldValue)
                }
            } catch (e: Throwable) {
                coroutine.resumeWith(Result.failure(e))
                return coroutine
            }
            // If the block finished without suspending, the result is completed here; a suspended
            // block completes the coroutine when it resumes later.
            if (result !== COROUTINE_SUSPENDED) {
                coroutine.resumeWith(Result.success(result as Unit))
            }
        }
    }
    return coroutine
}

/**
 * Creates the coroutine unintercepted, wraps it with the context's interceptor and resumes it with
 * Unit. Any Throwable from these steps goes to completion as a failure instead of reaching the
 * caller.
 */
public fun <R, T> startCoroutineCancellable(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((Throwable) -> Unit)? = null
) {
    try {
        block.createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellablyWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
    }
}

/**
 * With asciiOnly, only A..Z is lowered and other characters are copied, so "ÄB" gives "Äb";
 * otherwise the default locale's rules apply, which can change non-ASCII text and vary by locale.
 */
public fun lowerCase(s: String, asciiOnly: Boolean): String {
    if (asciiOnly) {
        val builder = StringBuilder(s.length)
        for (i in 0 until s.length) {
            var c = s[i]
            if (c in 'A'..'Z') {
                c = Character.toLowerCase(c)
            }
            builder.append(c)
        }
        return builder.toString()
    }
    return s.lowercase(Locale.getDefault())
}

public suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend ForegroundScope.() -> T
): T = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
    val oldContext = uCont.context
    val newContext = oldContext + context
    val job = newContext[JobScope]
    // Fails fast with the job's cancellation exception before starting the block in a cancelled
    // job.
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
    // Nothing changes, so the block runs in place without dispatch or thread-context handling.
    if (newContext === oldContext) {
        val coroutine = SameContextCoroutine(newContext, uCont)
        return@sc coroutine.runUndispatchedOrReturn(coroutine, block)
    }
    if (newContext[ContinuationInterceptor] != oldContext[ContinuationInterceptor]) {
        // another dispatcher: start through it, then either suspend or take the finished result
        val coroutine = DispatchingCoroutine(newContext, uCont)
        coroutine.initParentJob()
        startCoroutineCancellable(block, coroutine, coroutine)
        var suspended = false
        // Races with the block's completion on _decision: winning the 0-to-1 CAS means the caller
        // suspends and gets the result through uCont later; a nonzero value must be 2, meaning the
        // block already finished during startCoroutineCancellable.
        while (true) {
            val decision = coroutine._decision
            if (decision != 0) {
                check(decision == 2) { "Already suspended" }
                break
            }
            if (DispatchingCoroutine.decisionUpdater.compareAndSet(coroutine, 0, 1)) {
                suspended = true
                break
            }
        }
        if (suspended) {
            return@sc COROUTINE_SUSPENDED
        }
        // The block finished synchronously: a CompletedWithError state is rethrown, and any other
        // state is returned as the value.
        val state = unboxState(coroutine.currentState())
        if (state is CompletedWithError) {
            throw state.cause
        }
        return@sc state
    }
    // Same interceptor but other elements changed: the block runs in the current thread, with the
    // thread context set for newContext and restored in finally.
    val coroutine = UndispatchedScopeCoroutine(newContext, uCont)
    val oldValue = updateThreadContext(newContext, null)
    try {
        coroutine.runUndispatchedOrReturn(coroutine, block)
    } finally {
        restoreThreadContext(newContext, oldValue)
    }
}
