/*
 * Takes the PixelCopy result code and forwards it, with the captured BooleanRef and view, to the
 * static x10.a.
 */
package unnamed

import android.view.PixelCopy
import kotlin.jvm.internal.Ref

class PixelCopyListener(
    @JvmField val found: Ref.BooleanRef,
    @JvmField val view: com.inmobi.media.x10
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        com.inmobi.media.x10.a(found, view, result)
    }
}
