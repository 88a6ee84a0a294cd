package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

/** One registered clause of a select */
internal class SelectRegistration(
    @JvmField val select: kotlinx.coroutines.selects.a,
    @JvmField val source: kotlinx.coroutines.c,
    @JvmField val register: SelectBlock,
    @JvmField val block: SelectBlock,
    @JvmField val action: SuspendLambda
) {
    // Either null, a SelectNode or a Disposable
    @JvmField
    var state: Any? = null
    @JvmField
    var index = -1

    /**
     * A node is told about cancellation at this clause's index, and a disposable is disposed. A
     * null state does nothing.
     */
    fun dispose() {
        when (val state = state) {
            is SelectNode -> state.onCancellation(index, select.a_4)
            is Disposable -> state.dispose()
        }
    }
}
