/*
 * Checks whether a WebView can be created and run JavaScript, then reports the result as a
 * diagnostic event. invoke launches the probe on the main dispatcher. The probe loads an inline
 * page whose script calls back through a JavaScript bridge, and either that callback or a
 * main-frame load error completes a shared deferred. The elapsed time or a failure reason is sent
 * on the IO dispatcher, and a finally block destroys any WebView that was created.
 */
package com.unity3d.ads.adplayer.probe

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.elapsedMillis

import java.util.concurrent.atomic.AtomicReference

import kotlin.time.TimeSource

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

public class AndroidWebViewProbe(
  private val context: Context,
  private val sendDiagnosticEvent: SendDiagnosticEvent,
  private val sdkScope: CoroutineScope,
  private val mainDispatcher: CoroutineDispatcher,
  private val ioDispatcher: CoroutineDispatcher,
) : WebViewProbe {

  /**
   * Returns at once without waiting for the probe. WebView work is dispatched to the main thread.
   */
  override fun invoke() {
    sdkScope.launch(mainDispatcher) { runProbe() }
  }

  private suspend fun runProbe() {
    val result = CompletableDeferred<Unit>()
    // Keeps the error description from a WebViewClient callback, so the catch block can report it
    // ahead of the generic exception message.
    val errorMessage = AtomicReference<String?>(null)
    val startMark = TimeSource.Monotonic.markNow()
    var webView: WebView? = null

    try {
      webView = WebView(context)
      webView.settings.javaScriptEnabled = true
      webView.addJavascriptInterface(
        object {
          @JavascriptInterface
          fun onSuccess() {
            result.complete(Unit)
          }
        },
        "WVProbe",
      )
      webView.webViewClient =
        object : WebViewClient() {
          override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String,
          ) {
            errorMessage.set(description)
            result.completeExceptionally(RuntimeException(description))
          }

          @RequiresApi(23)
          override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError,
          ) {
            // Only main-frame errors fail the probe. Errors on subresources are ignored.
            if (request.isForMainFrame) {
              val message = error.description.toString()
              errorMessage.set(message)
              result.completeExceptionally(RuntimeException(message))
            }
          }
        }

      webView.loadData(
        "<html><script>if(1+1===2){WVProbe.onSuccess();}</script></html>",
        "text/html",
        "UTF-8",
      )

      // If the deferred was completed exceptionally, await rethrows that exception into the catch
      // block. A timeout instead yields null and does not throw.
      val completed = withTimeoutOrNull(5000L) { result.await() }

      // -1 marks a probe that did not finish within the timeout.
      val durationMs = if (completed != null) startMark.elapsedMillis() else -1.0
      withContext(ioDispatcher) { sendDiagnosticEvent("native_webview_probe_time", durationMs) }
    } catch (e: Exception) {
      // The reason is taken from the recorded WebView error first, then from the exception
      // message, then from the fixed fallback.
      val reason = errorMessage.get() ?: e.message ?: "unknown"
      withContext(ioDispatcher) { sendDiagnosticEvent("native_webview_probe_failure", null, mapOf("reason" to reason)) }
    } finally {
      // webView is still null if construction threw, so both calls are skipped.
      webView?.removeJavascriptInterface("WVProbe")
      webView?.destroy()
    }
  }
}
