/*
 * Adapts one stored target object to many unrelated callback interfaces by casting it to the type
 * each callback needs and forwarding to a static helper or a method on it. An instance is meant to
 * serve one callback: the caller picks the constructor arguments so that target has the runtime
 * type that callback casts to, and any other callback on the same instance fails with
 * ClassCastException. The integer kind steers only execute and invoke, which choose among several
 * targets; the other methods ignore it. Both fields are final and set once in a constructor.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.internal.Util;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.common.collect.ImmutableList;
import com.google.firebase.functions.PublisherStream;
import com.ironsource.A;
import com.ironsource.B;
import com.ironsource.D;
import com.ironsource.H;
import com.ironsource.Ha;
import com.ironsource.Pf;
import com.ironsource.T5;
import com.ironsource.U2;
import com.ironsource.W2;
import com.tapjoy.TJTaskHandler;
import com.tapjoy.TapjoyConnectCore;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import java.util.concurrent.ScheduledFuture;

import okhttp3.EventListener;

public final class DelegatingListener implements OnSuccessListener,
    OnApplyWindowInsetsListener, SeekTimestampConverter, ListenerEvent,
    ValueFunction, EventListener.Factory, ValueConsumer,
    W2, InputConnectionCompat.OnCommitContentListener,
    CodecScoreProvider, ImageRequest.Callback, OnCompleteListener,
    TrackInfoFactory, Pf.a, TJTaskHandler, D,
    SynchronizationGuard.CriticalSection,
    com.applovin.shadow.okhttp3.EventListener.Factory {

  // Selects which delegated behaviour the shared callback methods perform.
  public final int kind;
  /**
   * Receives every callback; its runtime type must match the cast in whichever method is invoked.
   */
  public final Object target;

  /**
   * Stores target and kind unchanged; kind only matters if execute or invoke will be called.
   */
  public DelegatingListener(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  public DelegatingListener(final AnalyticsCollector collector, final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Always sets kind to 6, so invoke on such an instance only casts its argument to
   * AnalyticsListener.
   */
  public DelegatingListener(final AnalyticsCollector collector, final Object target, final long value) {
    this.kind = 6;
    this.target = target;
  }

  /**
   * Chooses the store operation by kind: 26 cleans up the EventStore, 27 loads client metrics, and
   * every other value falls through to Uploader.c with target cast to Uploader.
   */
  @Override
  public Object execute() {
    switch (kind) {
      case 26:
        return ((EventStore) target).cleanUp();
      case 27:
        return ((ClientHealthMetricsStore) target).loadClientMetrics();
      default:
        return Uploader.c((Uploader) target);
    }
  }

  /**
   * The completed value must be a String or null, or the cast throws before target's a(String) is
   * called.
   */
  @Override
  public void onComplete(final Object object) {
    ((TapjoyConnectCore) target).a((String) object);
  }

  @Override
  public com.applovin.shadow.okhttp3.EventListener create(final Call object) {
    return Util.a(
        (com.applovin.shadow.okhttp3.EventListener) target, object);
  }

  @Override
  public void onSuccess(Object object) {
    AndroidAppSetIdDataSource.a(
        (AppSetIdCallback) target, object);
  }

  @Override
  public void onCompleted(final ImageResponse imageResponse) {
    ProfilePictureView.a((ProfilePictureView) target, imageResponse);
  }

  /**
   * Each kind expects a different target and a different listener type: kinds 4 and 5 update a
   * MetricsListener, 6 only casts, and 10 to 12 and the default notify a PlayerListener.
   */
  @Override
  public void invoke(final Object object) {
    switch (kind) {
      case 4:
        PlaybackException value = (PlaybackException) target;
        MetricsListener metricsListener = (MetricsListener) object;
        metricsListener.pendingPlayerError = value;
        break;
      case 5:
        DecoderCounters counters = (DecoderCounters) target;
        MetricsListener metricsListener2 = (MetricsListener) object;
        // Counts accumulate across calls rather than replace; e.g. droppedFrames 3 plus a
        // droppedBufferCount of 2 leaves 5.
        metricsListener2.droppedFrames += counters.droppedBufferCount;
        metricsListener2.playedFrames += counters.renderedOutputBufferCount;
        break;
      // Nothing is forwarded here; the cast and getClass call throw on a wrong type or a null
      // listener.
      case 6:
        ((AnalyticsListener) object).getClass();
        break;
      case 10:
        MediaMetadata mediaMetadata = (MediaMetadata) target;
        ((PlayerListener) object).onMediaMetadataChanged(mediaMetadata);
        break;
      case 11:
        ((PlayerListener) object).onCues((CueGroup) target);
        break;
      // Reads the player's metadata when the event is dispatched, not when this listener was
      // built.
      case 12:
        ((PlayerListener) object)
            .onMediaMetadataChanged(((PlayerComponentListener) target).player.mediaMetadata);
        break;
      default:
        final Metadata metadata = (Metadata) target;
        ((PlayerListener) object).onMetadata(metadata);
        break;
    }
  }

  @Override
  public void onComplete(final Task task) {
    PublisherStream.a((PublisherStream) target, task);
  }

  @Override
  public WindowInsetsCompat onApplyWindowInsets(
      final View view,
      final WindowInsetsCompat windowInsetsCompat) {
    return AndroidWebViewContainer.b(
        (AndroidWebViewContainer) target, view, windowInsetsCompat);
  }

  @Override
  public boolean onCommitContent(final InputContentInfoCompat inputContentInfoCompat, final int flags,
      final Bundle bundle) {
    return InputConnectionCompat.a(
        (View) target, inputContentInfoCompat, flags, bundle);
  }

  /**
   * Converts microseconds to a sample index by multiplying before dividing so sub-second precision
   * is kept, e.g. 1,500,000 us at 48,000 Hz gives 72,000; 0 and totalSamples - 1 are passed as the
   * bounds to PlatformUtil.constrainValue.
   */
  @Override
  public long toSampleIndex(final long timeUs) {
    StreamMetadata metadata = (StreamMetadata) target;
    return PlatformUtil.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
  }

  @Override
  public A a(final B b, final H h) {
    return U2.l((U2) target, b, h);
  }

  @Override
  public U2 a(final boolean b) {
    return Ha.b((Ha) target, b);
  }

  /**
   * The argument must be a ListEntry; each call appends one entry to the builder held as target.
   */
  @Override
  public void accept(final Object o) {
    ((ImmutableList.Builder) target).add((ListEntry) o);
  }

  @Override
  public Object apply(final Object o) {
    return AppLovinNativeAdImpl.u((AdCallbackTarget) target, (com.applovin.impl.m5) o);
  }

  /**
   * Produces one RendererTrackInfo per track in the group, pairing track i with trackSupport[i],
   * so trackSupport needs at least group.length entries; an empty group yields an empty list.
   */
  @Override
  public ImmutableList buildTracks(final int deviceType, final TrackGroup group,
      final int[] trackSupport) {
    final SelectionParameters parameters = (SelectionParameters) target;
    ImmutableList.Builder builder = ImmutableList.builder();
    for (int i = 0; i < group.length; ++i) {
      builder.add(new RendererTrackInfo(deviceType, group, i, parameters, trackSupport[i]));
    }
    return builder.build();
  }

  @Override
  public void cancel() {
    T5.b((ScheduledFuture) target);
  }

  /**
   * Scores 1 only when the codec's MIME type equals the format's m value or CodecUtil's
   * alternative for the format, and the codec reports the format supported with false as the
   * second argument; every mismatch scores 0.
   */
  @Override
  public int matches(final Object o) {
    androidx.media3.common.b format = (androidx.media3.common.b) target;
    CodecInfo codecInfo = (CodecInfo) o;
    String codecMimeType = codecInfo.mimeType;
    String sampleMimeType = format.m;
    if (!codecMimeType.equals(sampleMimeType) && !codecMimeType.equals(CodecUtil.getAlternativeMimeType(format))) {
      return 0;
    }
    return codecInfo.isFormatSupported(format, false) ? 1 : 0;
  }
}
