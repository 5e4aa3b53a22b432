package unnamed;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.FullyDrawnReporterKt;

public final class ReportContinuation extends ContinuationBase {
    public FullyDrawnReporter reporter;
    public Object result;
    public int label;

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and label's sign bit set before reportWhenComplete is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return FullyDrawnReporterKt.reportWhenComplete(null, null, this);
    }

    public ReportContinuation(Continuation2 continuation2) {
        super(continuation2);
    }
}
