/*
 * Reports false for every paragraph intrinsics argument, null included.
 */
package unnamed;

import androidx.compose.ui.text.ParagraphIntrinsics;

public abstract class ParagraphFlags {
    public static boolean isSupported(final ParagraphIntrinsics intrinsics) {
        return false;
    }
}
