/*
 * Printer that discards every line it receives and produces no output.
 */
package unnamed;

import android.util.Printer;

public final class NoOpLogPrinter implements Printer {
    @Override
    public final void println(String str) {
    }
}
