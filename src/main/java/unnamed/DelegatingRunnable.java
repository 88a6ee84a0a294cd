/*
 * A single Runnable type that carries an opcode and two untyped arguments; when run, it casts them
 * as that opcode requires and performs one of 30 actions. Most actions simply forward both
 * arguments to one method of an SDK class, either static or on the first argument. Callers must
 * pair each opcode with arguments of exactly the types that case casts to, or run throws
 * ClassCastException. Three cases hold logic of their own: applying a seek map to a media period,
 * posting a stored notification, and publishing video size or decoder counters to player listeners
 * and analytics.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.appevents.codeless.ViewIndexer$schedule$indexingTask$1;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.unity.ads.UnityAppOpenAd;
import com.google.unity.ads.UnityRewardedAd;
import com.google.unity.ads.admanager.UnityAdManagerBannerView;
import com.ironsource.F2;
import com.ironsource.Of;
import com.ironsource.ac;
import com.tapjoy.TJCorePlacement;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJGetCurrencyBalanceListener;
import com.tapjoy.TJOfferwallDiscoverView;
import com.tapjoy.TJPlacement;
import com.tapjoy.TapjoyPluginAPI;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity.androidnotifications.UnityNotificationManager;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public final class DelegatingRunnable implements Runnable {
    /**
     * Picks the branch in run; values 0 to 28 have their own case and every other value takes the
     * default branch.
     */
    public final int opcode;
    /**
     * Untyped payloads that mean something only together with opcode; each case casts them to its
     * own types, usually the receiver or listener first and the value second.
     */
    public final Object first;
    public final Object second;

    public DelegatingRunnable(int op, Object first, Object second) {
        this.opcode = op;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // There is no type check beyond the casts themselves, so an opcode paired with the wrong
        // objects fails only when this runs, typically on another thread or handler.
        switch (this.opcode) {
            case 0: {
                Of.b((WeakReference) this.first, (ResultCallback) this.second);
                break;
            }
            case 1: {
                // Applies a newly extracted seek map to the media period and derives whether the
                // stream should be treated as live.
                MediaPeriod instance = (MediaPeriod) this.first;
                SeekMap seekMap = (SeekMap) this.second;
                // -9223372036854775807L marks an unknown time
                if (instance.streamHeaders == null) {
                    // When stream headers are present, the period stores a seek map that cannot
                    // seek, with unknown duration, in place of the supplied one.
                    instance.seekMap = seekMap;
                } else {
                    instance.seekMap = new UnseekableSeekMap(-9223372036854775807L);
                }
                // Duration always comes from the supplied map, even when the stored map was
                // replaced above.
                instance.durationUs = seekMap.getDurationUs();
                boolean live = false;
                // Live requires both an unknown length and an unknown duration; e.g. a map
                // reporting -9223372036854775807L for a period whose length is not known gives
                // live true and data type 7, otherwise 1.
                if (!instance.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L) {
                    live = true;
                }
                instance.live = live;
                int dataType = 1;
                if (live) {
                    dataType = 7;
                }
                instance.dataType = dataType;
                // A period that is already prepared reports the refreshed duration, seekability
                // and live flag to its listener; before preparation, this may be the step that
                // lets preparation finish.
                if (instance.prepared) {
                    instance.listener.onSourceInfoRefreshed(instance.durationUs, seekMap.isSeekable(), instance.live);
                } else {
                    instance.maybeFinishPrepare();
                }
                break;
            }
            case 2: {
                // Cases 2 through 15 only cast the two arguments and hand them to one method;
                // their behavior lives entirely in those methods, and cases 6 to 9 call the method
                // on the first argument.
                RemovalListeners.a((RemovalListener) this.first, (RemovalNotification) this.second);
                break;
            }
            case 3: {
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback)this.first, (Typeface)this.second);
                break;
            }
            case 4: {
                SdkProperties.c((InitializationListener) this.first, (String) this.second);
                break;
            }
            case 5: {
                SdkProperties.b((IUnityAdsInitializationListener) this.first, (String) this.second);
                break;
            }
            case 6: {
                ((TJCorePlacement)this.first).b((TJPlacement)this.second);
                break;
            }
            case 7: {
                ((TJCorePlacement)this.first).a((Intent)this.second);
                break;
            }
            case 8: {
                ((TJCurrency)this.first).a((TJGetCurrencyBalanceListener)this.second);
                break;
            }
            case 9: {
                ((TJOfferwallDiscoverView)this.first).a((String)this.second);
                break;
            }
            case 10: {
                TTAppEventLogger.i((TTAppEventLogger) this.first, (TTAppEventLogger.FlushReason) this.second);
                break;
            }
            case 11: {
                TapjoyPluginAPI.a((Activity) this.first, (DisplayMetrics) this.second);
                break;
            }
            case 12: {
                UnityAdManagerBannerView.g((UnityAdManagerBannerView) this.first, (List) this.second);
                break;
            }
            case 13: {
                UnityAdManagerBannerView.e((UnityAdManagerBannerView) this.first, (AdManagerAdRequest) this.second);
                break;
            }
            case 14: {
                UnityAdsImplementation.b((IUnityAdsLoadListener) this.first, (String) this.second);
                break;
            }
            case 15: {
                UnityAppOpenAd.a((UnityAppOpenAd) this.first, (LoadAdError) this.second);
                break;
            }
            case 16: {
                // Sends a notification that was stored earlier, looked up by its integer id, and
                // logs instead of throwing when a step cannot complete.
                UnityNotificationManager instance = (UnityNotificationManager) this.first;
                Integer notificationId = (Integer) this.second;
                Notification.Builder builder = instance.e(notificationId);
                // A missing builder ends the send after logging, with nothing posted.
                if (builder == null) {
                    Log.e("UnityNotifications", "Failed to recover builder, can't send notification");
                    break;
                }
                int id = notificationId;
                // The activity class cached on the manager is preferred; when it is null, a lookup
                // through CommonUtils is tried, and failure there also ends the send after
                // logging.
                Class activity = instance.c;
                if (activity == null) {
                    activity = CommonUtils.findActivityClass(instance.a);
                    if (activity == null) {
                        Log.e("UnityNotifications", "Activity not found, cannot show notification");
                        break;
                    }
                }
                // Building may return null, in which case nothing is posted; otherwise the
                // notification is handed on with the unboxed id.
                Notification notification = instance.a(activity, builder);
                if (notification != null) {
                    instance.l(id, notification);
                }
                break;
            }
            case 17: {
                UnityRewardedAd.a((UnityRewardedAd) this.first, (ServerSideVerificationOptions) this.second);
                break;
            }
            case 18: {
                UnityRewardedAd.f((UnityRewardedAd) this.first, (LoadAdError) this.second);
                break;
            }
            case 19: {
                VideoEventDispatcher videoListener = (VideoEventDispatcher) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                // The new size is stored on the player before listeners get event 25, so a
                // listener that reads player state during the callback sees the new value.
                PlayerComponentListener componentListener = videoListener.listener;
                PlayerImpl player = componentListener.player;
                player.videoSize = videoSize;
                player.listeners.sendEvent(25, new VideoSizeEvent(videoSize));
                break;
            }
            case 20: {
                VideoEventDispatcher videoListener = (VideoEventDispatcher) this.first;
                // Forwards decoder counters to analytics as event 1020 on the player's analytics
                // collector.
                DecoderCounters counters = (DecoderCounters) this.second;
                // acquiring the lock publishes the counters' latest values
                synchronized (counters) {
                }
                PlayerComponentListener componentListener = videoListener.listener;
                AnalyticsCollector collector = componentListener.player.analyticsCollector;
                EventTime eventTime = collector.generateEventTime(collector.periodQueueTracker.playingPeriod);
                // Event 1020 carries the decoder counters, tagged with 5, against the currently
                // playing period.
                collector.sendEvent(eventTime, 1020, new AnalyticsEvent(eventTime, counters, 5));
                break;
            }
            case 21: {
                // Cases 21 to 28 and the default are again plain forwards; case 22 passes the
                // string first and the indexer second, the reverse order of case 21.
                ViewIndexer.b((ViewIndexer) this.first, (ViewIndexer$schedule$indexingTask$1) this.second);
                break;
            }
            case 22: {
                ViewIndexer.a((String) this.first, (ViewIndexer) this.second);
                break;
            }
            case 23: {
                com.applovin.impl.adview.a.a((com.applovin.impl.adview.a) this.first, (MotionEvent) this.second);
                break;
            }
            case 24: {
                com.applovin.impl.adview.a.s((com.applovin.impl.adview.a) this.first, (WebView) this.second);
                break;
            }
            case 25: {
                com.applovin.impl.adview.a.o((com.applovin.impl.adview.a) this.first, (AppLovinAd) this.second);
                break;
            }
            case 26: {
                // Calls a static method on the nested a type of ac with the two casted arguments.
                ac.a.b((F2) this.first, (com.ironsource.i2) this.second);
                break;
            }
            case 27: {
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) this.first,
                        (AppLovinNativeAdImpl) this.second);
                break;
            }
            case 28: {
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) this.first, (com.applovin.impl.g3) this.second);
                break;
            }
            default: {
                // Reached by every opcode outside 0 to 28, so these casts run for any unknown
                // opcode as well.
                com.ironsource.b9.b((com.ironsource.b9) this.first, (Set) this.second);
                break;
            }
        }
    }
}
