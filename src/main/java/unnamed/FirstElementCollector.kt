/*
 * Stores the first emitted value in the shared reference, then throws AbortFlowException so that
 * collection stops after one element.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class FirstElementCollector(
    @JvmField val result: Ref.ObjectRef<Any?>
) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation): Any? {
        result.element = value
        throw AbortFlowException(this)
    }
}
