package unnamed;

import android.os.Handler;

public abstract class MainHandlerHolder {
    public static final Handler handler;

    static {
        NLogger.prefixTag("NeneHandler");
        handler = new Handler();
    }
}
