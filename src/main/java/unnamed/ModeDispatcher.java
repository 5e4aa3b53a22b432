package unnamed;




import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;


/**
 * One object per mode serving many interfaces; mode changes behaviour only in setFeatureEnabled
 * and toString, and every other method ignores it.
 */
public final class ModeDispatcher implements Binder2 {
    public static final ModeDispatcher modeOne = new ModeDispatcher(1);
    public static final ModeDispatcher modeTwo = new ModeDispatcher(2);
    public static final ModeDispatcher modeThree = new ModeDispatcher(3);
    public static final ModeDispatcher modeSixteen = new ModeDispatcher(16);
    public final int mode;

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    // stripResponseBody cut: OkHttp's cache-interceptor helper over HttpResponse/ResponseBuilder, which exist nowhere (the served OkHttp has its own)
    /**
     * Returns false for the listed hop-by-hop header names, compared case-insensitively, and true
     * for any other name, including null.
     */
    public static boolean isEndToEndHeader(String name) {
        if ("Connection".equalsIgnoreCase(name) || "Keep-Alive".equalsIgnoreCase(name) || "Proxy-Authenticate".equalsIgnoreCase(name) || "Proxy-Authorization".equalsIgnoreCase(name) || "TE".equalsIgnoreCase(name) || "Trailers".equalsIgnoreCase(name) || "Transfer-Encoding".equalsIgnoreCase(name) || "Upgrade".equalsIgnoreCase(name)) {
            return false;
        }
        return true;
    }

    // setFeatureEnabled, createInitialState, accept, createList, onResult, convert, create, copyRange, setExtractorSource, equivalent, reset, release, setRetrieverSource, merge, logMessage, createSnapshotState and flush cut: decompiled library lambdas (Facebook SDK restrictive config, kotlinx SharingStarted, Play-services location, Compose snapshot policy, media extractors) over classes that exist nowhere; no app code creates them

    @Override
    public final String toString() {
        // Only modes 2, 9 and 13 have names. Any other mode falls back to Object.toString.
        switch (this.mode) {
            case 2:
                return "NeverEqualPolicy";
            case 9:
                return "EmptyAction";
            case 13:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
