/*
 * Wraps an upstream flow and, on collect, runs it with a collector built by a
 * kotlinx.coroutines.flow helper chosen by mode. Mode 0 also creates a fresh IntRef for each
 * collection, so no count is shared between collections, and any other mode wraps only the
 * downstream collector.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.internal.Ref

class FlowTransform(
    upstream: SourceFlow,
    @JvmField val mode: Int
) : Flow {
    @JvmField
    val upstream: Flow = upstream

    override fun collect(collector: FlowCollector, continuation: Continuation): Any? {
        when (mode) {
            0 -> {
                val currentStartX = Ref.IntRef()
                val result = upstream.collect(
                    kotlinx.coroutines.flow.i(currentStartX, collector),
                    continuation
                )
                // The suspension marker is passed back unchanged, and any completed result becomes
                // Unit.
                return if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result else Unit
            }
            else -> {
                val result = upstream.collect(
                    kotlinx.coroutines.flow.o(collector),
                    continuation
                )
                return if (result === CoroutineSingletons.COROUTINE_SUSPENDED) result else Unit
            }
        }
    }
}
