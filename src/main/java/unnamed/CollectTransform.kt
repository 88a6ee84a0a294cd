/*
 * Adapts a fixed set of captured values into a one-argument callback. Each invoke casts its
 * argument to a List and passes it, together with all eight stored fields, to a static method on
 * d50. The mode chosen at construction picks the target: 0 calls d50.a, and any other value calls
 * d50.b.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

// Callback implementations based on mode
class CollectTransform(
    @JvmField val owner: com.inmobi.media.d50,
    @JvmField val currentStartX: Ref.IntRef,
    @JvmField val modifierList: ArrayList<*>,
    @JvmField val counter: AtomicInteger,
    @JvmField val owner2: com.inmobi.media.q40,
    @JvmField val viewsInFov: Ref.IntRef,
    @JvmField val callback: com.inmobi.media.b50,
    @JvmField val view: com.inmobi.media.k40,
    @JvmField val mode: Int
) : Function1Callback {
    override fun invoke(param: Any?): Any? {
        when (mode) {
            0 -> {
                // An argument that is not a List fails the cast with ClassCastException before
                // either call runs.
                return com.inmobi.media.d50.a(
                    owner,
                    currentStartX,
                    modifierList,
                    counter,
                    owner2,
                    viewsInFov,
                    callback,
                    view,
                    param as List<*>
                )
            }
            else -> {
                return com.inmobi.media.d50.b(
                    owner,
                    currentStartX,
                    modifierList,
                    counter,
                    owner2,
                    viewsInFov,
                    callback,
                    view,
                    param as List<*>
                )
            }
        }
    }
}
