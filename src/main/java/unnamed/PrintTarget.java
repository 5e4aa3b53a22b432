/*
 * Sends a line of text to a stream held as a plain Object; printLine picks the cast to apply from
 * the kind fixed at construction.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintTarget extends CodecFactoryBase {
    public final int kind;
    public final Object target;

    /**
     * Nothing checks that which matches the object's type; a mismatch shows up only in printLine,
     * as a ClassCastException.
     */
    public PrintTarget(Object object, int which) {
        this.kind = which;
        this.target = object;
    }

    // Kind 0 wraps a PrintStream, any other kind a PrintWriter.
    public final void printLine(String str) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((PrintStream) obj).println((Object) str);
                return;
            default:
                ((PrintWriter) obj).println((Object) str);
                return;
        }
    }

}
