/*
 * Builds a DisplayRecovererFactory as an anonymous object that captures the repositories,
 * diagnostic sender and context. Each create call reads the session's feature flags at call time
 * and returns null when full-screen display recovery is off. Otherwise it builds a
 * DisplayRecoverer for that show and starts it in the caller's scope.
 */
package com.unity3d.ads.adplayer

import android.content.Context

import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlinx.coroutines.CoroutineScope

public fun displayRecovererFactory(
  sessionRepository: SessionRepository,
  focusRepository: FocusRepository,
  sendDiagnosticEvent: SendDiagnosticEvent,
  context: Context,
  orientationRepository: OrientationRepository,
): DisplayRecovererFactory =
  object : DisplayRecovererFactory {
    override fun create(
      opportunityId: String,
      adObject: AdObject,
      showOptions: AndroidShowOptions,
      scope: CoroutineScope,
    ): DisplayRecoverer? {
      // No recoverer when full-screen display recovery is disabled by feature flag.
      if (!sessionRepository.getFeatureFlags().recoverFullscreenDisplayEnabled) return null

      // start runs before the recoverer is returned, so callers receive one already running in the
      // scope they passed.
      return DisplayRecoverer(
          opportunityId = opportunityId,
          adObject = adObject,
          sessionRepository = sessionRepository,
          focusRepository = focusRepository,
          sendDiagnosticEvent = sendDiagnosticEvent,
          context = context,
          orientationRepository = orientationRepository,
          showOptions = showOptions,
        )
        .also { it.start(scope) }
    }
  }
