/*
 * Holds the suspended state of ImageShareManager.share between resumptions: saved values in L$0 to
 * L$3, a step counter in label and the value resumed with in result.
 */
package unnamed;

import ir.zennetro.mybook.utils.ImageShareManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ImageShareContinuation extends ContinuationImpl {
    public ImageShareManager L$0;
    public Object L$1;
    public Function0 L$2;
    public Function0 L$3;
    public int label;
    public Object result;
    public final ImageShareManager this$0;

    public ImageShareContinuation(ImageShareManager imageShareManager, Continuation continuation2) {
        super(continuation2);
        this.this$0 = imageShareManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set before share is re-entered with null arguments, so share has to
        // restore its inputs from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.share(null, null, null, null, this);
    }
}
