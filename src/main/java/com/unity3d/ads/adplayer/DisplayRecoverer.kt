/*
 * Watches the fullscreen display's visibility for one opportunity and, after an external destroy,
 * tries to relaunch FullScreenWebViewDisplay over the current foreground activity. start records
 * when the display went hidden, using the shared displayMessages flow. handleExternalDestroy is
 * guarded by an atomic flag and runs attemptDisplayRecovery, which applies ordered rejection
 * checks, waits for a focused activity other than the display, launches the display intent and
 * then waits for a DisplayReady message. Each step and outcome is reported through
 * sendDiagnosticEvent. start must be running before a destroy for the background-age check to have
 * a timestamp.
 */
package com.unity3d.ads.adplayer

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.FocusState
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/**
 * Coordinates automatic recovery of a fullscreen WebView ad display that was destroyed
 * externally. All state is per-instance, so one recoverer maps to exactly one ad opportunity.
 *
 * - [start] begins collecting [DisplayMessage.VisibilityChanged] messages for [opportunityId].
 * - [stop] stops the task-removal detection service.
 * - [handleExternalDestroy] is guarded by [incidentInProgress] so only one incident is handled at a time.
 */
internal class DisplayRecoverer(
    private val opportunityId: String,
    private val adObject: AdObject?,
    private val sessionRepository: SessionRepository,
    private val focusRepository: FocusRepository,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val context: Context,
    private val orientationRepository: OrientationRepository,
    private val showOptions: AndroidShowOptions,
) {
    private val incidentInProgress = AtomicBoolean(false)
    /**
     * Holds the elapsedRealtime value from when the display last became hidden; 0 means it is
     * visible or was never hidden.
     */
    private val displayHiddenAtMs = AtomicLong(0L)

    companion object {
        // Used when the feature flag reports 0.
        const val DEFAULT_MAX_BACKGROUND_AGE_MS = 30_000L
        // Applied separately to the foreground wait and the ready wait, so a recovery can take up
        // to about ten seconds.
        private const val RECOVERY_TIMEOUT_MS = 5_000L
        // Set to true on every relaunch intent built by getIntent.
        const val EXTRA_RECOVERY_REATTACH = "isRecoveryReattach"
    }

    /** Start collecting fullscreen display visibility messages for this opportunity. */
    fun start(scope: CoroutineScope) {
        AndroidFullscreenWebViewAdPlayer.displayMessages
            .filterIsInstance<DisplayMessage.VisibilityChanged>()
            .filter { it.opportunityId == opportunityId }
            .onEach { msg ->
                if (msg.isVisible) {
                    displayHiddenAtMs.set(0L)
                } else {
                    // compareAndSet keeps the earliest hidden time, so repeated hidden messages do
                    // not move it later; only a visible message resets it.
                    displayHiddenAtMs.compareAndSet(0L, SystemClock.elapsedRealtime())
                }
            }
            .launchIn(scope)
    }

    /** Stop the task-removal detector service. */
    fun stop() {
        AdTaskRemovalDetectionService.stop(context)
    }

    /**
     * Handles an external destroy of the fullscreen WebView display. Returns true if another
     * incident is already in progress or the display was recovered, false otherwise.
     */
    suspend fun handleExternalDestroy(sdkAlreadyDestroyed: Boolean): Boolean {
        // Only the caller that flips false to true proceeds; concurrent or later callers return
        // true at once and send no diagnostics.
        if (!incidentInProgress.compareAndSet(false, true)) return true
        try {
            sendDiagnosticEvent(
                "native_show_display_external_destroy",
                adObject = adObject
            )
            // Read before the sdkAlreadyDestroyed short-circuit, so it is called whether or not
            // recovery is attempted.
            val taskRemoved = AdTaskRemovalDetectionService.consumeTaskRemoved()
            // When sdkAlreadyDestroyed is true, attemptDisplayRecovery is not called and no
            // attempt or failure events are sent.
            val recovered = !sdkAlreadyDestroyed && attemptDisplayRecovery(taskRemoved = taskRemoved)
            if (!recovered) {
                return false
            }
            // The flag is cleared here, on the success path.
            incidentInProgress.set(false)
            return true
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; any other Throwable is treated as not
            // recovered.
            throw e
        } catch (e: Throwable) {
            return false
        }
    }

    private suspend fun attemptDisplayRecovery(taskRemoved: Boolean): Boolean {
        sendDiagnosticEvent("native_show_display_recovery_attempt", adObject = adObject)
        // The checks run in order and the first match decides the reported reason; for example, a
        // removed task with an old hidden time reports task_removed.
        if (adObject?.webViewLessLoadingRequiredData != null) {
            fail(reason = "webview_less_unsupported")
            return false
        }
        if (taskRemoved) {
            fail(reason = "task_removed")
            return false
        }
        val hiddenAt = displayHiddenAtMs.get()
        // Example with the default limit: hidden at 100_000 and now 131_000 gives an age of
        // 31_000, which exceeds 30_000 and fails. A hiddenAt of 0 skips the check.
        if (hiddenAt != 0L &&
            SystemClock.elapsedRealtime() - hiddenAt > maxBackgroundAgeMs()
        ) {
            fail(reason = "background_age_exceeded")
            return false
        }

        val topActivity = withTimeoutOrNull(RECOVERY_TIMEOUT_MS) {
            // mapNotNull drops unfocused states, cleared references and the display activity
            // itself, and first suspends until a matching activity appears. A timeout gives null,
            // which is reported as foreground_timeout.
            focusRepository.focusState.mapNotNull { focusState ->
                (focusState as? FocusState.Focused)?.activity?.get()
                    ?.takeIf { it !is FullScreenWebViewDisplay }
            }.first()
        } ?: return run {
            fail(reason = "foreground_timeout")
            false
        }

        val originalHost = adObject?.activity?.get()
        // When the ad's original activity is still reachable, it must be the same activity as the
        // foreground one; a null original skips this check.
        if (originalHost != null && originalHost != topActivity) {
            fail(reason = "host_mismatch")
            return false
        }

        val displayed = withTimeoutOrNull(RECOVERY_TIMEOUT_MS) {
            coroutineScope {
                val listenerReady = CompletableDeferred<Unit>()
                // Starts collecting before the launch; first completes on the DisplayReady message
                // for this opportunity only.
                val ready = async {
                    AndroidFullscreenWebViewAdPlayer.displayMessages.onStart {
                        listenerReady.complete(Unit)
                    }.first { event ->
                        event is DisplayMessage.DisplayReady &&
                            event.opportunityId == opportunityId
                    }
                }
                // Launch only once the listener is collecting so the ready message is not missed.
                listenerReady.await()
                // If the launch fails, the collector is cancelled and the block yields null, so
                // displayed is false and the failure is reported as confirm_timeout.
                launchDisplay(topActivity).fold(
                    onSuccess = { ready.await() },
                    onFailure = {
                        ready.cancel()
                        null
                    }
                )
            }
        } != null

        return if (displayed) {
            sendDiagnosticEvent("native_show_display_recovery_success", adObject = adObject)
            true
        } else {
            fail(reason = "confirm_timeout")
            false
        }
    }

    private fun fail(reason: String) {
        sendDiagnosticEvent(
            "native_show_display_recovery_failure",
            data = mapOf("reason" to reason),
            adObject = adObject
        )
    }

    /**
     * Carries the opportunity id, the optional show options serialized as JSON, the resumed
     * activity orientation and the reattach marker.
     */
    private fun getIntent(providedContext: Context, intentFlags: Int): Intent {
        val intent = Intent(providedContext, FullScreenWebViewDisplay::class.java).apply {
            putExtra("opportunityId", opportunityId)
            showOptions.unityAdsShowOptions?.let {
                putExtra("showOptions", JSONObject(it).toString())
            }
            addFlags(intentFlags)
            putExtra("orientation", orientationRepository.resumedActivityOrientation.value.toInt())
            putExtra(EXTRA_RECOVERY_REATTACH, true)
        }
        return intent
    }

    private fun launchDisplay(startContext: Context): Result<Unit> {
        // A nonzero configured flag set is used as is; 0 selects NEW_TASK or NO_ANIMATION.
        val intentFlags = sessionRepository.nativeConfiguration.overwriteIntentFlagActivity
            .takeIf { it != 0 }
            ?: (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)

        return runCatching {
            startContext.startActivity(getIntent(startContext, intentFlags))
        }.recoverCatching { error ->
            if (intentFlags == (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION)) {
                throw error
            }
            startContext.startActivity(
                getIntent(
                    startContext,
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
                )
            )
        }
    }

    private fun maxBackgroundAgeMs(): Long {
        val configuredMs = sessionRepository.featureFlags
            .recoverFullscreenDisplayMaxBackgroundAgeMs
        // A flag value of 0 means the default; for example, 45000 is used directly as 45 seconds.
        return if (configuredMs == 0) DEFAULT_MAX_BACKGROUND_AGE_MS else configuredMs.toLong()
    }
}
