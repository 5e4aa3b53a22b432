/*
 * A static initializer that runs once, when the class is loaded. It builds a stack-trace element
 * named after Analytics with a "_COROUTINE." prefix, taking the file and line from the current
 * call site. It then looks up the canonical names of CreateCoroutine and of this class, and uses a
 * fixed string in place of any lookup that throws.
 */
package unnamed;

public abstract class CoroutineDebugNames {
    public static final int ZERO_FRAME_INDEX;

    static {
        // This constant is always 0.
        ZERO_FRAME_INDEX = 0;
        // The Exception is created only so that its top stack frame can supply the file name and
        // line number for the element below.
        Throwable exc = new Exception();
        String simpleName = Analytics.class.getSimpleName();
        StackTraceElement st = exc.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", st.getFileName(), st.getLineNumber());
        // resolve class names, falling back to fixed names when the lookup fails
        Object canonicalName;
        try {
            canonicalName = CreateCoroutine.class.getCanonicalName();
        } catch (Throwable th) {
            canonicalName = AppUtils3.wrapException2(th);
        }
        // ResultHelper.exceptionOrNull tells a wrapped failure apart from a real name, so a failed
        // lookup gives the fixed string rather than the wrapper object.
        String str2 = (String) (ResultHelper.exceptionOrNull(canonicalName) != null ? "mx" : canonicalName);
        Object canonicalName2;
        try {
            canonicalName2 = CoroutineDebugNames.class.getCanonicalName();
        } catch (Throwable th2) {
            canonicalName2 = AppUtils3.wrapException2(th2);
        }
        String str3 = (String) (ResultHelper.exceptionOrNull(canonicalName2) != null ? "ru6" : canonicalName2);
    }
}
