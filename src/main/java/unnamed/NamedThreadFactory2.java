/*
 * A ThreadFactory that passes each runnable and the stored thread name to one of two Util helpers:
 * mode 0 uses Util.e, any other mode Util.b.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final int mode;
    public final String threadName;

    public NamedThreadFactory2(String str, int i) {
        this.mode = i;
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                String str = this.threadName;
                return Util.e(runnable, str);
            default:
                String str2 = this.threadName;
                return Util.b(runnable, str2);
        }
    }
}
