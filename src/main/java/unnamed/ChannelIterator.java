/*
 * Iterator over a segmented channel. hasNext2 claims the next receive cell by atomically
 * incrementing the channel's receiver counter and splits that count into a segment id and a cell
 * index. It then stores an element found there, records closure, or suspends the caller until the
 * cell is filled. next hands out the stored result and clears it, so calls must alternate,
 * starting with hasNext2. The iterator passes itself to updateCell as the waiter, and
 * onPositionSelected ties cancellation of the suspended continuation to the claimed cell.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.ResultKt;

public final class ChannelIterator implements PositionCallback {
    /**
     * Continuation of a suspended hasNext2 call. It is set before the iterator registers as waiter
     * and cleared once an element or closure is delivered.
     */
    public CancellableWaiter continuation;
    public final ChannelCore channel;
    /**
     * Holds a received element, CLOSED, or NO_RESULT; NO_RESULT means next has nothing ready to
     * hand out.
     */
    public Object receiveResult;

    public ChannelIterator(ChannelCore channel) {
        this.channel = channel;
        receiveResult = ChannelSymbols.NO_RESULT;
    }

    /**
     * Receives the segment and cell where this iterator waits and forwards them so a cancel can
     * clean that cell. Does nothing when no continuation is set.
     */
    @Override
    public final void onPositionSelected(SegmentNode segmentNode, int i) {
        CancellableWaiter continuation = this.continuation;
        if (continuation != null) {
            continuation.registerSegmentCancel(segmentNode, i);
        }
    }

    // Answers at once when a cell is ready; otherwise suspends the caller until one is.
    public final Object hasNext2(ContinuationImpl continuationImpl) {
        try {
            AtomicReferenceFieldUpdater h = ChannelCore.receiveSegmentUpdater;
            ChannelCore channel = this.channel;
            // Starts from the channel's current receive segment; the local copy advances as
            // claimed cells fail.
            CellSegment segment = (CellSegment) h.get(channel);
            while (!channel.isClosedForReceiving()) {
                // Each pass claims a fresh, unique index, even after the previous claim failed or
                // was skipped.
                long andIncrement = ChannelCore.receiversUpdater.getAndIncrement(channel);
                long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                // For example, with a segment size of 32, a counter value of 70 gives segment id 2
                // and cell 6.
                long id = andIncrement / segmentSize;
                int i = (int) (andIncrement % segmentSize);
                CellSegment targetSegment;
                if (segment.segmentId != id) {
                    // A null segment means this index cannot be used, so the loop claims another
                    // one.
                    targetSegment = channel.findSegment(id, segment);
                    if (targetSegment == null) {
                        continue;
                    }
                } else {
                    targetSegment = segment;
                }
                // The null waiter asks for an element without registering, which is why SUSPEND is
                // treated as unreachable. The no-waiter result is the signal that registration is
                // needed.
                Object result = channel.updateCell(targetSegment, i, andIncrement, null);
                ConsentDecision suspend = ChannelSymbols.SUSPEND;
                if (result == suspend) {
                    throw new IllegalStateException("unreachable".toString());
                }
                ConsentDecision failed = ChannelSymbols.FAILED;
                if (result == failed) {
                    // cleanPrevious runs only when the claimed index lies below the buffer end. In
                    // either case the next claim searches from this segment.
                    if (andIncrement < channel.bufferEnd()) {
                        targetSegment.cleanPrevious();
                    }
                    segment = targetSegment;
                    continue;
                }
                // No element is ready yet. The caller's continuation is wrapped as cancellable and
                // the same cell is tried again with this iterator as waiter.
                if (result == ChannelSymbols.SUSPEND_NO_WAITER) {
                    ChannelCore channel2 = this.channel;
                    CancellableWaiter cont = Checks.cancellableOf(IntrinsicsKt.intercepted(continuationImpl));
                    resume:
                    {
                        Object result2;
                        try {
                            // Stored before updateCell because onPositionSelected and the later
                            // resume paths read the continuation from this field.
                            this.continuation = cont;
                            result2 = channel2.updateCell(targetSegment, i, andIncrement, this);
                            // SUSPEND means the waiter is registered; the cell is linked for
                            // cancellation and the caller stays suspended.
                            if (result2 == suspend) {
                                onPositionSelected(targetSegment, i);
                                break resume;
                            }
                        } catch (Throwable th) {
                            // Any exception while registering releases the claim on the
                            // cancellable continuation before it is rethrown.
                            cont.releaseClaim();
                            throw th;
                        }
                        CancelHandler handler = null;
                        CoroutineCtx context = cont.context;
                        ElementCallback onUndelivered = channel2.onUndelivered;
                        try {
                            // Registration on this cell failed. The loop below keeps claiming
                            // cells as waiter until one suspends, one yields an element, or the
                            // channel closes.
                            if (result2 == failed) {
                                if (andIncrement < channel2.bufferEnd()) {
                                    targetSegment.cleanPrevious();
                                }
                                CellSegment nextSegment = (CellSegment) ChannelCore.receiveSegmentUpdater.get(channel2);
                                CellSegment segment3;
                                Object result3;
                                while (true) {
                                    if (channel2.isClosedForReceiving()) {
                                        // On closure the stored continuation is resumed with false
                                        // if there is no cause, or with the cause as a failure.
                                        // receiveResult becomes CLOSED so that next throws.
                                        CancellableWaiter waiter = this.continuation;
                                        Preconditions2.requireNotNull(waiter);
                                        this.continuation = null;
                                        this.receiveResult = ChannelSymbols.CLOSED;
                                        Throwable closeCause2 = channel.closeCause();
                                        if (closeCause2 == null) {
                                            waiter.resumeWith(Boolean.FALSE);
                                            break resume;
                                        }
                                        waiter.resumeWith(ResultKt.createFailure(closeCause2));
                                        break resume;
                                    }
                                    long andIncrement1 = ChannelCore.receiversUpdater.getAndIncrement(channel2);
                                    long segmentSize2 = ChannelSymbols.SEGMENT_SIZE;
                                    long id2 = andIncrement1 / segmentSize2;
                                    int i2 = (int) (andIncrement1 % segmentSize2);
                                    if (nextSegment.segmentId != id2) {
                                        segment3 = channel2.findSegment(id2, nextSegment);
                                        if (segment3 == null) {
                                            continue;
                                        }
                                    } else {
                                        segment3 = nextSegment;
                                    }
                                    result3 = channel2.updateCell(segment3, i2, andIncrement1, this);
                                    if (result3 == ChannelSymbols.SUSPEND) {
                                        onPositionSelected(segment3, i2);
                                        break resume;
                                    }
                                    // Any result other than SUSPEND or FAILED ends the search and
                                    // is handled below.
                                    if (result3 != ChannelSymbols.FAILED) {
                                        break;
                                    }
                                    if (andIncrement1 < channel2.bufferEnd()) {
                                        segment3.cleanPrevious();
                                    }
                                    nextSegment = segment3;
                                }
                                // Once the iterator is passed as waiter, the no-waiter marker is
                                // not expected and is reported as an error.
                                if (result3 == ChannelSymbols.SUSPEND_NO_WAITER) {
                                    throw new IllegalStateException("unexpected".toString());
                                }
                                segment3.cleanPrevious();
                                this.receiveResult = result3;
                                this.continuation = null;
                                // If the channel has an undelivered-element callback, a handler
                                // built from it, the element and the continuation's context
                                // travels with the resume.
                                if (onUndelivered != null) {
                                    handler = CoroutineUtils.undeliveredHandler(onUndelivered, result3, context);
                                }
                            } else {
                                targetSegment.cleanPrevious();
                                this.receiveResult = result2;
                                this.continuation = null;
                                if (onUndelivered != null) {
                                    handler = CoroutineUtils.undeliveredHandler(onUndelivered, result2, context);
                                }
                            }
                            // Resumes the caller with true, since an element is now stored in
                            // receiveResult.
                            cont.resumeWithHandler(handler, Boolean.TRUE);
                            break resume;
                        } catch (Throwable th) {
                            cont.releaseClaim();
                            throw th;
                        }
                    }
                    // The caller's answer comes from the continuation, whether it was resumed
                    // above or is still waiting.
                    return cont.getResult();
                }
                // Fast path: an element was found without suspending, so it is stored and true is
                // returned directly.
                targetSegment.cleanPrevious();
                this.receiveResult = result;
                return Boolean.TRUE;
            }
            // The loop exits only once the channel is closed for receiving. A close without a
            // cause answers false, and a close with a cause throws it.
            this.receiveResult = ChannelSymbols.CLOSED;
            Throwable closeCause = channel.closeCause();
            if (closeCause != null) {
                int recoveryLevel = StackRecovery.level;
                throw closeCause;
            }
            return Boolean.FALSE;
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(th);
        }
    }

    public final Object next() {
        try {
            Object obj = this.receiveResult;
            ConsentDecision noResult = ChannelSymbols.NO_RESULT;
            // Calling next without a preceding hasNext2, or twice after one, finds NO_RESULT and
            // throws IllegalStateException.
            if (obj == noResult) {
                throw new IllegalStateException("`hasNext()` has not been invoked".toString());
            }
            // Reset before inspecting the value, so each hasNext2 answer can be consumed only
            // once, even when it turns into an exception.
            this.receiveResult = noResult;
            // A CLOSED marker becomes the channel's receive exception, thrown to the caller.
            if (obj == ChannelSymbols.CLOSED) {
                Throwable closeCause = this.channel.receiveException();
                int recoveryLevel = StackRecovery.level;
                throw closeCause;
            }
            return obj;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The
        // RuntimeException return type is never produced; it only lets call sites write throw in
        // front of the call to end the path.
        throw (T) thrown;
    }
}
