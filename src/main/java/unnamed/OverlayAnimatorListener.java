package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ir.zennetro.mybook.booklist.BookListFragment;

/**
 * The end of an overlay box's animation in a store list: the row becomes the book box the overlay
 * was covering, and the list redraws it.
 */
public final class OverlayAnimatorListener extends AnimatorListenerAdapter {
    public final BookListFragment fragment;
    public final int position;
    public final ListItem item;

    public OverlayAnimatorListener(BookListFragment fragment, int position, ListItem item) {
        this.fragment = fragment;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (item.overlayBox != null) {
            item.box = item.overlayBox;
            item.overlayBox = null;
        }
        if (fragment.isAdded()) {
            fragment.notifyDataSetChanged();
        }
    }
}
