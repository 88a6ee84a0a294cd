/*
 * Single Runnable type that dispatches by kind: the constructor stores an untyped payload, and run
 * casts it to the type that kind expects and makes one call. Kinds 0 to 28 are explicit and any
 * other value reaches the default. Most kinds forward to one static or instance method; kind 4
 * advances a process lifecycle, and kind 5 runs a connection pool's cleanup loop inline, which
 * holds the calling thread until the loop returns.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.applovin.mediation.unity.Utils;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.bolts.CancellationTokenSource;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.unity.ads.nextgen.UnityAppOpenAd;
import com.google.unity.ads.nextgen.UnityInterstitialAd;
import com.google.unity.ads.nextgen.UnityRewardedAd;
import com.google.unity.ads.nextgen.UnityRewardedInterstitialAd;
import com.ironsource.Fe;
import com.ironsource.Ne;
import com.ironsource.Oe;
import com.ironsource.Y9;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.tapjoy.TJCorePlacement;
import com.tapjoy.TJOfferwallDiscoverView;
import com.tiktok.appevents.DeeplinkCallbackWrapper;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.util.ArrayDeque;

import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // A payload of the wrong type for its kind fails with ClassCastException at the cast,
        // before any call is made.
        switch (kind) {
            case 0:
                Ne.g((Ne) payload);
                return;
            case 1:
                Oe.b((IronSourceError) payload);
                return;
            case 2:
                Oe.c((com.ironsource.cf) payload);
                return;
            case 3:
                Oe.i((Fe) payload);
                return;
            case 4:
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) payload;
                LifecycleRegistry registry = tracker.registry;
                // ON_PAUSE is sent only when resumedCount is zero, and pauseSent is set first so
                // the stop check below sees it in the same run.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs startedCount at zero and a pause already sent, so in this path a
                // stop is never dispatched without a prior pause.
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            case 5:
                // Connection cleanup loop: evicts the longest idle connection or waits until one may expire.
                RealConnectionPool pool = (RealConnectionPool) payload;
                // Each pass scans under the pool's lock, then either evicts one connection and
                // rescans at once, waits, or returns when waitNanos is -1.
                while (true) {
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    RealConnection longestIdleConnection = null;
                    boolean evict = false;
                    synchronized (pool) {
                        long longestIdle = Long.MIN_VALUE;
                        int inUseCount = 0;
                        int idleCount = 0;
                        // Candidates for which pool.b returns a positive count are tallied as in
                        // use; the rest are idle, and the one with the largest nanoTime minus q is
                        // remembered.
                        for (RealConnection candidate : (ArrayDeque<RealConnection>) pool.d) {
                            if (pool.b(candidate, nanoTime) > 0) {
                                inUseCount++;
                            } else {
                                idleCount++;
                                long idleDuration = nanoTime - candidate.q;
                                if (idleDuration > longestIdle) {
                                    longestIdleConnection = candidate;
                                    longestIdle = idleDuration;
                                }
                            }
                        }
                        long keepAlive = pool.b;
                        // Nothing is evicted while the longest idle time is under keepAlive and
                        // the idle count is within pool.a; otherwise the longest idle connection
                        // is removed.
                        if (longestIdle < keepAlive && idleCount <= pool.a) {
                            if (idleCount > 0) {
                                // Waits until the longest idle connection reaches keepAlive: a
                                // keepAlive of 300 s with 120 s idle gives a 180 s wait.
                                waitNanos = keepAlive - longestIdle;
                            } else if (inUseCount > 0) {
                                // With only connections in use, the loop waits one full keepAlive
                                // before rescanning.
                                waitNanos = keepAlive;
                            } else {
                                // With no connections at all, pool.f is cleared and -1 ends the
                                // loop.
                                pool.f = false;
                                waitNanos = -1;
                            }
                        } else {
                            pool.d.remove(longestIdleConnection);
                            evict = true;
                            waitNanos = 0;
                        }
                    }
                    // The evicted connection is passed to Util.e after the synchronized block, so
                    // that call runs without holding the pool lock.
                    if (evict) {
                        Util.e(longestIdleConnection.e);
                    }
                    if (waitNanos == -1) {
                        return;
                    }
                    if (waitNanos > 0) {
                        // Object.wait takes millis plus nanos, so 2500000123 ns splits into 2500
                        // ms and 123 ns.
                        long waitMillis = waitNanos / 1000000;
                        long waitNanosRest = waitNanos - (1000000 * waitMillis);
                        synchronized (pool) {
                            try {
                                // Waiting on the pool releases its lock, and a notify on the pool
                                // ends the wait early; interruption is ignored and the loop simply
                                // rescans.
                                pool.wait(waitMillis, (int) waitNanosRest);
                            } catch (InterruptedException unused) {
                            }
                        }
                    }
                }
            case 6:
                SdkProperties.e((InitializationListener) payload);
                return;
            case 7:
                ((TJCorePlacement) payload).b();
                return;
            case 8:
                ((TJOfferwallDiscoverView) payload).a();
                return;
            case 9:
                TTAppEventLogger.g((DeeplinkCallbackWrapper) payload);
                return;
            case 10:
                ToolTipPopup.a((ToolTipPopup) payload);
                return;
            case 11:
                UnityAdsImplementation.a((InternalLoadListener) payload);
                return;
            case 12:
                UnityAppOpenAd.a((UnityAppOpenAd) payload);
                return;
            case 13:
                UnityInterstitialAd.a((UnityInterstitialAd) payload);
                return;
            case 14:
                UnityRewardedAd.a((UnityRewardedAd) payload);
                return;
            case 15:
                UnityRewardedInterstitialAd.a((UnityRewardedInterstitialAd) payload);
                return;
            case 16:
                // The payload is itself a Runnable handed to Utils.a.
                Utils.a((Runnable) payload);
                return;
            case 17:
                ViewObserver.a((ViewObserver) payload);
                return;
            case 18:
                WorkInitializer.b((WorkInitializer) payload);
                return;
            case 19:
                Y9.c((InitListener) payload);
                return;
            case 20:
                com.applovin.impl.sdk.b.a((com.applovin.impl.sdk.b) payload);
                return;
            case 21:
                ((com.fyber.inneractive.sdk.flow.promo.ignite.ui.b) payload)
                        .a("if(typeof animateModalIn === 'function') { animateModalIn(); }");
                return;
            case 22:
                com.applovin.impl.sdk.network.b.d((com.applovin.impl.sdk.network.b) payload);
                return;
            case 23:
                ((com.tapjoy.c0) payload).a();
                return;
            case 24:
                AppEventQueue.b((FlushReason) payload);
                return;
            case 25:
                UserDataStore.a((Bundle) payload);
                return;
            case 26:
                CancellationTokenSource.a((CancellationTokenSource) payload);
                return;
            case 27:
                Task.Companion.f((TaskCompletionSource) payload);
                return;
            case 28:
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) payload);
                return;
            default:
                // Kinds 29 and above, and negative kinds, land here and expect a
                // FetchedAppGateKeepersManager.Callback payload.
                FetchedAppGateKeepersManager.b((FetchedAppGateKeepersManager.Callback) payload);
                return;
        }
    }
}
