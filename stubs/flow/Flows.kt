// Replacement for kotlinx-coroutines' internal flow operators and collectors (not reachable by name): hands on to its
// public operators.
@file:OptIn(ExperimentalCoroutinesApi::class)

package flow

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take
import kotlin.jvm.internal.Ref

/** Hands values on to [collector] and records in [cause] a failure thrown downstream before rethrowing it. */
class CatchCollector<T>(private val collector: FlowCollector<T>, private val cause: Ref.ObjectRef<Throwable?>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            cause.element = e
            throw e
        }
    }
}

/** Collects the flow that [convert] gives for each value, cancelling the previous one when a new value comes. */
class FlattenLatestFlow<T, R>(flow: Flow<T>, convert: suspend (T) -> Flow<R>) : Flow<R> by flow.flatMapLatest(convert)

class FlowWrapper<T>(flow: Flow<T>) : Flow<T> by flow

/** The first [count] values, after which the upstream is stopped. */
class TakeFlow<T>(flow: Flow<T>, count: Int) : Flow<T> by flow.take(count)
