/*
 * Turns a one-argument callback into error handling picked by a variant number. invoke(Object)
 * casts its argument and, for every variant but 4, passes it to invoke(Throwable), which either
 * logs and reports the error or prints its stack trace. The object form always returns
 * Sentinel.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CompletionHandler extends Lambda implements ValueFunction {

    /**
     * Shared instances, one for each variant from 0 to 7; each holds no state but its final
     * number, so callers can reuse them.
     */
    public static final CompletionHandler ARITY_0 = new CompletionHandler(0);
    public static final CompletionHandler ARITY_1 = new CompletionHandler(1);
    public static final CompletionHandler ARITY_2 = new CompletionHandler(2);
    public static final CompletionHandler ARITY_3 = new CompletionHandler(3);
    public static final CompletionHandler ARITY_4 = new CompletionHandler(4);
    public static final CompletionHandler ARITY_5 = new CompletionHandler(5);
    public static final CompletionHandler ARITY_6 = new CompletionHandler(6);
    public static final CompletionHandler ARITY_7 = new CompletionHandler(7);
    public final int arity;

    public CompletionHandler(int arity) {
        // The Lambda superclass is always given one parameter, whatever variant number goes into
        // the field.
        super(1);
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument, so a value of the wrong type throws ClassCastException;
        // branch 4 expects a Result2 and the rest expect a Throwable.
        switch (this.arity) {
            case 0:
                invoke((Throwable) obj);
                return Sentinel.INSTANCE;
            case 1:
                invoke((Throwable) obj);
                return Sentinel.INSTANCE;
            case 2:
                invoke((Throwable) obj);
                return Sentinel.INSTANCE;
            case 3:
                invoke((Throwable) obj);
                return Sentinel.INSTANCE;
            case 4:
                Result2 result = (Result2) obj;
                return Sentinel.INSTANCE;
            case 5:
                invoke((Throwable) obj);
                return Sentinel.INSTANCE;
            case 6:
                invoke((Throwable) obj);
                return Sentinel.INSTANCE;
            default:
                invoke((Throwable) obj);
                return Sentinel.INSTANCE;
        }
    }

    /**
     * Variants 0, 1, 3 and 6 call logException and then reportAppCenterError. Variants 2 and 5 and
     * any other number, 4 and 7 included, print the stack trace, which throws NullPointerException
     * when the argument is null.
     */
    public final void invoke(Throwable th) {
        switch (this.arity) {
            case 0:
                AppUtils.logException(th);
                AppUtils.reportAppCenterError(th);
                return;
            case 1:
                AppUtils.logException(th);
                AppUtils.reportAppCenterError(th);
                return;
            case 2:
                th.printStackTrace();
                return;
            case 3:
                AppUtils.logException(th);
                AppUtils.reportAppCenterError(th);
                return;
            case 5:
                th.printStackTrace();
                return;
            case 6:
                AppUtils.logException(th);
                AppUtils.reportAppCenterError(th);
                return;
            default:
                th.printStackTrace();
                return;
        }
    }
}
