/*
 * Runs one of eleven deferred actions as a Runnable, selected by mode, with the five untyped
 * fields cast to the types that action needs. Mode 0 releases an AudioTrack and then settles
 * shared release bookkeeping, while every other mode forwards the five fields to one static
 * method. A field of the wrong type fails with ClassCastException only when run executes, not at
 * construction.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.media.AudioTrack
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.unity.MaxUnityAdManager
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.security.OidcSecurityUtil
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

class DeferredRelease(
    @JvmField val track: Any?,
    @JvmField val control: Any?,
    @JvmField val handler: Any?,
    @JvmField val lockKey: Any?,
    @JvmField val owner: Any?,
    @JvmField val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val track = track as AudioTrack
                // control and lockKey are cast to nullable types and may be null, while track,
                // handler and owner must be non-null.
                val control = control as AudioHandle?
                val handler = handler as Handler
                val lockKey = lockKey as CleanupRef?
                val owner = owner as ResourceOwner
                // flush runs before release, and if either throws, the finally block still posts
                // the follow-up, marks the owner released and decrements the pending count.
                try {
                    track.flush()
                    track.release()
                } finally {
                    // The follow-up is posted only when a control object exists and the handler's
                    // looper thread is still alive, because a handler whose thread has ended
                    // cannot run it.
                    if (control != null && handler.looper.thread.isAlive) {
                        handler.post(SwitchRunnable(19, control, lockKey))
                    }
                    owner.markReleased()
                    // The count is changed under releaseLock so that concurrent releases see one
                    // value. Going from 2 to 1 leaves the shared executor running, and going from
                    // 1 to 0 shuts it down and clears it.
                    synchronized(AudioOutput.releaseLock) {
                        AudioOutput.pendingReleaseCount--
                        if (AudioOutput.pendingReleaseCount == 0) {
                            AudioOutput.releaseExecutor.shutdown()
                            AudioOutput.releaseExecutor = null
                        }
                    }
                }
            }
            // Modes 1 through 10 pass all five fields in their stored order, and only the casts
            // differ; in mode 2, lockKey is passed without any cast.
            1 -> com.applovin.impl.sdk.EventServiceImpl.b(track as EventServiceImpl, control as String, handler as Map<String, Any>, lockKey as Map<String, Any>, owner as Map<Any, Any>)
            2 -> com.applovin.mediation.unity.MaxUnityAdManager.d(track as MaxUnityAdManager,
                control as MaxAdFormat?,
                handler as String?,
                lockKey,
                owner as String?
            )
            3 -> com.applovin.mediation.unity.MaxUnityAdManager.h(track as MaxUnityAdManager,
                control as MaxAdFormat?,
                handler as String?,
                lockKey as String?,
                owner as Point?
            )
            4 -> com.applovin.mediation.unity.MaxUnityAdManager.w(track as MaxUnityAdManager,
                control as MaxAdFormat?,
                handler as String?,
                lockKey as String?,
                owner as String?
            )
            5 -> com.applovin.impl.mediation.MediationServiceImpl.c(track as MediationServiceImpl, control as com.applovin.impl.g3?, handler as Map<String, Any>, lockKey as Map<String, Any>, owner as Activity?)
            6 -> com.facebook.internal.security.OidcSecurityUtil.a(track as URL, control as Ref.ObjectRef<*>, handler as String, lockKey as ReentrantLock, owner as Condition)
            7 -> com.applovin.impl.f1.a(track as com.applovin.impl.f1, control as View?, handler as FrameLayout?, lockKey as ViewTreeObserver?, owner as ViewObserver2?)
            8 -> com.applovin.impl.l6.e(track as com.applovin.impl.l6, control as String?, handler as com.applovin.impl.c3, lockKey as Activity?, owner as MaxAdFormat)
            // Any mode above 9, or a negative one, reaches the last branch.
            9 -> com.applovin.impl.r2.f(track as com.applovin.impl.r2, control as MediaListener, handler as AppLovinAd, lockKey as ViewGroup, owner as Activity?)
            else -> com.ironsource.zb.a.c(track as LevelPlayInitRequest, control as com.ironsource.ye, handler as Context, lockKey as com.ironsource.o5, owner as LevelPlayInitListener)
        }
    }
}
