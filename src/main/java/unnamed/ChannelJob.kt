/*
 * Ties a job to a channel: job cancellation and completion are passed on to the channel, and send,
 * receive, tryReceive, iterator and close are forwarded straight to it. cancel does nothing once
 * the job is cancelled, and it builds a JobCancellationException when no cause is given.
 * registerSelectClause1 keeps one handler in a slot on the channel, which it changes only by
 * compare-and-set through a shared field updater.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.JobCancellationException

class ChannelJob(
    parent: FlowNode,
    @JvmField val channel: kotlinx.coroutines.channels.a
) : AbstractJob(parent, true), ReceiveChannelJob, CompletionHandler {

    override fun onCancelling(handled: Boolean, cause: Throwable?) {
        // Close the channel
        if (!channel.j(false, cause) && !handled) {
            // if it was not closed already and the exception was not handled
            // then report it with the job's context
            CoroutineExceptionHandler.handleCoroutineException(context, cause)
        }
    }

    override fun onCompletion(value: Any?) {
        // Close the channel without a cause
        channel.g(null)
    }

    // Only one close handler may be registered; if the channel is already closed it is invoked right away
    fun registerSelectClause1(select: CloseHandler) {
        val updater = kotlinx.coroutines.channels.a.j
        do {
            // This loop retries only while the slot still reads null, so if another writer wins
            // the race, control falls through to inspect what that writer stored.
            if (updater.compareAndSet(channel, null, select)) return
        } while (updater.get(channel) === null)

        var cur: Any?
        while (true) {
            cur = updater.get(channel)
            if (cur !== ChannelSentinels.CLOSED) break
            do {
                // Only the thread that swaps CLOSED for HANDLER_INVOKED calls the handler, so on a
                // closed channel it runs at most once.
                if (updater.compareAndSet(channel, ChannelSentinels.CLOSED, ChannelSentinels.HANDLER_INVOKED)) {
                    select.invoke(channel.o())
                    return
                }
            } while (updater.get(channel) === ChannelSentinels.CLOSED)
        }
        // Here the slot held neither null nor CLOSED, and both HANDLER_INVOKED and an already
        // stored handler are reported as errors.
        if (cur === ChannelSentinels.HANDLER_INVOKED) {
            ErrorReporter.stateError("Another handler was already registered and successfully invoked")
            return
        }
        Preconditions.failWith(cur, "Another handler is already registered: ")
    }

    override fun receive(continuation: Continuation): Any? =
        kotlinx.coroutines.channels.a.A(channel, continuation as ContinuationImpl)

    override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }

    override fun trySend(element: Any?): Any? = channel.d(element)

    override fun tryReceive(): Any? = channel.e()

    override fun send(continuation: Continuation, element: Any?): Any? = channel.f(continuation, element)

    override fun close(cause: Throwable?): Boolean = channel.j(false, cause)

    override fun iterator(): ChannelIterator = ChannelIterator(channel)

    override fun cancelInternal(cause: CancellationException?) {
        // The same derived cause goes first to channel.j with true and then to cancelImpl, so the
        // channel and the job share one exception.
        kotlinx.coroutines.c.R(this, cause).let {
            channel.j(true, it)
            cancelImpl(it)
        }
    }
}
