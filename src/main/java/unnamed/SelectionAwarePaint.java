/*
 * Paint whose setColor applies color 0, fully transparent, while the text view's selection start
 * equals its end, and applies the requested color only while a range is selected.
 */
package unnamed;

import android.graphics.Paint;

import carbon.widget.TextView;

public final class SelectionAwarePaint extends Paint {
    public final TextView view;

    public SelectionAwarePaint(TextView textView) {
        this.view = textView;
    }

    @Override
    public final void setColor(int color) {
        TextView textView = this.view;
        if (textView.getSelectionStart() == textView.getSelectionEnd()) {
            super.setColor(0);
            return;
        }
        super.setColor(color);
    }
}
