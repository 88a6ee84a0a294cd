/*
 * Runs one of thirty deferred callbacks, selected by the flag given at construction. Each callback
 * casts owner and view and passes both to one static method, except flag 13, which calls e on the
 * owner itself. Because both fields are untyped, a wrong pairing of flag and values shows up only
 * as a ClassCastException when run executes.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import android.widget.RelativeLayout
import com.applovin.impl.mediation.MaxErrorImpl
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.ironsource.mediationsdk.logger.IronSourceError
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.ironsourceads.rewarded.RewardedAd
import com.unity3d.mediation.LevelPlayAdError
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class ViewCallbackTask(
    @JvmField val flag: Int,
    @JvmField val owner: Any?,
    @JvmField val view: Any?
) : Runnable {
    override fun run() {
        // Flags outside 0 to 28, negatives included, fall to the last branch, which calls q3.b
        // with view cast to Context.
        when (flag) {
            0 -> com.applovin.impl.k4.g(owner as com.applovin.impl.k4, view as String)
            1 -> com.applovin.impl.k4.c(owner as com.applovin.impl.k4, view as WebView)
            2 -> com.applovin.impl.k6.e(owner as com.applovin.impl.k6, view as MaxErrorImpl)
            3 -> com.ironsource.kg.b(owner as com.ironsource.kg, view as String)
            4 -> com.applovin.impl.sdk.l.n(owner as com.applovin.impl.sdk.l, view as AppLovinSdkInitializationConfiguration)
            5 -> com.applovin.impl.sdk.l.m(owner as com.applovin.impl.sdk.l, view as String)
            // In flags 6, 7, 10, 12 and 18 the order is reversed: view holds the instance of the
            // class that declares the called method, and owner holds the other value.
            6 -> com.ironsource.l3.b(owner as IronSourceError, view as com.ironsource.l3)
            7 -> com.ironsource.l3.c(owner as BannerAdView, view as com.ironsource.l3)
            8 -> com.inmobi.media.l6.a(owner as com.inmobi.media.l6, view as RelativeLayout)
            9 -> com.applovin.impl.l6.f(owner as com.applovin.impl.l6, view as MaxErrorImpl)
            10 -> com.ironsource.le.c(owner as RewardedAd, view as com.ironsource.le)
            11 -> com.ironsource.le.b(owner as com.ironsource.le, view as IronSourceError)
            12 -> com.inmobi.media.lt.a(owner as com.inmobi.media.b8, view as com.inmobi.media.lt)
            13 -> (owner as com.fyber.inneractive.sdk.flow.promo.ignite.controller.m).e(view as String)
            14 -> com.applovin.impl.sdk.m.c(owner as com.applovin.impl.sdk.m, view as AppLovinBidTokenCollectionListener)
            // view is cast to WeakReference, so the callee receives the reference itself, not the
            // object it points to.
            15 -> com.applovin.impl.m8.b(owner as com.applovin.impl.m8, view as WeakReference<*>)
            // view must hold a boxed Long, because a boxed Integer fails this cast.
            16 -> com.applovin.impl.sdk.o.b(owner as com.applovin.impl.sdk.o, view as Long)
            17 -> com.applovin.impl.p5.e(owner as com.applovin.impl.p5, view as com.applovin.impl.o3)
            18 -> com.ironsource.p6.M(owner as Throwable, view as com.ironsource.p6)
            19 -> com.ironsource.p6.P(owner as com.ironsource.p6, view as Ref.ObjectRef<*>)
            20 -> com.ironsource.pb.j(owner as com.ironsource.pb, view as LevelPlayAdError)
            21 -> com.ironsource.pb.k(owner as com.ironsource.pb, view as String)
            22 -> com.ironsource.pb.g(owner as com.ironsource.pb, view as com.ironsource.rb)
            // Flags 23 to 28 all call overloads of pf0.a, and the cast on view picks the overload
            // at compile time, so the stored view type must match the flag.
            23 -> com.inmobi.media.pf0.a(owner as com.inmobi.media.pf0, view as String)
            24 -> com.inmobi.media.pf0.a(owner as com.inmobi.media.pf0, view as InMobiAdRequestStatus)
            25 -> com.inmobi.media.pf0.a(owner as com.inmobi.media.pf0, view as com.inmobi.media.k6)
            26 -> com.inmobi.media.pf0.a(owner as com.inmobi.media.pf0, view as com.inmobi.media.se0)
            27 -> com.inmobi.media.pf0.a(owner as com.inmobi.media.pf0, view as AdMetaInfo)
            28 -> com.inmobi.media.pf0.a(owner as com.inmobi.media.pf0, view as Map<*, *>)
            else -> com.applovin.impl.q3.b(owner as com.applovin.impl.q3, view as Context)
        }
    }
}
