package unnamed;

import android.view.View;

import ir.zennetro.mybook.audioBook.BottomNotification;

/**
 * A close icon's tap. For the older audio bar (ir.zennetro.mybook.audioBook.BottomNotification) it
 * hands the bar's current file to the bar's listener, when one is set.
 */
public final class CloseClickListener implements View.OnClickListener {
    private final Object target;

    public CloseClickListener(BottomNotification bar) {
        this.target = bar;
    }

    @Override
    public void onClick(View v) {
        if (target instanceof BottomNotification) {
            BottomNotification bar = (BottomNotification) target;
            if (bar.listener != null) {
                bar.listener.onCloseClick(bar.currentFile);
            }
        }
    }
}
