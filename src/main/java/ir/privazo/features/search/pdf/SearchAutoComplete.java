/*
 * An autocomplete text field that catches the back key before the soft keyboard sees it. It then
 * resets the color of a linked background view and dismisses a linked dialog. Both links are set
 * from outside, and either may be absent.
 */
package ir.privazo.features.search.pdf;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import unnamed.FontAutoCompleteTextView;

public class SearchAutoComplete extends FontAutoCompleteTextView {
    public ImageView backgroundView;
    public Dialog dialog;

    public SearchAutoComplete(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchAutoComplete(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final boolean onKeyPreIme(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back key: reset the background and close the dialog
            if (backgroundView != null) {
                backgroundView.setBackgroundColor(ContextCompat.getColor(getContext(), 2131100505));
            }

            if (dialog != null) {
                dialog.dismiss();
            }
            // Returning true consumes the back press even when neither link is set, so the
            // keyboard never handles this key itself.
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setBackground(final ImageView flBackground) {
        this.backgroundView = flBackground;
    }

    public void setDialog(final Dialog dialog) {
        this.dialog = dialog;
    }

}
