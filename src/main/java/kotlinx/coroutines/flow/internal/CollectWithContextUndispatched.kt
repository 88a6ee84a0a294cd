/*
 * Runs flowCollect for the collector, passing the suspension marker through unchanged and turning
 * any completed result into Unit.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.Continuation
import unnamed.FlowCollector

internal fun ChannelFlowOperator.collectWithContextUndispatched(
    collector: FlowCollector,
    continuation: Continuation
): Any? {
    val result = flowCollect(collector, continuation)
    return if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result else Unit
}
