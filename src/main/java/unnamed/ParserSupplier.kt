/*
 * Acts as a no-argument supplier whose mode picks one of four static calls. It casts the stored
 * parser, arg1 and arg2 to the types that call expects and returns the call's result.
 */
package unnamed

import android.app.Activity
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class ParserSupplier(
    @JvmField val parser: Any?,
    @JvmField val mode: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
) : Supplier {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                return com.inmobi.media.e.a(
                    parser as Supplier,
                    arg1 as com.inmobi.media.s2,
                    arg2 as com.inmobi.media.l20
                )
            }
            1 -> {
                return com.ironsource.p6.T(
                    parser as com.ironsource.p6,
                    arg1 as Activity,
                    arg2 as Ref.ObjectRef<*>
                )
            }
            // Modes 2 and 3 both call rh0.a with the same parser and owner. Only arg2 differs, an
            // IntRef for mode 2 and an ArrayList for any mode from 3 upward, and that cast type
            // selects the overload.
            2 -> {
                return com.inmobi.media.rh0.a(
                    parser as XmlPullParser,
                    arg1 as com.inmobi.media.rh0,
                    arg2 as Ref.IntRef
                )
            }
            else -> {
                return com.inmobi.media.rh0.a(
                    parser as XmlPullParser,
                    arg1 as com.inmobi.media.rh0,
                    arg2 as ArrayList<*>
                )
            }
        }
    }
}
