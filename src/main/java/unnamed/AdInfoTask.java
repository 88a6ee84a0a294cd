/*
 * Runnable that holds a target, an ad-info object and a kind, and when run passes the target and
 * info to pb.e for kind 0 or to pb.f for any other kind.
 */
package unnamed;

import com.unity3d.mediation.LevelPlayAdInfo;

public final class AdInfoTask implements Runnable {
    public final int kind;
    public final com.ironsource.pb target;
    public final LevelPlayAdInfo info;

    public AdInfoTask(com.ironsource.pb target, LevelPlayAdInfo info, int kind) {
        this.kind = kind;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.ironsource.pb.e(target, info);
                return;
            default:
                com.ironsource.pb.f(target, info);
                return;
        }
    }
}
