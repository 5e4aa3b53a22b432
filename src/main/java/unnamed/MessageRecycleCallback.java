package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageRecycleCallback implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((CachedResponse) message.obj).recycle();
        return true;
    }
}
