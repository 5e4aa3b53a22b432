/*
 * An Executor that runs each task at once on the calling thread, before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int opcode;

    public DirectExecutor(int i) {
        this.opcode = i;
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
