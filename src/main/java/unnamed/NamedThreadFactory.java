/*
 * Creates threads that all carry the stored name, unchanged, and the stored daemon flag.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {

    public final String namePrefix;
    public final boolean daemon;

    public NamedThreadFactory(String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        String name = this.namePrefix;
        // The name is checked each time a thread is made, not in the constructor, so a null prefix
        // fails only when the first thread is requested.
        Intrinsics.checkNotNullParameter(name, "$name");
        Thread t = new Thread(r, name);
        t.setDaemon(this.daemon);
        return t;
    }
}
