/*
 * Event callback that responds to any event by calling AppGlobals.init(); the event data is not
 * read.
 */
package unnamed;

import java.util.HashMap;

public final class LoggingEventListener implements EventCallback {
    @Override
    public final void onEvent(EventData eventData) {
        HashMap tokenStore = RequestLog.tokenStore;
        AppGlobals.init();
    }
}
