/*
 * A Runnable that picks one of 13 jobs by kind: notifying value listeners, settling a
 * constraint-tracking worker, scheduling a work spec, resuming continuations, draining a
 * LimitedDispatcher's queue, chaining serial executors, posting surface messages to a video
 * renderer, and resolving a service version before posting a callback. The target and arg fields
 * carry the two objects each job needs. The four-argument constructor stores them in swapped
 * order, so callers must match the constructor to the field each kind reads.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.bykv.vk.openvk.ez.ez.ez.hxw.hxw;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Not final because the kind 4 loop overwrites it with each next task, so a re-dispatched
     * instance continues with the task it stopped at.
     */
    public Object arg;

    public MultiTaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Stores its first parameter in arg and its third in target; e.g. new MultiTaskRunnable(a, 5,
     * b, false) leaves target b and arg a.
     */
    public MultiTaskRunnable(Object target, int kind, Object arg, boolean flag) {
        this.kind = kind;
        this.arg = target;
        this.target = arg;
    }

    @Override
    public final void run() {
        // Counts tasks run by the kind 4 loop during this invocation; it restarts at zero on every
        // run.
        int i = 0;

        switch (kind) {
            case 0: {
                final ArrayList arrayList = (ArrayList)arg;
                for (int size = arrayList.size(), index = 0; index < size; ++index) {
                    final ValueListener listener = (ValueListener)arrayList.get(index);
                    // The holder's value is read again for each listener, and lastValue is set
                    // before the callback, so the listener already sees it inside onValueChanged.
                    final Object value = ((ValueHolder)target).value;
                    listener.lastValue = value;
                    listener.onValueChanged(listener.key, value);
                }

                break;
            }

            case 1: {
                final ConstraintTrackingWorker worker = (ConstraintTrackingWorker)target;
                // Reading c and making the call that follows happen inside one synchronized block,
                // so code synchronizing on the same object cannot change c in between.
                synchronized (worker.b) {
                    if (worker.c) {
                        worker.d.h(new ConstraintsUnmetResult());
                    }
                    else {
                        worker.d.j((ListenableFuture)arg);
                    }
                }

                break;
            }

            case 2: {
                final WorkSpec spec = (WorkSpec)arg;
                // Logs, then passes the single spec to the wrapped scheduler as a one-element
                // array.
                WorkLogger.get().log(DelayedScheduler.TAG, StringUtils.concat("Scheduling work ", spec.id));
                ((DelayedScheduler)target).scheduler.schedule(new WorkSpec[] {spec});
                break;
            }

            case 3: {
                // Resumes the continuation through its intercepted form, with a failure result
                // wrapping the exception held in target.
                ContinuationUtils.intercepted((SuspendedContinuation)arg).resumeWith(ResultKt.createFailure((Exception)target));
                break;
            }

            case 4: {
                try {
                    // Runs tasks until the queue is empty; each task's exception goes to the
                    // handler, so one failing task does not stop the loop.
                    while (true) {
                        try {
                            ((Runnable)arg).run();
                        }
                        catch (Throwable t2) {
                            ExceptionHandling.handleException(EmptyCoroutineContext.INSTANCE, t2);
                        }

                        Runnable next = ((LimitedDispatcher)target).obtainTask();
                        if (next == null) {
                            return;
                        }

                        arg = next;

                        // after 16 tasks in a row, give other work on the dispatcher a turn
                        if (++i >= 16) {
                            LimitedDispatcher limited = (LimitedDispatcher)target;
                            // The loop yields only when the underlying dispatcher needs a
                            // dispatch; otherwise it keeps running and checks again after every
                            // further task, since i stays at or above 16.
                            if (SharedUtils.safeIsDispatchNeeded(limited.dispatcher, limited)) {
                                // This same runnable, with arg already set to the next task, is
                                // dispatched again, so the loop later resumes with that task.
                                SharedUtils.safeDispatch(limited.dispatcher, limited, this);
                                return;
                            }
                        }
                    }
                }
                catch (Throwable t) {
                    // An error escaping the loop decrements the running-worker count under the
                    // allocation lock before being rethrown.
                    LimitedDispatcher limited = (LimitedDispatcher)target;
                    synchronized (limited.workerAllocationLock) {
                        LimitedDispatcher.runningWorkers.decrementAndGet(limited);
                    }
                    throw t;
                }
            }

            case 5: {
                final ResumableContinuation continuation = (ResumableContinuation)arg;
                try {
                    // Blocks on get and resumes the continuation with the completed value.
                    continuation.resumeWith(((ListenableFuture)target).get());
                }
                catch (Throwable e) {
                    // The cause is unwrapped when present, e.g. an ExecutionException from get
                    // yields the task's own exception; a cancellation cancels the continuation,
                    // and any other error resumes it with a failure.
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        cause = e;
                    }

                    if (e instanceof CancellationException) {
                        continuation.cancel(cause);
                    }
                    else {
                        continuation.resumeWith(new Result.Failure(cause));
                    }
                }

                break;
            }

            case 6: {
                ((ResumableContinuation)target).resumeOn((ResumeDispatcher)arg);
                break;
            }

            case 7: {
                final SerialExecutor executor = (SerialExecutor)arg;
                // scheduleNext runs in finally, so the next queued task starts even if this one
                // throws; kind 8 does the same with the roles of target and arg swapped.
                try {
                    ((Runnable)target).run();
                }
                finally {
                    executor.scheduleNext();
                }

                break;
            }

            case 8: {
                final SequentialQueue queue = (SequentialQueue)target;
                try {
                    ((Runnable)arg).run();
                }
                finally {
                    queue.scheduleNext();
                }

                break;
            }

            case 9: {
                final VideoSurfaceRenderer renderer = (VideoSurfaceRenderer)target;
                // Each surface kind first ensures the renderer is prepared, then sends message
                // 111, 110 or 107 with the surface object only if a handler exists; with no
                // handler, nothing is sent.
                VideoSurfaceRenderer.ensurePrepared(renderer);
                if (VideoSurfaceRenderer.getHandler(renderer) != null) {
                    VideoSurfaceRenderer.getHandler(renderer).obtainMessage(111, (SurfaceTexture)arg).sendToTarget();
                }

                break;
            }

            case 10: {
                final VideoSurfaceRenderer renderer = (VideoSurfaceRenderer)target;
                VideoSurfaceRenderer.ensurePrepared(renderer);
                if (VideoSurfaceRenderer.getHandler(renderer) != null) {
                    VideoSurfaceRenderer.getHandler(renderer).obtainMessage(110, (SurfaceHolder)arg).sendToTarget();
                }

                break;
            }

            case 11: {
                final VideoSurfaceRenderer renderer = (VideoSurfaceRenderer)target;
                VideoSurfaceRenderer.ensurePrepared(renderer);
                if (VideoSurfaceRenderer.getHandler(renderer) != null) {
                    VideoSurfaceRenderer.getHandler(renderer).obtainMessage(107, (hxw)arg).sendToTarget();
                }

                break;
            }

            default: {
                final IgniteAuthenticator authenticator = (IgniteAuthenticator)target;
                ServiceVersion version;
                resolve:
                {
                    // Falls back to a version of false with an empty string when not connected, or
                    // when fetching or parsing the JSON fails, after reporting and logging that
                    // failure.
                    if (authenticator.isConnected()) {
                        try {
                            final String json = authenticator.service.version();
                            version = SharedUtils.parseVersion(new JSONObject(json));
                            break resolve;
                        }
                        catch (Exception e2) {
                            IgniteLog.reportError(com.digitalturbine.ignite.authenticator.events.d.ONE_DT_GENERAL_ERROR, e2);
                            IgniteLog.logError("%s: resolveIgniteServiceVersion : unable to resolve version : %s", "IgniteAuthenticationComponent", e2.toString());
                        }
                    }
                    version = new ServiceVersion(false, "");
                }
                // The version is stored before the callback is posted to the main thread, so the
                // callback sees it.
                authenticator.serviceVersion = version;
                MainThread.handler.post((PendingCallback)arg);
                break;
            }
        }
    }
}
