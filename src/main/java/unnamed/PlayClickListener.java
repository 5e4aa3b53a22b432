package unnamed;

import android.view.View;

import ir.zennetro.mybook.audioBook.BottomNotification;

/**
 * The play/pause icon of the older audio bar (ir.zennetro.mybook.audioBook.BottomNotification):
 * a tap hands the bar's current file to its listener, when one is set.
 */
public final class PlayClickListener implements View.OnClickListener {
    private final BottomNotification bar;

    public PlayClickListener(BottomNotification bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        if (bar.listener != null) {
            bar.listener.onPlayClick(bar.currentFile);
        }
    }
}
