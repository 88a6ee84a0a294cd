package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.model.AdObject

import kotlinx.coroutines.CoroutineScope

/**
 * Factory interface for creating [DisplayRecoverer] instances tied to a specific ad show cycle.
 */
public interface DisplayRecovererFactory {
  /**
   * Create and start a [DisplayRecoverer] for the given ad show cycle, or return null.
   *
   * @param opportunityId the ad opportunity ID
   * @param adObject the ad being shown
   * @param showOptions the show options
   * @param scope coroutine scope the recoverer is started in
   */
  public fun create(
    opportunityId: String,
    adObject: AdObject,
    showOptions: AndroidShowOptions,
    scope: CoroutineScope,
  ): DisplayRecoverer?
}
