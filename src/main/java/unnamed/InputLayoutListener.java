/*
 * Adapter from BooleanStateListener to an InputLayout: each state change is passed unchanged to
 * the layout's n method.
 */
package unnamed;

import carbon.widget.InputLayout;

public final class InputLayoutListener implements BooleanStateListener {
    public final InputLayout inputLayout;

    public InputLayoutListener(InputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onStateChanged(boolean active) {
        // Reads InputLayout's static state before forwarding the change.
        int ignored = InputLayout.h0;
        inputLayout.n(active);
    }
}
