/*
 * Gathers many unrelated roles in one class whose three untyped fields primary, secondary and
 * tertiary are reinterpreted by each role: a MediaCodec adapter, a time-indexed subtitle, an
 * extractor output that caches transcoding tracks, a section payload reader, Room queries on the
 * SystemIdInfo table, an app-startup initializer registry, a ViewModel lookup, a lifecycle event
 * dispatcher and constraint-layout measuring helpers. Each method casts the fields to the types
 * its role expects, so calling a method of another role fails with ClassCastException. The payload
 * reader needs init before writeSample, and the startup registry is reached through getInstance,
 * which fills the fields of a single shared instance.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.util.SparseArray;
import android.view.Surface;

import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.startup.StartupException;
import androidx.work.impl.WorkDatabase_Impl;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executors;

// The three fields hold role-specific state; which role applies depends on the constructor used.
public final class MultiTypeHolder implements Subtitle, SectionPayloadReader, ExtractorOutput,
    MediaCodecAdapter, SystemIdInfoDao, SharedComponent {

  /**
   * Volatile so the double-checked read in getInstance sees a holder whose fields were all set
   * before publication.
   */
  public static volatile MultiTypeHolder instance;
  /**
   * Monitor taken by getInstance only while instance is still null.
   */
  public static final Object lock = new Object();

  public Object primary;
  public Object secondary;
  public Object tertiary;

  public MultiTypeHolder(Object a, Object b, Object c) {
    primary = a;
    secondary = b;
    tertiary = c;
  }

  /**
   * Wraps another ExtractorOutput; tertiary starts as an empty SparseArray that getTrack fills
   * with one wrapper per type-3 track id.
   */
  public MultiTypeHolder(ExtractorOutput a, SubtitleParserFactory b) {
    this.primary = a;
    this.secondary = b;
    tertiary = new SparseArray();
  }

  public static final LoadErrorAction firstTimestamp = new LoadErrorAction(2, -9223372036854775807L);
  public static final LoadErrorAction secondTimestamp = new LoadErrorAction(3, -9223372036854775807L);

  /**
   * Kind 6 keeps in primary a format whose sample MIME type is the normalised userAgent; any other
   * kind keeps a single-thread executor named from the prefix, e.g. userAgent "Media" names its
   * thread "ExoPlayer:Loader:Media".
   */
  public MultiTypeHolder(String userAgent, int kind) {
    switch (kind) {
      case 6: {
        FormatBuilder builder = new FormatBuilder();
        builder.sampleMimeType = MimeTypes.normalize(userAgent);
        primary = new androidx.media3.common.b(builder);
        return;
      }
      default: {
        String threadName = "ExoPlayer:Loader:".concat(userAgent);
        primary =
                Executors.newSingleThreadExecutor(new NamedThreadFactory(threadName));
        return;
      }
    }
  }

  public MultiTypeHolder(ViewModelStore store, ViewModelFactory factory) {
    this(store, factory, EmptyCreationExtras.INSTANCE);
  }

  /**
   * The getClass calls throw NullPointerException for any null argument before a field is
   * assigned.
   */
  public MultiTypeHolder(
      ViewModelStore store,
      ViewModelFactory factory, CreationExtras defaultCreationExtras) {
    store.getClass();
    factory.getClass();
    defaultCreationExtras.getClass();
    this.primary = store;
    this.secondary = factory;
    this.tertiary = defaultCreationExtras;
  }

  /**
   * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
   * check inside the lock stops two racing first calls from building two holders. Only the
   * application context is kept, plus an empty results map and an empty set of discovered classes.
   */
  public static MultiTypeHolder getInstance(
      Context context) {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          MultiTypeHolder holder = new MultiTypeHolder();
          Context applicationContext = context.getApplicationContext();

          holder.tertiary = applicationContext;
          holder.secondary = new HashSet();
          holder.primary = new HashMap();

          instance = holder;
        }
      }
    }
    return instance;
  }

  public MultiTypeHolder() {}

  /**
   * Binds workSpecId, or SQL NULL when it is null, to the single placeholder and returns the first
   * matching row, or null when none match.
   */
  public SystemIdInfo findSystemIdInfo(String workSpecId) {
    RoomQuery acquire = RoomQuery.acquire(1,
        "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
    if (workSpecId == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindString(1, workSpecId);
    }
    ((WorkDatabase_Impl) this.primary).assertNotSuspendingTransaction();

    SystemIdInfo result = null;
    Cursor query = ((WorkDatabase_Impl) this.primary).query(acquire, null);
    // The finally block closes the cursor and releases the query even when a column lookup throws.
    try {
      int workSpecIdColumn = CursorUtil.getColumnIndexOrThrow(query, "work_spec_id");
      int systemIdColumn = CursorUtil.getColumnIndexOrThrow(query, "system_id");
      if (query.moveToFirst()) {
        result = new SystemIdInfo(query.getString(workSpecIdColumn), query.getInt(systemIdColumn));
      }
    } finally {
      query.close();
      acquire.release();
    }

    return result;
  }

  /**
   * Runs the insert in a transaction: if insert throws, setTransactionSuccessful is skipped and
   * endTransaction rolls the work back.
   */
  public void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
    ((WorkDatabase_Impl) this.primary).assertNotSuspendingTransaction();
    ((WorkDatabase_Impl) this.primary).beginTransaction();
    try {
      ((SystemIdInfoInsertAdapter) this.secondary).insert(systemIdInfo);
      ((WorkDatabase_Impl) this.primary).setTransactionSuccessful();
    } finally {
      ((WorkDatabase_Impl) this.primary).endTransaction();
    }
  }

  /**
   * Only checks secondary for null; casting null never throws.
   */
  public boolean isReady() {
    return ((LoadTask) this.secondary) != null;
  }

  /**
   * Fills the shared Measure from the widget's behaviours and current size, lets the measurer
   * write results into it, then copies width, height and baseline back; the return value reports
   * whether the measurer asked for another solver pass.
   */
  public boolean measureWidget(int widgetIndex, Measurer measurer,
      ConstraintWidget widget) {
    Measure measure = (Measure) secondary;

    DimensionBehaviour[] widgetDimensionBehaviors =
        widget.dimensionBehaviors;
    int[] widgetOriginalDimensions = widget.resolvedMatchConstraintDefault;
    measure.horizontalBehavior = widgetDimensionBehaviors[0];
    measure.verticalBehavior = widgetDimensionBehaviors[1];
    measure.horizontalDimension = widget.getWidth();
    measure.verticalDimension = widget.getHeight();
    measure.measuredNeedsSolverPass = false;
    measure.measureStrategy = widgetIndex;

    boolean isHorizontalFlexible = (measure.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT);
    boolean isVerticalFlexible =
        (measure.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT);

    // Ratio handling applies only to a MATCH_CONSTRAINT dimension with a positive dimensionRatio;
    // a ratio of 0 leaves both behaviours untouched.
    boolean matchConstraintsOnWidth = isHorizontalFlexible && widget.dimensionRatio > 0;
    boolean matchConstraintsOnHeight = isVerticalFlexible && widget.dimensionRatio > 0;

    // A resolved default of 4 lets a ratio-bound dimension be measured as fixed.
    if (matchConstraintsOnWidth
        && widgetOriginalDimensions[0] == 4) {
      measure.horizontalBehavior = DimensionBehaviour.FIXED;
    }

    if (matchConstraintsOnHeight
        && widgetOriginalDimensions[1] == 4) {
      measure.verticalBehavior = DimensionBehaviour.FIXED;
    }

    measurer.measure(widget, measure);
    widget.setWidth(measure.measuredWidth);
    widget.setHeight(measure.measuredHeight);
    widget.hasBaseline = measure.measuredHasBaseline;
    // baselineDistance takes the measured baseline and hasBaseline ends true only when it is
    // positive, so a baseline of 0 counts as none.
    widget.hasBaseline = ((widget.baselineDistance) = (measure.measuredBaseline)) > 0;
    // Resets the strategy so the reused Measure does not carry this call's index into its next
    // use.
    measure.measureStrategy = 0;

    return measure.measuredNeedsSolverPass;
  }

  /**
   * A dispatch still pending from the previous event is run at once, so events reach the registry
   * in order, and the new one is posted at the front of the handler queue.
   */
  public void handleLifecycleEvent(Lifecycle.Event event) {
    DispatchRunnable pending = (DispatchRunnable) this.tertiary;
    if (pending != null) {
      pending.run();
    }

    DispatchRunnable dispatch = new DispatchRunnable((LifecycleRegistry) this.primary, event);
    this.tertiary = dispatch;
    ((Handler) this.secondary).postAtFrontOfQueue(dispatch);
  }

  /**
   * The compiled statement is shared: it is acquired, bound (null binds SQL NULL) and executed
   * inside a transaction, and released in finally so it can be reused even after a failure.
   */
  public void deleteByWorkSpecId(String id) {
    ((WorkDatabase_Impl) this.primary).assertNotSuspendingTransaction();
    SqlStatement acquire = ((SharedStatement) this.tertiary).acquire();
    if (id == null) {
      ((SqlProgram) acquire).bindNull(1);
    } else {
      ((SqlProgram) acquire).bindString(1, id);
    }
    ((WorkDatabase_Impl) this.primary).beginTransaction();
    try {
      ((FrameworkStatement) acquire).executeUpdateDelete();
      ((WorkDatabase_Impl) this.primary).setTransactionSuccessful();
    } finally {
      ((WorkDatabase_Impl) this.primary).endTransaction();
      ((SharedStatement) this.tertiary).release(acquire);
    }
  }

  /**
   * Clears the container's minimum sizes while setWidth and setHeight run, then restores them with
   * negatives clamped to 0, e.g. a saved minWidth of -5 comes back as 0; finally the tertiary
   * container receives measuredWidth as its pass and lays out.
   */
  public void layoutContainer(WidgetContainer widgetContainer,
      int measuredWidth, int widthMode, int heightMode) {
    int minWidth = widgetContainer.minWidth;
    int minHeight = widgetContainer.minHeight;

    widgetContainer.minWidth = 0;
    widgetContainer.minHeight = 0;
    widgetContainer.setWidth(widthMode);
    widgetContainer.setHeight(heightMode);
    if (minWidth < 0) {
      widgetContainer.minWidth = 0;
    } else {
      widgetContainer.minWidth = minWidth;
    }

    if (minHeight < 0) {
      widgetContainer.minHeight = 0;
    } else {
      widgetContainer.minHeight = minHeight;
    }
    WidgetContainer c = (WidgetContainer) this.tertiary;
    c.pass = measuredWidth;
    c.layout();
  }

  /**
   * Rebuilds the list in primary with every child that is MATCH_CONSTRAINT on either axis; a
   * parent with no children leaves it empty.
   */
  public void collectMatchConstraints(WidgetContainer parentWidget) {
    ArrayList matchConstraintItems =
        (ArrayList) this.primary;
    matchConstraintItems.clear();

    int size = parentWidget.children.size();
    for (int i = 0; i < size; i++) {
      ConstraintWidget widget = (ConstraintWidget) parentWidget.children.get(i);
      if (widget.dimensionBehaviors[0] == DimensionBehaviour.MATCH_CONSTRAINT
          || widget.dimensionBehaviors[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
        matchConstraintItems.add(widget);
      }
    }
    parentWidget.dependencyGraph.needsRebuild = true;
  }

  /**
   * init must have stored the adjuster first, otherwise checkStateNotNull fails.
   */
  @Override
  public void writeSample(ParsableBytes data) {
    Assertions.checkStateNotNull((TimestampAdjuster) this.secondary);
    long currentAdTimeUs;
    TimestampAdjuster timestampAdjuster;

    timestampAdjuster =
        (TimestampAdjuster) this.secondary;
    synchronized (timestampAdjuster) {
      long lastUnadjustedUs = timestampAdjuster.lastUnadjustedTimestampUs;
      // The sample time is the last unadjusted timestamp plus the offset, e.g. 1,000,000 plus 500
      // gives 1,000,500, or the first sample timestamp when lastUnadjustedTimestampUs equals
      // -9223372036854775807L; both fields are read while holding the adjuster's monitor.
      currentAdTimeUs = lastUnadjustedUs != -9223372036854775807L ? lastUnadjustedUs + timestampAdjuster.timestampOffsetUs : timestampAdjuster.getFirstSampleTimestampUs();
    }

    timestampAdjuster =
        (TimestampAdjuster) this.secondary;
    long offsetUs;
    synchronized (timestampAdjuster) {
      offsetUs = timestampAdjuster.timestampOffsetUs;
    }

    // If either value is still -9223372036854775807L the payload is dropped without output.
    if (currentAdTimeUs == -9223372036854775807L || offsetUs == -9223372036854775807L) {
      return;
    }
    androidx.media3.common.b format = (androidx.media3.common.b) this.primary;
    // When the offset differs from the stored format's r value, a copy with the new subsample
    // offset replaces it and is sent to the track before the sample data, so the format change
    // precedes the sample.
    if (offsetUs != format.r) {
      FormatBuilder builder = format.a();
      builder.subsampleOffsetUs = offsetUs;
      androidx.media3.common.b updated = new androidx.media3.common.b(builder);
      this.primary = updated;
      ((TrackOutput) this.tertiary).format(updated);
    }
    // The whole remaining payload is written as one sample of size bytes at currentAdTimeUs.
    int size = data.bytesLeft();
    ((TrackOutput) this.tertiary).sampleData(data, size, 0);
    ((TrackOutput) this.tertiary).sampleMetadata(currentAdTimeUs, 1, size, 0, null);
  }

  /**
   * Stores the adjuster, takes a fresh track id, and sends the format built in the constructor to
   * the new track so the track has a format before writeSample writes data.
   */
  @Override
  public void init(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput,
      TrackIdGenerator idGenerator) {
    secondary = timestampAdjuster;
    idGenerator.generateNewId();
    idGenerator.checkInitialized();
    TrackOutput track = extractorOutput.getTrack(idGenerator.trackId, 5);
    tertiary = track;
    track.format((androidx.media3.common.b) primary);
  }

  /**
   * Like queueInput, always queues from offset 0 of the input buffer.
   */
  @Override
  public void queueSecureInput(int index, CodecCryptoInfo cryptoInfo, long presentationTimeUs,
      int flags) {
    ((MediaCodec) primary).queueSecureInputBuffer(index, 0, cryptoInfo.frameworkCryptoInfo, presentationTimeUs, flags);
  }

  @Override
  public void applyParameters(Bundle params) {
    ((MediaCodec) primary).setParameters(params);
  }

  @Override
  public void queueInput(int index, int size, int flags,
    long presentationTimeUs) {
    ((MediaCodec) primary).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
  }

  @Override
  public int findNextIndex(long timeUs) {
    // Returns the index of the first event strictly after timeUs, or -1 when there is none. For
    // example, with times {0, 100, 200}, timeUs = 100 gives 2 and timeUs = 200 gives -1.
    long[] eventTimes = (long[]) this.tertiary;
    int index =
        PlatformUtil.binarySearchCeil(
            eventTimes, timeUs, /* inclusive= */
            false);
    return index < eventTimes.length ? index : -1;
  }

  @Override
  public void flush() { ((MediaCodec) primary).flush(); }

  @Override
  public MediaFormat getOutputFormat2() { return ((MediaCodec) primary).getOutputFormat(); }

  /**
   * Buffer arrays are dropped first; on SDK 30 to 32 the codec is stopped before release, and the
   * finally block still releases it if stop throws.
   */
  @Override
  public void release() {
    MediaCodec codec = (MediaCodec) primary;
    secondary = null;
    tertiary = null;
    try {
      int sdkInt = PlatformUtil.SDK_INT;
      if (sdkInt >= 30 && sdkInt < 33) {
        codec.stop();
      }
    } finally {
      codec.release();
    }
  }

  /**
   * Polls with a zero timeout and loops past INFO_OUTPUT_BUFFERS_CHANGED, refreshing the cached
   * output arrays before SDK 21, so callers never see that code; other negative info codes and
   * buffer indices are returned as is.
   */
  @Override
  public int dequeueOutputIndex(MediaCodec.BufferInfo bufferInfo) {
    MediaCodec codec = (MediaCodec) primary;
    int index;
    do {
      index = codec.dequeueOutputBuffer(bufferInfo, 0);
      if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED && PlatformUtil.SDK_INT < 21) {
        this.tertiary = codec.getOutputBuffers();
      }
    } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);

    return index;
  }

  @Override
  public void setFrameRenderedListener(final FrameRenderedListener listener, Handler handler) {
    ((MediaCodec) primary).setOnFrameRenderedListener(
            new FrameRenderedForwarder(this, listener, 1), handler);
  }

  @Override
  public void setOutputSurface2(Surface surface) {
    ((MediaCodec) primary).setOutputSurface(surface);
  }

  @Override
  public void setScalingMode(int scalingMode) {
    ((MediaCodec) primary).setVideoScalingMode(scalingMode);
  }

  @Override
  public void releaseOutputAt(int index, boolean render) {
    ((MediaCodec) primary).releaseOutputBuffer(index, render);
  }

  /**
   * From SDK 21 the codec returns the buffer; earlier, the cached array in secondary is indexed.
   */
  @Override
  public ByteBuffer getInputBuffer2(int index) {
    if (PlatformUtil.SDK_INT >= 21) {
      return ((MediaCodec) primary).getInputBuffer(index);
    } else {
      return ((ByteBuffer[]) secondary)[index];
    }
  }

  /**
   * Before SDK 21 reads the output array that dequeueOutputIndex refreshes when the codec reports
   * changed buffers.
   */
  @Override
  public ByteBuffer getOutputBuffer2(int index) {
    if (PlatformUtil.SDK_INT >= 21) {
      return ((MediaCodec) primary).getOutputBuffer(index);
    } else {
      return ((ByteBuffer[]) tertiary)[index];
    }
  }

  /**
   * A zero timeout returns at once, with -1 when no input buffer is free.
   */
  @Override
  public int dequeueInputIndex() {
    return ((MediaCodec) primary).dequeueInputBuffer(0);
  }

  @Override
  public void releaseOutputBuffer2(int index, long renderTimestampNs) {
    ((MediaCodec) primary).releaseOutputBuffer(index, renderTimestampNs);
  }

  /**
   * Collects cues active at timeUs; those with an explicit line pass through unchanged, while
   * those whose line is -Float.MAX_VALUE are sorted and given distinct lines.
   */
  @Override
  public List getCues(long timeUs) {
    List cueList = (List) this.primary;
    ArrayList cues = new ArrayList();
    ArrayList overlappingCues = new ArrayList();

    // A cue's pair sits at indices 2i and 2i+1; e.g. times {0, 100} make the cue active from 0 up
    // to 99, not at 100.
    for (int i = 0; i < cueList.size(); ++i) {
      // Each cue owns a [start, end) pair in the flattened time array.
      if (((long[]) secondary)[i * 2] <= timeUs
              && timeUs < ((long[]) secondary)[i * 2 + 1]) {
        CueInfo cueInfo =
                (CueInfo) cueList.get(i);
        Cue cue = cueInfo.cue;
        if (cue.line == -Float.MAX_VALUE) {
          overlappingCues.add(cueInfo);
        } else {
          cues.add(cue);
        }

      }
    }
    Collections.sort(
            overlappingCues,
            new MergedComparator(18));

    // After sorting with MergedComparator(18), the first gets line -1, the next -2 and so on, with
    // lineType 1; every other field is copied from the original cue.
    for (int i = 0; i < overlappingCues.size(); ++i) {
      Cue cue =
              ((CueInfo) overlappingCues.get(i)).cue;
      cues.add(
              new Cue(
                      cue.text,
                      cue.textAlignment,
                      cue.multiRowAlignment,
                      cue.bitmap,
                      /* line= */ -1 - i,
                      /* lineType= */ 1,
                      cue.lineAnchor,
                      cue.position,
                      cue.positionAnchor,
                      cue.textSizeType,
                      cue.textSize,
                      cue.size,
                      cue.bitmapHeight,
                      cue.windowColorSet,
                      cue.windowColor,
                      cue.verticalType,
                      cue.shearDegrees));

    }

    return cues;
  }

  /**
   * Indices outside 0 to length - 1 are rejected by the argument checks before the array is read.
   */
  @Override
  public long getEventTime(int index) {
    long[] eventTimes = (long[]) this.tertiary;
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < eventTimes.length);
    return eventTimes[index];
  }

  @Override
  public int getEventTimeCount() {
    return ((long[]) tertiary).length;
  }

  /**
   * Requests for any type other than 3 go straight to the wrapped output and are not cached.
   */
  @Override
  public TrackOutput getTrack(int id, int typeUnrestricted) {
    SparseArray sparsearray = (SparseArray) this.tertiary;
    ExtractorOutput output = (ExtractorOutput) this.primary;
    if (typeUnrestricted != 3) {
      return output.getTrack(id, typeUnrestricted);
    }
    // Type 3 tracks get one cached wrapping output per id.
    TranscodingTrackOutput existing = (TranscodingTrackOutput) sparsearray.get(id);
    if (existing != null) {
      return existing;
    }
    // The first type-3 request for an id wraps the delegate's track with the parser factory and
    // stores it, so later requests for that id return the same wrapper.
    TranscodingTrackOutput created =
        new TranscodingTrackOutput(output.getTrack(id, typeUnrestricted), (SubtitleParserFactory) secondary);
    sparsearray.put(id, created);
    return created;
  }

  @Override
  public void finish() {
    ((ExtractorOutput) primary).finish();
  }

  @Override
  public void setListener(SeekMap seekMap) {
    ((ExtractorOutput) primary).setListener(seekMap);
  }

  /**
   * Scans the bundle for keys whose value equals a string resource, loads each such key as a
   * class, and keeps those implementing Initializer in secondary; then initializes every kept
   * class, sharing one discovery set. A null bundle does nothing, and an unknown class name
   * becomes a StartupException.
   */
  public void discoverInitializers(Bundle bundle) {
    HashSet handled = (HashSet) secondary;
    String metadata = ((Context) tertiary).getString(2131755043);

    if (bundle != null) {
      try {
        HashSet discovered = new HashSet();

        for (String key : bundle.keySet()) {
          if (metadata.equals(bundle.getString(key, null))) {
            Class c = Class.forName(key);
            if (Initializer.class.isAssignableFrom(c)) {
              handled.add(c);
            }
          }
        }

        for (Class c : (HashSet<Class>) handled) {
          initializeComponent(c, discovered);
        }
      } catch (ClassNotFoundException e) {
        throw new StartupException(e);
      }
    }
  }

  /**
   * Initializes depth first: a class stays in currentDiscoverySet while its dependencies are
   * built, so meeting it again means a cycle. For A depending on B and B on A, A and B are added,
   * B's dependency A is found in the set, and the IllegalStateException is wrapped in
   * StartupException by B and again by A.
   */
  public void initializeComponent(
      Class componentClass, HashSet currentDiscoverySet) {
    HashMap results = (HashMap) primary;
    boolean tracing = TraceHelper.isEnabled();
    try {
      if (tracing) {
        TraceHelper.beginSection(componentClass.getSimpleName());
      }
      if (currentDiscoverySet.contains(componentClass)) {
        throw new IllegalStateException(
            "Cannot initialize " + componentClass.getName() + ". Cycle detected.");
      } else if (!results.containsKey(componentClass)) {
        currentDiscoverySet.add(componentClass);

        try {
          Initializer initializer = ((Initializer) componentClass.getDeclaredConstructor().newInstance());

          List dependencies = initializer.dependencies();
          if (!dependencies.isEmpty()) {
            for (Class dependency : (List<Class>) dependencies) {
              // Dependencies already in results are skipped, so each class is created once per
              // holder.
              if (!results.containsKey(dependency)) {
                initializeComponent(dependency, currentDiscoverySet);
              }
            }
          }

          Object instance = initializer.create((Context) tertiary);
          // The class leaves the discovery set and enters results only after create succeeds, so a
          // failure keeps it out of results.
          currentDiscoverySet.remove(componentClass);
          results.put(componentClass, instance);
        } catch (Throwable e) {
          throw new StartupException(e);
        }
      } else {
        results.get(componentClass);
      }
    } finally {
      Trace.endSection();
    }
  }

  /**
   * Returns the stored model under key when it is an instance of modelClass, otherwise builds one
   * with the factory and stores it, replacing any previous entry.
   */
  public ViewModel getViewModel(String key, Class modelClass) {
    ViewModelFactory factory = (ViewModelFactory) secondary;
    ViewModelStore store = (ViewModelStore) primary;
    store.getClass();
    LinkedHashMap hashMap = store.viewModels;
    ViewModel viewModel = (ViewModel) hashMap.get(key);

    ViewModel viewModel2;
    // isInstance is false for null, so a missing key also takes the creation branch.
    if (modelClass.isInstance(viewModel)) {
      OnRequeryFactory requeryFactory = null;
      if (factory instanceof OnRequeryFactory) {
        requeryFactory = (OnRequeryFactory) factory;
      }

      // For a factory that is an OnRequeryFactory with a non-null lifecycle,
      // SavedStateAttacher.attachHandleIfNeeded is applied to the reused model before it is
      // returned.
      if (requeryFactory != null) {
        viewModel.getClass();
        SavedStateFactory savedStateFactory = (SavedStateFactory) requeryFactory;
        Lifecycle lifecycle = savedStateFactory.lifecycle;
        if (lifecycle != null) {
          SavedStateRegistry registry = savedStateFactory.savedStateRegistry;
          registry.getClass();
          SavedStateAttacher.attachHandleIfNeeded(viewModel, registry, lifecycle);
        }
      }

      viewModel.getClass();
      return viewModel;
    } else {
      // Creation extras copy the defaults from tertiary and add key under VIEW_MODEL_KEY.
      CreationExtras extras = new MutableCreationExtras((CreationExtras) tertiary);
      CreationKeys viewModelKey = CreationKeys.VIEW_MODEL_KEY;
      extras.map.put(viewModelKey, key);

      try {
        viewModel2 = factory.create(modelClass, extras);
      } catch (AbstractMethodError error) {
        // A factory with no two-argument create raises AbstractMethodError, so the one-argument
        // form is used instead.
        viewModel2 = factory.create(modelClass);
      }

      viewModel2.getClass();
      ViewModel oldViewModel = (ViewModel) hashMap.put(key, viewModel2);
      // A model replaced under the same key, e.g. one of another class, gets onCleared.
      if (oldViewModel != null) {
        oldViewModel.onCleared();
      }

      return viewModel2;
    }
  }
}
