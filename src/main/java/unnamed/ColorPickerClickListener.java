/*
 * Handles clicks for a color button's popup picker, with the kind code choosing the role: applying
 * the popup's switch, dismissing the popup, or opening it. Opening loads the popup's switch, RGB
 * seek bars and background from the button's current color, then shows the popup to the right of
 * the button.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.radaee.annotui.UIAnnotPop;
import com.radaee.annotui.UIColorButton;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final UIColorButton colorButton;
    public final int kind;

    public ColorPickerClickListener(UIColorButton colorButton, int kind) {
        this.kind = kind;
        this.colorButton = colorButton;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        UIColorButton button = this.colorButton;
        switch (kind) {
            case 0: {
                // Passes the popup switch's checked state to the button, then branches on the
                // button's c flag to either restore its color or show the "Disabled" label.
                UIColorButton.i(button, ((Switch) UIColorButton.e(button).findViewById(2131364126)).isChecked());
                if (UIColorButton.c(button)) {
                    UIColorButton.g(button, UIColorButton.b(button));
                    button.setBackgroundColor(UIColorButton.a(button));
                    button.setText("");
                } else {
                    UIColorButton.g(button, -16777216);
                    UIColorButton.h(button, -16777216);
                    button.setBackgroundColor(UIColorButton.a(button));
                    button.setText("Disabled");
                }
                UIColorButton.f(button).dismiss();
                return;
            }
            case 1: {
                // Kind 1 only dismisses the popup and leaves the button's state untouched.
                UIColorButton.f(button).dismiss();
                return;
            }
            default: {
                // Does nothing while the popup is already showing, so a repeated click does not
                // show it twice.
                if (!UIColorButton.f(button).isShowing()) {
                    int[] location = new int[2];
                    button.getLocationInWindow(location);
                    Switch colorSwitch = (Switch) UIColorButton.e(button).findViewById(2131364126);
                    colorSwitch.setChecked(UIColorButton.c(button));
                    if (UIColorButton.d(button)) {
                        // 8 is View.GONE, so the switch and its label are removed from the layout
                        // and the popup height is reduced to match.
                        colorSwitch.setVisibility(8);
                        ((TextView) UIColorButton.e(button).findViewById(2131364414)).setVisibility(8);
                        UIColorButton.f(button).setHeight(UIColorButton.j(button, UIColorButton.k() - 30.0f));
                    }
                    UIColorButton.e(button).setBackgroundColor(UIColorButton.a(button));
                    UIColorButton.h(button, UIColorButton.a(button));
                    SeekBar seekBar = (SeekBar) UIColorButton.e(button).findViewById(R.id.uiannot_colorr);
                    SeekBar seekBar2 = (SeekBar) UIColorButton.e(button).findViewById(R.id.uiannot_colorg);
                    SeekBar seekBar3 = (SeekBar) UIColorButton.e(button).findViewById(R.id.uiannot_colorb);
                    // The seek bars are loaded one color channel each: bits 16 to 23, 8 to 15 and
                    // 0 to 7. Example: 0xFF336699 sets them to 51, 102 and 153.
                    seekBar.setProgress((UIColorButton.a(button) >> 16) & 255);
                    seekBar2.setProgress((UIColorButton.a(button) >> 8) & 255);
                    seekBar3.setProgress(UIColorButton.a(button) & 255);
                    UIAnnotPop popup = UIColorButton.f(button);
                    int x = location[0];
                    // The popup's x is the button's left edge in the window plus its width plus a
                    // further offset derived from 10; its y is the button's top.
                    int popupX = button.getWidth() + x + UIColorButton.j(button, 10.0f);
                    int y = location[1];
                    popup.show(button, popupX, y);
                    return;
                }
                return;
            }
        }
    }
}
