/*
 * Holds a platform WindowInsetsAnimationController so that it can be passed where an
 * InsetsAnimationWrapper is expected.
 */
package unnamed;

import android.view.WindowInsetsAnimationController;

public final class InsetsAnimationControllerWrapper extends InsetsAnimationWrapper {
    public final WindowInsetsAnimationController controller;

    public InsetsAnimationControllerWrapper(WindowInsetsAnimationController controller) {
        super();
        this.controller = controller;
    }
}
