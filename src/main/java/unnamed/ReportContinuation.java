/*
 * Keeps the suspended state of reportWhenComplete: the reporter, the resumed result and a label.
 * invokeSuspend stores the result, sets the sign bit of label and calls reportWhenComplete again
 * with this continuation, where that bit marks a resumption rather than a fresh call.
 */
package unnamed;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.FullyDrawnReporterKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportContinuation extends ContinuationImpl {
    public FullyDrawnReporter reporter;
    public Object result;
    public int label;

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FullyDrawnReporterKt.reportWhenComplete(null, null, this);
    }

    public ReportContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
