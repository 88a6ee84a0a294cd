/*
 * Defers one of 29 two-argument calls, or a fallback, behind a single Runnable, with the selector
 * and both values fixed at construction and cast only when run() executes. Most branches forward
 * to a static target. A few do their work inline: they pass credential results or errors to
 * callbacks, post an audio dispatch task, send an analytics event, or apply a batched
 * playback-info update to a player. The player branch counts acknowledgements across calls, so its
 * effect depends on the order in which updates run.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView

import androidx.activity.ComponentActivity
import androidx.credentials.exceptions.ClearCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustThirdPartySharing
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.firebase.messaging.ImageDownload
import com.ironsource.G9
import com.ironsource.I9
import com.ironsource.U9
import com.ironsource.mediationsdk.logger.IronSourceError

import java.util.Arrays

import kotlin.jvm.internal.Ref

class SwitchRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {
    override fun run() {
        when (this.kind) {
            // Kinds 0 and 8 pass second before first to their targets.
            0 -> ActivityHandler.U(this.second as AdjustThirdPartySharing?, this.first as ActivityHandler?)
            1 -> ActivityHandler.g(this.first as ActivityHandler?, this.second as AdjustConfig?)
            2 -> AppLovinAdServiceImpl.e(this.first as AppLovinAdLoadListener?, this.second as com.applovin.impl.sdk.ad.b?)
            3 -> AppLovinAdapterAdViewListener.a(this.first as AppLovinAdapterAdViewListener?, this.second as AppLovinAd?)
            4 -> AppLovinFullscreenActivity.e(this.first as AppLovinFullscreenActivity?, this.second as Long?)
            5 -> AppLovinFullscreenActivity.f(this.first as AppLovinFullscreenActivity?, this.second as com.applovin.impl.r2?)
            6 -> {
                val dispatcher = this.first as EventDispatcher
                // Entering and leaving the Counters monitor makes this thread wait until any other
                // holder releases that lock; nothing is read inside it.
                synchronized(this.second as Counters) {}
                val listener = dispatcher.listener
                val collector = listener.player.analyticsCollector
                collector.sendEvent(collector.createEventTime(collector.periodTracker.playingPeriod), 1013, EventAction(20))
            }
            7 -> Callables.a(this.first as Supplier<*>?, this.second as Runnable?)
            8 -> CodelessLoggingEventListener.a(this.second as Bundle?, this.first as String?)
            9 -> ComponentActivity.`_access$addObserverForBackInvoker`(this.first as ComponentActivity?, this.second as androidx.activity.a?)
            // Kinds 10 to 17 send success to the controller's callback via onResult and failures
            // via onError; 11 and 15 read the Ref element only when run() executes.
            10 -> (this.first as androidx.credentials.playservices.controllers.BeginSignIn.a).f().onResult(this.second as CredentialResponse?)
            11 -> (this.first as androidx.credentials.playservices.controllers.BeginSignIn.a).f().onError((this.second as Ref.ObjectRef<*>).element)
            12 -> (this.first as androidx.credentials.playservices.controllers.BeginSignIn.a).f().onError(this.second as GetCredentialUnknownException?)
            13 -> (this.first as CredentialCallback).onError(this.second)
            14 -> (this.first as androidx.credentials.playservices.controllers.GetSignInIntent.a).g().onResult(this.second as CredentialResponse?)
            15 -> (this.first as androidx.credentials.playservices.controllers.GetSignInIntent.a).g().onError((this.second as Ref.ObjectRef<*>).element)
            16 -> (this.first as androidx.credentials.playservices.controllers.GetSignInIntent.a).g().onError(this.second as GetCredentialUnknownException?)
            17 -> (this.first as androidx.credentials.playservices.controllers.GetSignInIntent.a).g().onError(this.second as Exception?)
            18 -> {
                val callback = this.first as CredentialCallback
                val error = this.second as Exception
                // Only the message, which may be null, is copied into the new exception; the
                // original exception object is not passed on.
                callback.onError(ClearCredentialUnknownException(error.message))
            }
            19 -> {
                val sinkListener = this.first as AudioSinkListener
                val config = this.second as AudioTrackConfig?
                val dispatcher = (sinkListener.renderer as AudioRenderer).eventDispatcher
                val handler: Handler? = dispatcher.handler
                if (handler != null) {
                    handler.post(DispatchTask(dispatcher, config, 2))
                }
            }
            20 -> DefaultSpecialEffectsController.c(this.first as DefaultSpecialEffectsController?, this.second as SpecialEffectsController.Operation?)
            21 -> {
                val player = this.first as PlayerImpl
                val update = this.second as PlaybackInfoUpdate
                // The update is applied only when the pending-ack count reaches zero. Example:
                // with 3 pending and an update carrying 2, the count drops to 1 and only the
                // discontinuity flags are recorded; a later update carrying 1 brings it to 0 and
                // applies.
                player.pendingOperationAcks -= update.operationAcks
                val pendingAcks = player.pendingOperationAcks
                var discontinuity = true
                // The latest reported reason wins, and an update without a discontinuity leaves
                // the earlier reason in place.
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (pendingAcks == 0) {
                    val timeline = (update.playbackInfo as PlaybackInfo).timeline
                    if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!timeline.isEmpty()) {
                        // Child timelines map by index onto mediaSourceHolders; checkState fails
                        // before any holder changes if the two counts differ.
                        val list = Arrays.asList(*(timeline as PlaylistTimeline).timelines)
                        Assertions.checkState(list.size == player.mediaSourceHolders.size)
                        for (i in 0 until list.size) {
                            (player.mediaSourceHolders[i] as MediaSourceHolder).timeline = list[i] as Timeline
                        }
                    }
                    val hasPendingDiscontinuity = player.pendingDiscontinuity
                    // Unset time sentinel
                    var startPositionUs = -9223372036854775807L
                    if (hasPendingDiscontinuity) {
                        // A discontinuity that lands in the same period, at exactly the player's
                        // current position, is not reported.
                        if ((update.playbackInfo as PlaybackInfo).periodId == player.playbackInfo.periodId &&
                            (update.playbackInfo as PlaybackInfo).discontinuityStartPositionUs == player.playbackInfo.positionUs
                        ) {
                            discontinuity = false
                        }
                        if (discontinuity) {
                            // For a content period in a non-empty timeline, the start is shifted
                            // into window time: a start of 2,000,000 us with positionInWindowUs
                            // 500,000 gives 2,500,000. Ad periods keep the raw start, and the
                            // shared period object is overwritten in place.
                            if (!timeline.isEmpty() && !(update.playbackInfo as PlaybackInfo).periodId.isAd()) {
                                val info = update.playbackInfo as PlaybackInfo
                                val periodId = info.periodId
                                val discontinuityStartUs = info.discontinuityStartPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.period
                                timeline.getPeriodByUid(periodUid, period)
                                startPositionUs = discontinuityStartUs + period.positionInWindowUs
                            } else {
                                startPositionUs = (update.playbackInfo as PlaybackInfo).discontinuityStartPositionUs
                            }
                        }
                    } else {
                        discontinuity = false
                    }
                    // The flag is cleared only here, so one set by an earlier, unapplied update
                    // carries into this applied one.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(update.playbackInfo as PlaybackInfo, 1, discontinuity, player.pendingDiscontinuityReason, startPositionUs, -1)
                }
            }
            22 -> FragmentStrictMode.b(this.first as FragmentStrictMode.Policy?, this.second as Violation?)
            23 -> FragmentStrictMode.a(this.first as String?, this.second as Violation?)
            24 -> G9.i(this.first as G9?, this.second as IronSourceError?)
            25 -> (this.first as ResumableContinuation).resumeUndispatched(this.second as HandlerDispatcher?)
            26 -> I9.c(this.first as I9?, this.second as IronSourceError?)
            27 -> I9.b(this.first as I9?, this.second as U9?)
            // Any kind outside 0 to 28 ends up in ImageViewUtils.b with an ImageView and a Bitmap.
            28 -> ImageDownload.a(this.first as ImageDownload?, this.second as TaskCompletionSource<Bitmap>?)
            else -> ImageViewUtils.b(this.first as ImageView?, this.second as Bitmap?)
        }
    }

}
