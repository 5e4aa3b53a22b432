/*
 * Carries the suspended state of TimePickerState.settle between resumptions: L$0 and L$1 hold
 * values kept across the suspension, and label holds the resume point. invokeSuspend saves the
 * incoming result, sets the top bit of label, and calls settle again with this object.
 */
package unnamed;

import androidx.compose.material3.TimePickerState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimePickerSettleContinuation extends ContinuationImpl {
    public TimePickerState L$0;
    public AvatarPair L$1;
    public Object result;
    public int label;
    public final TimePickerState this$0;

    public TimePickerSettleContinuation(TimePickerState timePickerState, Continuation continuation) {
        super(continuation);
        this.this$0 = timePickerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.settle(this);
    }
}
