/*
 * Accepts a single emission: the first value replaces the NO_VALUE sentinel, and any later
 * emission reports a "more than one element" argument error and returns null.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class SingleValueCollector(
    @JvmField val result: Ref.ObjectRef<Any?>
) : FlowCollector {
    override fun emit(value: Any?, continuation: Continuation): Any? {
        if (result.element === FlowSentinels.NO_VALUE) {
            result.element = value
            return Unit
        }
        ErrorReporter.argumentError("Flow has more than one element")
        return null
    }
}
