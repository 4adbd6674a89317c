// Replacement for the coroutine library's undispatched start of a scope's block.
package intrinsics

import scope.ScopeCoroutine
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Runs [block] at once in this scope; the caller is resumed once the scope and its children end. */
@Suppress("UNCHECKED_CAST")
fun <T, R> ScopeCoroutine<T>.startOrSuspend(receiver: R, block: suspend R.() -> T): Any? {
    val result = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, this) }
    if (result.getOrNull() !== COROUTINE_SUSPENDED) resumeWith(result as Result<T>)
    // Always suspends, whereas kotlinx.coroutines returns an unsuspended result directly.
    return COROUTINE_SUSPENDED
}
