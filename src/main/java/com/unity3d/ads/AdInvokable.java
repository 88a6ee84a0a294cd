/*
 * Defers one call on an ad object: the kind code picks which ad type's static a receives it, and
 * invoke returns that result.
 */
package com.unity3d.ads;

import unnamed.Invokable;

public final class AdInvokable implements Invokable {
    public final int kind;
    public final Object ad;

    public AdInvokable(Object ad, int kind) {
        this.kind = kind;
        this.ad = ad;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BannerAd$1$1$2.a((BannerAd) ad);
            case 1:
                return InterstitialAd$1$1$2.a((InterstitialAd) ad);
            case 2:
                return RewardedAd$1$1$2.a((RewardedAd) ad);
            // Kinds outside 0 to 2 all land here, so ad must then be a RewardedOffersAd or the
            // cast throws.
            default:
                return RewardedOffersAd$1$1$2.a((RewardedOffersAd) ad);
        }
    }
}
