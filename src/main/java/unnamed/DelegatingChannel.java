/*
 * Joins a coroutine job to a wrapped channel. Sending, receiving, polling, iteration and close
 * calls go straight to the channel, while cancelling acts on both the channel and this job. The
 * close hooks end the channel with the job's cause: no cause from completeSend, and the given
 * error from onClosed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobCancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingChannel extends CoroutineBase implements CombinedContract, ProducerConfig {
    public final ProducerConfig channel;

    public DelegatingChannel(CoroutineContext coroutineCtx, ParallelFetchCoroutine parallelFetchCoroutine) {
        super(coroutineCtx, true, true);
        this.channel = parallelFetchCoroutine;
    }

    @Override
    public final void cancelChannel(CancellationException cancellationException) {
        // Returns early when the job has already failed or is already cancelling, so a repeated
        // cancel neither builds a new cause nor cancels the channel again.
        Object state = getState();
        if ((state instanceof FailedState) || ((state instanceof FinishingState) && ((FinishingState) state).isCancelling())) {
            return;
        }
        // A null cause is replaced by a JobCancellationException that names this job, so the
        // channel and the job always receive a non-null cause.
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(cancellationMessage(), null, this);
        }
        cancelWith(cancellationException);
    }

    @Override 
    public final boolean close(Throwable cause) {
        return this.channel.close(cause);
    }

    @Override 
    public final Object receive(ContinuationFrame frame) {
        return this.channel.receive(frame);
    }

    @Override 
    public final Object pollValue() {
        return this.channel.pollValue();
    }

    @Override 
    public final Object receiveCatching(ResultFrame frame) {
        return this.channel.receiveCatching(frame);
    }

    @Override 
    public final SendClause getOnSend() {
        return this.channel.getOnSend();
    }

    @Override 
    public final void invokeOnClose(ValueFunction handler) {
        this.channel.invokeOnClose(handler);
    }

    @Override 
    public final boolean isActive() {
        return super.isActive();
    }

    @Override 
    public final boolean isClosedForSend() {
        return this.channel.isClosedForSend();
    }

    @Override
    public final ChannelCursor iterator() {
        return this.channel.iterator();
    }

    @Override
    public final void onClosed(Throwable th, boolean z) {
        // close returns false when the channel was already closed. The error is then passed to the
        // context's exception handler unless z is true.
        if (!this.channel.close(th) && !z) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context, th);
        }
    }

    @Override
    public final void completeSend(Object value) {
        // The completed value is discarded, and the channel is closed without a cause, which is a
        // normal close for its receivers.
        this.channel.close(null);
    }

    @Override 
    public final void cancelWith(CancellationException cause) {
        // The same cause goes first to the wrapped channel and then to this job.
        this.channel.cancelChannel(cause);
        cancelJob(cause);
    }

    @Override 
    public final boolean offer(Object element) {
        return this.channel.offer(element);
    }

    @Override 
    public final Object send(Object element, Continuation continuation2) {
        return this.channel.send(element, continuation2);
    }

    @Override 
    public final Object trySend_JP2dKIU(Object element) {
        return this.channel.trySend_JP2dKIU(element);
    }
}
