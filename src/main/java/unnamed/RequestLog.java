/*
 * Keeps a log buffer for each instance and one static token map shared by all instances, where
 * removed tokens are marked.
 */
package unnamed;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class RequestLog {
    public StringBuilder logBuffer;
    public static final HashMap<String, String> tokenStore = new HashMap<>();

    public RequestLog(){
        Intrinsics.checkNotNullParameter("Request", "tag");
        logBuffer = new StringBuilder();
    }


    /**
     * Being static synchronized, writes lock on the class. An existing entry for the token is
     * overwritten with the marker.
     */
    public static synchronized void markTokenRemoved(String token) {
        tokenStore.put(token, "ACCESS_TOKEN_REMOVED");
    }
}
