/*
 * Adapts a compat accessibility node provider to the platform callback: the base class holds the
 * provider, and each platform extra-data request is forwarded to it with the raw node info wrapped
 * in the compat type.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public final class AccessibilityNodeProviderWrapper
        extends AccessibilityNodeProviderBase {

    public AccessibilityNodeProviderWrapper(AccessibilityNodeProviderCompat provider) {
        super(provider);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId,
            AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        provider.addExtraDataToAccessibilityNodeInfo(virtualViewId,
                AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments);
    }
}
