/*
 * Packs a load listener and an error into a Runnable that, when run, hands both to one ad type's
 * static e, chosen by kind.
 */
package com.unity3d.ads;

public final class LoadListenerTask implements Runnable {
    public final int kind;
    public final LoadListener listener;
    public final Throwable error;

    public LoadListenerTask(LoadListener listener, Throwable error, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        // The numbering differs from AdInvokable's: here 0 means interstitial, and any kind but 0
        // or 1 goes to RewardedOffersAd.
        switch (kind) {
            case 0:
                InterstitialAd$Companion$load$1.e(listener, error);
                return;
            case 1:
                RewardedAd$Companion$load$1.e(listener, error);
                return;
            default:
                RewardedOffersAd$Companion$load$1.e(listener, error);
                return;
        }
    }
}
