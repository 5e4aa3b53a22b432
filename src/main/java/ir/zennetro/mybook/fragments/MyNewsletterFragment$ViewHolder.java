/*
 * Holds the cover image of one newsletter item and hides or shows it through the BookEventListener
 * callbacks. The constructor injects the cover view and computes layout sizes from the view's
 * context into static fields that every holder shares.
 */
package ir.zennetro.mybook.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;

import unnamed.BookEventListener;
import unnamed.KeyboardUtils;

public class MyNewsletterFragment$ViewHolder implements BookEventListener {

    /**
     * These fields are static, so each new holder overwrites them with values from its own
     * context, and all holders see what the latest constructor stored.
     */
    public static int margin;
    public static int thumbHeight;
    public static int itemHeight;
    public static int screenWidth;
    @InjectView(R.id.cover)
    @Optional
    public BookCoverImageView cover;

    public MyNewsletterFragment$ViewHolder(View view) {
        ButterKnife.inject(this, view);
        float bookShelfTabtextSize = view.getContext().getResources().getDimension(R.dimen.bookshelfTabtextSize);
        margin = (int) view.getContext().getResources().getDimension(R.dimen.activityMargin);
        thumbHeight = KeyboardUtils.convertDpToPixel(48f, view.getContext());
        int itemWidth = KeyboardUtils.convertDpToPixel(80f, view.getContext());
        int titleHeight = KeyboardUtils.convertDpToPixel(50f, view.getContext());
        itemHeight = KeyboardUtils.convertDpToPixel(50f, view.getContext());
        screenWidth = KeyboardUtils.getScreenWidthInPx(view.getContext());
    }

    /**
     * Returns null when the item layout has no cover view, because the injection is optional.
     */
    public View getCover() {
        return cover;
    }

    /**
     * INVISIBLE keeps the cover's space in the layout, unlike GONE; both callbacks assume cover is
     * not null.
     */
    @Override
    public void inVisibleView() {
        cover.setVisibility(View.INVISIBLE);
    }

    @Override
    public void visibleView() {
        cover.setVisibility(View.VISIBLE);
    }
}
