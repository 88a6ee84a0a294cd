/*
 * Defers one of 29 fixed three-argument calls, or a fallback, behind a single Runnable type. The
 * creator stores an integer selector and three untyped values, and run() later picks the target by
 * selector and casts the values to the types that target takes. Nothing is checked at
 * construction, so a value of the wrong type fails with ClassCastException only when run()
 * executes; null passes every nullable cast unchanged. The order in which first, second and third
 * reach the target differs per selector.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.applovin.sdk.AppLovinPostbackListener
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.ironsource.Ae
import com.ironsource.C2
import com.ironsource.F2
import com.ironsource.U9
import com.ironsource.Y9
import com.ironsource.ac
import com.ironsource.f3
import com.unity3d.ironsourceads.InitListener
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener
import com.unity3d.mediation.rewarded.LevelPlayReward

import java.util.concurrent.Callable

import kotlin.Pair
import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * Fields are typed Any? so one class can carry the arguments for every selector; kind alone
 * decides how each field is cast.
 */
class ArgsSwitchRunnable(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?,
) : Runnable {

    /**
     * Shortcut for kind 0: the arguments come in as first, third, second, the parameter order of
     * Y9.b, and run() passes them back in that same order.
     */
    constructor(first: Ae?, third: InitListener?, second: Ae?) : this(first, 0, second, third)

    /**
     * Each call makes exactly one dispatch, and any value the target returns is discarded.
     */
    override fun run() {
        // Any kind outside 0 to 28, including a negative one, falls to the last branch, which
        // casts first to Throwable, second to Ref.ObjectRef and third to p6.
        when (this.kind) {
            0 -> Y9.b(this.first as Ae?, this.third as InitListener?, this.second as Ae?)
            1 -> com.applovin.impl.adview.a.n(this.first as com.applovin.impl.adview.a?, this.second as String?, this.third as String?)
            2 -> com.applovin.impl.a1.b(this.first as com.applovin.impl.a1?, this.second as com.applovin.impl.w0?, this.third as Activity?)
            3 -> com.ironsource.a2.c.c(this.first as com.ironsource.a2?, this.second as String?, this.third as com.ironsource.a2.d?)
            4 -> ac.a.c(this.first as ac?, this.second as F2?, this.third as C2?)
            5 -> com.inmobi.media.ag0.b(this.first as InMobiUnifiedIdInterface?, this.second as JSONObject?, this.third as Error?)
            6 -> com.applovin.impl.sdk.network.b.e(this.first as com.applovin.impl.sdk.network.b?, this.second as com.applovin.impl.sdk.network.d?, this.third as AppLovinPostbackListener?)
            7 -> com.ironsource.b9.c(this.first as com.ironsource.b9?, this.second as String?, this.third as LevelPlayImpressionDataListener?)
            // Generic type arguments are erased at run time, so a TaskCompletionSource or Callable
            // of any element type passes these casts.
            8 -> Task.Companion.a(this.first as CancellationToken?, this.second as TaskCompletionSource<Any?>?, this.third as Callable<Any?>?)
            9 -> CustomTabLoginMethodHandler.a(this.first as CustomTabLoginMethodHandler?, this.second as LoginClient.Request?, this.third as Bundle?)
            10 -> NativeAppLoginMethodHandler.a(this.first as NativeAppLoginMethodHandler?, this.second as LoginClient.Request?, this.third as Bundle?)
            11 -> com.inmobi.media.cp.a(this.first as com.inmobi.media.d70?, this.second as com.inmobi.media.cp?, this.third as String?)
            12 -> com.applovin.impl.sdk.d.a(this.first as com.applovin.impl.sdk.d?, this.second as com.applovin.impl.sdk.ad.b?, this.third as com.applovin.impl.sdk.d.b?)
            13 -> f3.a.h(this.first as f3?, this.second as View?, this.third as View?)
            // Kinds 14 to 17 all call into fb, but the first argument varies: an fb for 14 and 15,
            // a gd for 16, and for 17 an Activity, with the fb second.
            14 -> com.ironsource.fb.f(this.first as com.ironsource.fb?, this.second as LevelPlayReward?, this.third as LevelPlayAdInfo?)
            15 -> com.ironsource.fb.n(this.first as com.ironsource.fb?, this.second as LevelPlayAdError?, this.third as LevelPlayAdInfo?)
            16 -> com.ironsource.fb.q(this.first as com.ironsource.gd?, this.second as LevelPlayReward?, this.third as String?)
            17 -> com.ironsource.fb.i(this.first as Activity?, this.second as com.ironsource.fb?, this.third as String?)
            // Kinds 18 and 19 share the g1 and listener in first and third and differ only in the
            // second argument; the List<*> cast does not check element types.
            18 -> com.applovin.impl.g1.b(this.first as com.applovin.impl.g1?, this.second as com.applovin.impl.h1?, this.third as LoadListener?)
            19 -> com.applovin.impl.g1.a(this.first as com.applovin.impl.g1?, this.second as List<*>?, this.third as LoadListener?)
            20 -> com.applovin.impl.mediation.h.q(this.first as com.applovin.impl.mediation.h?, this.second as String?, this.third as Runnable?)
            21 -> com.applovin.impl.mediation.h.p(this.first as com.applovin.impl.mediation.h?, this.second as com.applovin.impl.c3?, this.third as Runnable?)
            22 -> com.inmobi.media.ha0.a(this.first as com.inmobi.media.ka0?, this.second as ImageView?, this.third as Pair<*, *>?)
            23 -> com.applovin.impl.i2.b(this.first as com.applovin.impl.i2?, this.second as com.applovin.impl.h2?, this.third as List<*>?)
            24 -> com.ironsource.j3.c(this.first as com.ironsource.j3?, this.second as U9?, this.third as com.ironsource.n8?)
            25 -> com.applovin.impl.k4.f(this.first as com.applovin.impl.k4?, this.second as View?, this.third as List<*>?)
            26 -> com.applovin.impl.k4.a(this.first as com.applovin.impl.k4?, this.second as String?, this.third as Runnable?)
            27 -> com.inmobi.media.lo.a(this.first as com.inmobi.media.lo?, this.second as com.inmobi.media.m3?, this.third as Context?)
            // Kind 28 is the only branch that forwards third without a cast; second must be a
            // boxed Long or null.
            28 -> com.applovin.impl.sdk.o.a(this.first as com.applovin.impl.sdk.o?, this.second as Long?, this.third)
            else -> com.ironsource.p6.N(this.first as Throwable?, this.second as Ref.ObjectRef<*>?, this.third as com.ironsource.p6?)
        }
    }

}
