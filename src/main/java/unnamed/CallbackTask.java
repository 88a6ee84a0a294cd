/*
 * Runnable that replays one load event onto an event listener reached through its owner's second
 * field, with the pair's first and second values as the two leading arguments.
 */
package unnamed;

import android.util.Pair;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final SampleQueue owner;
    public final Pair pair;
    public final MediaPeriodId mediaPeriodId;
    public final DrmSession session;

    public CallbackTask(
            SampleQueue owner,
            Pair pair,
            MediaPeriodId mediaPeriodId,
            DrmSession session,
            int kind) {
        this.kind = kind;
        this.owner = owner;
        this.pair = pair;
        this.mediaPeriodId = mediaPeriodId;
        this.session = session;
    }

    @Override
    public final void run() {
        // Kind 0 reports a start, kind 1 a completion, and every other value a cancellation, each
        // with the same four arguments.
        switch (kind) {
            // Casts are unchecked: the owner's second value must be a MediaSourceRegistry and the
            // pair must hold an Integer then a PeriodId, or run throws ClassCastException.
            case 0:
                ((MediaSourceRegistry) owner.second).eventListener.onLoadStarted(
                        (Integer) pair.first, (PeriodId) pair.second, mediaPeriodId, session);
                return;
            case 1:
                ((MediaSourceRegistry) owner.second).eventListener.onLoadCompleted(
                        (Integer) pair.first, (PeriodId) pair.second, mediaPeriodId, session);
                return;
            default:
                ((MediaSourceRegistry) owner.second).eventListener.onLoadCanceled(
                        (Integer) pair.first, (PeriodId) pair.second, mediaPeriodId, session);
                return;
        }
    }
}
