/*
 * Choreographer frame callback that runs a block on the frame time and resumes a suspended
 * coroutine with the outcome. The block's return value, or a failure wrapping any throwable it
 * raises, goes to continuation.resumeWith, so errors in the block reach the coroutine as a failed
 * result instead of escaping doFrame. Both constructors store the same continuation and block and
 * differ only in the variant that doFrame switches on. The clock argument is not kept.
 */
package unnamed;

import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiFrameClock;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class FrameCallbackContinuation implements Choreographer.FrameCallback
{
    public final int variant;

    public final Continuation continuation;

    public final Function1 block;

    public FrameCallbackContinuation(
        Continuation continuation,
        AndroidUiFrameClock clock,
        Function1 block
    )
    {
        this.variant = 0;
        this.continuation = continuation;
        this.block = block;
    }

    public FrameCallbackContinuation(
        Continuation continuation,
        Function1 block
    )
    {
        this.variant = 1;
        this.continuation = continuation;
        this.block = block;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos)
    {
        // Variant 1 differs from the default path only in the extra static read. Any other variant
        // value, including 0, takes the default path.
        switch (this.variant)
        {
            case 1:
            {
                // Reads the runtime's shared instance; the value itself is unused
                androidx.compose.runtime.d composeRuntime = androidx.compose.runtime.d.a;
                final Continuation continuation = this.continuation;

                final Function1 block = this.block;
                Object result;
                try
                {
                    // frameTimeNanos is boxed to a Long for the untyped Function1 call.
                    result = block.invoke(frameTimeNanos);
                }
                catch (Throwable throwable)
                {
                    result = ResultKt.createFailure(throwable);
                }
                continuation.resumeWith(result);
                return;
            }
            default:
            {
                final Continuation continuation = this.continuation;
                final Function1 block = this.block;
                Object result;
                try
                {
                    result = block.invoke(frameTimeNanos);
                }
                catch (Throwable throwable)
                {
                    result = ResultKt.createFailure(throwable);
                }
                continuation.resumeWith(result);
            }
        }
    }
}
