/*
 * Holds the suspended state of TimePickerState.animateToCurrent$material3_release between
 * resumptions: a saved state, a float local, the resume label and the last result. When resumed,
 * it re-enters that method with itself as the continuation.
 */
package unnamed;

import androidx.compose.material3.TimePickerState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimateToCurrentContinuation extends ContinuationImpl {
        public TimePickerState L$0;
        public float F$0;
        public int label;
        public Object result;
        public final /* synthetic */ TimePickerState this$0;

        public AnimateToCurrentContinuation(TimePickerState state, Continuation continuation) {
            super(continuation);
            this.this$0 = state;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the sign bit of label tells the re-entered method that this object is
            // resuming, not being passed in by a fresh call.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.animateToCurrent$material3_release(this);
        }
    }
