/*
 * Supplier whose invoke returns the result of rv.b on the target for kind 0, and of rv.a for any
 * other kind.
 */
package unnamed;

public final class DelegatedSupplier implements Supplier {
    public final int kind;
    public final com.inmobi.media.rv target;

    public DelegatedSupplier(com.inmobi.media.rv target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return com.inmobi.media.rv.b(target);
            default:
                return com.inmobi.media.rv.a(target);
        }
    }
}
