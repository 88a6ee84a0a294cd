/*
 * Binds a selector and two values at construction and takes the third from invoke's argument, so
 * one ObjectFunction type can stand for nine different calls. All casts happen inside invoke, so a
 * mismatched value fails with ClassCastException only when invoke is called.
 */
package unnamed

import android.content.Context

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.ironsource.Ae
import com.ironsource.Gd
import com.ironsource.Jd
import com.ironsource.Ne
import com.unity3d.ads.core.data.datasource.AndroidUnityBootConfigDataSource

import kotlin.jvm.internal.Ref

class SwitchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : ObjectFunction {
    override fun invoke(value: Any?): Any? {
        return when (this.kind) {
            0 -> AndroidUnityBootConfigDataSource.a(this.first as String?, this.second as Ref.ObjectRef<*>?, value as String?)
            // Kind 1 removes any not-yet-run posts of this exact SwitchRunnable instance from the
            // dispatcher's handler.
            1 -> {
                val dispatcher = this.first as HandlerDispatcher
                val block = this.second as SwitchRunnable?
                val error = value as Throwable?
                dispatcher.handler.removeCallbacks(block)
                // This branch yields Unit, the result of a Kotlin function with no return value.
                Unit
            }
            2 -> Jd.b(this.first as Gd?, this.second as Jd?, value as Boolean?)
            3 -> Ne.p(this.first as Ne?, this.second as Ref.ObjectRef<*>?, value as Ae?)
            4 -> Ne.i(this.first as Ne?, this.second as Context?, value as com.ironsource.ye?)
            5 -> com.inmobi.media.cp.a(this.first as com.inmobi.media.cp?, this.second as com.inmobi.media.yz?, value as com.inmobi.media.d70?)
            // Kinds 6, 7 and the fallback call vt.a overloads that differ only in the second
            // argument's type, so the cast picks the overload; any other kind uses the se0 one.
            6 -> com.inmobi.media.vt.a(this.first as com.inmobi.media.vt?, this.second as InMobiAdRequestStatus?, value as InMobiNative?)
            7 -> com.inmobi.media.vt.a(this.first as com.inmobi.media.vt?, this.second as AdMetaInfo?, value as InMobiNative?)
            else -> com.inmobi.media.vt.a(this.first as com.inmobi.media.vt?, this.second as com.inmobi.media.se0?, value as InMobiNative?)
        }
    }

}
