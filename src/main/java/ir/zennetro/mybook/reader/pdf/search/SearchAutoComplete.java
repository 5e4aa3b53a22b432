/*
 * An auto-complete text field that catches the Back key before the soft keyboard handles it. On
 * Back it resets a linked image's background color and dismisses a linked dialog. The owner
 * supplies both through the two setters, and either may be left null.
 */
package ir.zennetro.mybook.reader.pdf.search;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.R;

import unnamed.FontAutoCompleteTextView;

public class SearchAutoComplete extends FontAutoCompleteTextView {

    public ImageView backgroundView;
    public Dialog dialog;

    public SearchAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchAutoComplete(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back is consumed, returning true even when neither view nor dialog is set, so the
        // keyboard never receives it here. All other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backgroundView != null) {
                backgroundView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.read_menu_color));
            }
            if (dialog != null) {
                dialog.dismiss();
            }

            return true;
        }

        return super.onKeyPreIme(keyCode, event);
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * This is an overload, not View.setBackground(Drawable). It only stores the image to recolor
     * on Back and leaves this view's own background untouched.
     */
    public void setBackground(ImageView background) {
        this.backgroundView = background;
    }
}
