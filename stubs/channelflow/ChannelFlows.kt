// Replacement for kotlinx-coroutines' internal channel-backed flows (not reachable by name): built on its ChannelFlow.
@file:OptIn(ExperimentalCoroutinesApi::class)

package channelflow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.transformLatest

/** Collects [flow] in [context] and hands its values on through a channel. */
class ChannelFlowOperator<T>(
    private val flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        ChannelFlowOperator(flow, context, capacity, onBufferOverflow)

    /**
     * Only collectTo is overridden, so collection always goes through a produced channel;
     * kotlinx's ChannelFlowOperator collects directly when capacity is OPTIONAL_CHANNEL and the
     * context changes no dispatcher.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = flow.collect { scope.send(it) }
}

/**
 * Runs [transform] on each value of [flow], cancelling (and joining) the block still running for the previous
 * value when a new one comes; what it emits is handed on through a channel.
 */
class ChannelFlowTransform<T, R>(
    private val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    private val flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -3,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<R>(context, capacity, onBufferOverflow) {
    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<R> =
        ChannelFlowTransform(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun collectTo(scope: ProducerScope<R>) = flow.transformLatest(transform).collect { scope.send(it) }
}

object DiscardingCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
