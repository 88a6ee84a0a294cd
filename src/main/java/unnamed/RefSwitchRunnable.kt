/*
 * Runs one of five single-argument calls chosen by kind, each given the same Ref.ObjectRef; any
 * kind other than 0 to 3 goes to lm.d.
 */
package unnamed

import com.inmobi.sdk.InMobiSdk

import kotlin.jvm.internal.Ref

class RefSwitchRunnable(val ref: Ref.ObjectRef<*>, val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            0 -> InMobiSdk.a(this.ref)
            1 -> com.inmobi.media.lm.a(this.ref)
            2 -> com.inmobi.media.lm.b(this.ref)
            3 -> com.inmobi.media.lm.c(this.ref)
            else -> com.inmobi.media.lm.d(this.ref)
        }
    }

}
