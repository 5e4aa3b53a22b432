package unnamed;

import android.view.View;

import ir.zennetro.presentation.BookCoverImageView;

/**
 * A cover's layout work posted until the view is laid out: kind 1 re-lays the bottom-right corner
 * icon after a size change; the other kinds (a square cover was set) size that icon from the
 * cover's width and show it.
 */
public final class CoverViewTask implements Runnable {
    public final BookCoverImageView view;
    public final int kind;

    public CoverViewTask(BookCoverImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            view.updateCornerIconLayout();
            view.requestLayout();
            return;
        }
        view.setCoverWidth(view.getWidth());
        view.updateCornerIconLayout();
        view.bottomRightIcon.setVisibility(View.VISIBLE);
    }
}
