/*
 * Offers a static attach hook for a RootForTest; the hook does nothing when called.
 */
package unnamed;

import androidx.compose.ui.node.RootForTest;

public abstract class RootForTestHelper {
    public static void attach(RootForTest rootForTest) {
    }
}
