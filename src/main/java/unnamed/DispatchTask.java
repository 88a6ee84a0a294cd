/*
 * Runnable holding one target and a kind; run passes the target to one of seven static methods.
 * Kinds 0 to 3 use four methods on the target's own class, kinds 4 and 5 use two other classes,
 * and any other value uses the seventh.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final com.applovin.impl.sdk.l target;

    public DispatchTask(int kind, com.applovin.impl.sdk.l target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.applovin.impl.sdk.l.k(target);
                return;
            case 1:
                com.applovin.impl.sdk.l.l(target);
                return;
            case 2:
                com.applovin.impl.sdk.l.i(target);
                return;
            case 3:
                com.applovin.impl.sdk.l.j(target);
                return;
            case 4:
                com.applovin.impl.o2.c(target);
                return;
            case 5:
                com.applovin.impl.s8.g(target);
                return;
            default:
                com.applovin.impl.s8.f(target);
                return;
        }
    }
}
