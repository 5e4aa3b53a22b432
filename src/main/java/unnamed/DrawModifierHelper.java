/*
 * Static hook for a DrawModifierNode whose body is empty, so a call has no effect.
 */
package unnamed;

import androidx.compose.ui.node.DrawModifierNode;

public abstract class DrawModifierHelper {
    public static void drawModifier(DrawModifierNode node) {
        // Default implementation does nothing
    }
}
