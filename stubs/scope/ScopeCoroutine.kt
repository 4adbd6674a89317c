// Replacement for the coroutine library's scope coroutine: a child job of the caller that resumes the caller when it and its children end.
package scope

import kotlinx.coroutines.AbstractCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ScopeCoroutine<T>(context: CoroutineContext, private val uCont: Continuation<T>) : AbstractCoroutine<T>(context, true, true) {
    override val isScopedCoroutine: Boolean get() = true

    override fun onCompleted(value: T) = uCont.intercepted().resume(value)

    override fun onCancelled(cause: Throwable, handled: Boolean) = uCont.intercepted().resumeWithException(cause)
}
