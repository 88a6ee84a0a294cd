package com.unity3d.ads;

public final class b implements Runnable {
    public final int a;
    public final LoadListener b;
    public final Throwable c;

    public b(LoadListener loadListener, Throwable th, int i) {
        this.a = i;
        this.b = loadListener;
        this.c = th;
    }

    @Override
    public final void run() {
        int i = this.a;
        Throwable th = this.c;
        LoadListener loadListener = this.b;
        switch (i) {
            case 0:
                InterstitialAd$Companion$load$1.e(loadListener, th);
                return;
            case 1:
                RewardedAd$Companion$load$1.e(loadListener, th);
                return;
            default:
                RewardedOffersAd$Companion$load$1.e(loadListener, th);
                return;
        }
    }
}
