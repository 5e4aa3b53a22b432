/*
 * Turns a bound no-argument method call into a ValueProvider: invoke calls one method on the
 * receiver, chosen by kind, and returns Sentinel.INSTANCE. Kinds 0 and 1 call
 * updateEnabledCallbacks on an OnBackPressedDispatcher, kind 2 calls refresh on a PageFetcher, and
 * kinds 3 and 4 call invalidate on a PageFetcher.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.paging.PageFetcher;

public final class CallbackAdapter4 extends FunctionAdapter2 implements ValueProvider {
    // Selects the bound target type and the method that is forwarded to.
    public final int kind;

    @Override
    public final Object invoke() {
        dispatch();
        return Sentinel.INSTANCE;
    }

    public final void dispatch() {
        // receiver is the bound object held by the superclass, and the cast below expects it to
        // match the type for this kind.
        Object target = this.receiver;
        switch (this.kind) {
            case 0:
            case 1:
                ((OnBackPressedDispatcher) target).updateEnabledCallbacks();
                return;
            case 2:
                ((PageFetcher) target).refresh();
                return;
            case 3:
                ((PageFetcher) target).invalidate();
                return;
            default:
                ((PageFetcher) target).invalidate();
                return;
        }
    }

    /**
     * The owner class, method name and JVM signature given to the superclass come from kind; for
     * example, kind 2 gives PageFetcher, "refresh" and "refresh()V". The leading 0 matches the
     * no-argument invoke.
     */
    public CallbackAdapter4(Object receiver, int kind) {
        super(0, receiver,
                kind == 2 || kind == 3 || kind == 4 ? PageFetcher.class : OnBackPressedDispatcher.class,
                kind == 2 ? "refresh" : kind == 3 || kind == 4 ? "invalidate" : "updateEnabledCallbacks",
                kind == 2 ? "refresh()V" : kind == 3 || kind == 4 ? "invalidate()V" : "updateEnabledCallbacks()V");
        this.kind = kind;
    }
}
