package com.unity3d.ads;

import unnamed.Invokable;

public final class a implements Invokable {
    public final int a;
    public final Object b;

    public a(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                return BannerAd$1$1$2.a((BannerAd) obj);
            case 1:
                return InterstitialAd$1$1$2.a((InterstitialAd) obj);
            case 2:
                return RewardedAd$1$1$2.a((RewardedAd) obj);
            default:
                return RewardedOffersAd$1$1$2.a((RewardedOffersAd) obj);
        }
    }
}
