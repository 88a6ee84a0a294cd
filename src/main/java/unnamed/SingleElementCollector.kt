/*
 * Records the emitted value in the shared reference, then throws AbortFlowException, so collection
 * ends at the first element.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class SingleElementCollector(
    @JvmField val result: Ref.ObjectRef<Any?>
) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation): Any? {
        result.element = value
        throw AbortFlowException(this)
    }
}
