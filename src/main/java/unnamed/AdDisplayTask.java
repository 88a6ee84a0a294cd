/*
 * Runnable that defers one ad display callback: it keeps a listener, an ad and a kind, and run
 * passes the listener and ad to one of two static helpers chosen by kind.
 */
package unnamed;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayTask implements Runnable {
    public final int kind;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayTask(AppLovinAdDisplayListener listener, AppLovinAd ad, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Only kind 0 selects t; every other value, negatives included, selects u.
        switch (kind) {
            case 0:
                com.applovin.impl.x2.t(listener, ad);
                return;
            default:
                com.applovin.impl.x2.u(listener, ad);
                return;
        }
    }
}
