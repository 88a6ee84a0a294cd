/*
 * Serves as a two-argument callback whose flag, fixed at construction, picks the action. Flags 0
 * and 1 pass owner, view and both arguments to d50.b and d50.a, and any other flag stores arg2
 * into the array held in owner, ignoring arg1.
 */
package unnamed

import kotlin.jvm.internal.Ref

// Dispatches to one of several calls depending on the flag
class DispatchSelector(
    @JvmField val flag: Int,
    @JvmField val owner: Any?,
    @JvmField val view: Any?
) : Function2Callback {
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (flag) {
            0 -> {
                return com.inmobi.media.d50.b(
                    owner as com.inmobi.media.d50,
                    view as com.inmobi.media.k40,
                    arg1 as List<*>,
                    arg2 as Function1Callback
                )
            }
            1 -> {
                return com.inmobi.media.d50.a(
                    owner as com.inmobi.media.d50,
                    view as com.inmobi.media.k40,
                    arg1 as List<*>,
                    arg2 as Function1Callback
                )
            }
            else -> {
                val refCache = owner as Array<FlowNode?>
                val idxRef = view as Ref.IntRef
                val v = arg2 as FlowNodeElement
                // The index is read and then incremented, so successive calls fill slots 0, 1 and
                // 2 in order, and a call past the array's end throws
                // ArrayIndexOutOfBoundsException.
                refCache[idxRef.element++] = v
                return Unit
            }
        }
    }
}
