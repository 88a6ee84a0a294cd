package com.unity3d.ads.adplayer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Service that records whether the host application's task was removed (e.g. the user
 * swipes the app away from recent apps) while it is running.
 */
public class AdTaskRemovalDetectionService : Service() {

  /**
   * Binding is not supported; the service is only used through startService and stopService.
   */
  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // Every start clears any removal recorded by an earlier run, so the flag only reflects
    // removals after this start.
    arm()
    return START_NOT_STICKY
  }

  override fun onTaskRemoved(rootIntent: Intent?) {
    super.onTaskRemoved(rootIntent)
    markTaskRemoved()
    // Once the task is gone the service has nothing left to watch, so it stops itself.
    stopSelf()
  }

  public companion object {
    /**
     * Held in the companion so callers can read it without a reference to the running service.
     */
    private val taskRemovedDuringShow: AtomicBoolean = AtomicBoolean(false)

    /** Reset the flag. */
    public fun arm() {
      taskRemovedDuringShow.set(false)
    }

    /** Mark the flag when onTaskRemoved fires. Called from the service's onTaskRemoved override. */
    public fun markTaskRemoved() {
      taskRemovedDuringShow.set(true)
    }

    /** Check and clear the flag. */
    public fun consumeTaskRemoved(): Boolean = taskRemovedDuringShow.getAndSet(false)

    /** Start the detection service. Failures are ignored. */
    public fun start(context: Context) {
      // startService can throw, for example when background starts are not allowed; such failures
      // are swallowed.
      runCatching {
        context.startService(Intent(context, AdTaskRemovalDetectionService::class.java))
      }
    }

    /** Stop the detection service. Failures are ignored. */
    public fun stop(context: Context) {
      runCatching {
        context.stopService(Intent(context, AdTaskRemovalDetectionService::class.java))
      }
    }
  }
}
