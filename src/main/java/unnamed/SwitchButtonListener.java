/*
 * Callback that receives a switch button and its new enabled state.
 */
package unnamed;

import ir.zennetro.presentation.SwitchButton;

public interface SwitchButtonListener {
    void onSwitchChanged(SwitchButton sb, boolean enabled);
}
