/*
 * Static one-line wrappers, each forwarding to a single Android platform API call; none of them
 * checks the platform version itself.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class PlatformCompat {
    /**
     * i is passed as the default style attribute, and the default style resource is 0.
     */
    public static void saveStyleableData(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, 0);
    }

    /**
     * The reverse of saveStyleableData: the attribute is 0 and i is the default style resource.
     */
    public static void saveStyleableDataWithOffset(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i) {
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, i);
    }

    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void enableSessionTickets(SSLSocket sSLSocket) {
        // Always turns session tickets on for the given socket.
        SSLSockets.setUseSessionTickets(sSLSocket, true);
    }

    public static boolean bindServiceWithExecutor(int i, Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        // The leading int is the bind flags, moved into the platform's argument order. The result
        // reports whether binding started.
        return context.bindService(intent, i, executor, serviceConnection);
    }
}
