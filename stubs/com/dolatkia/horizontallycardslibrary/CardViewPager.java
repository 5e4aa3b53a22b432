/*
 * Stand-in for com.dolatkia.horizontallycardslibrary.CardViewPager (the "horizontally cards"
 * library, not served by any Maven repository). Own code written from the app's calls
 * (HorizontalBookDetailsFragment, CardPageChangeCallback, the data-binding mapper): a FrameLayout
 * holding a ViewPager2 that shows one card per page with its neighbours peeking at the sides.
 * Members keep the names the app calls (b, c, a(..), c(..)).
 */
package com.dolatkia.horizontallycardslibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class CardViewPager extends FrameLayout {
    /** The pager that holds the cards. */
    public final ViewPager2 viewPager2;
    /** The RecyclerView inside viewPager2 (its only child), where the card holders live. */
    public RecyclerView b;
    /**
     * Set when the host mirrors viewPager2 (scaleX -1, for right-to-left swiping): every card is
     * then mirrored back so its content reads normally.
     */
    public boolean c;

    public CardViewPager(Context context) {
        this(context, null);
    }

    public CardViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        viewPager2.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager2.setOffscreenPageLimit(1);
        addView(viewPager2);
        View inner = viewPager2.getChildAt(0);
        if (inner instanceof RecyclerView) {
            b = (RecyclerView) inner;
            // Neighbouring cards peek in at both sides.
            int peek = (int) (24 * getResources().getDisplayMetrics().density);
            b.setPadding(peek, 0, peek, 0);
            b.setClipToPadding(false);
        }
        viewPager2.setPageTransformer((page, position) -> {
            // Cards beside the current one are slightly smaller.
            float scale = 1f - Math.min(1f, Math.abs(position)) * 0.08f;
            page.setScaleY(scale);
            page.setScaleX(c ? -scale : scale);
        });
    }

    /** Sets the cards' adapter again (after the host re-created its views). */
    public void a(RecyclerView.Adapter<?> adapter) {
        viewPager2.setAdapter(adapter);
        viewPager2.requestTransform();
    }

    /** Sets the cards' adapter and shows the card at position. */
    public void c(RecyclerView.Adapter<?> adapter, int position) {
        viewPager2.setAdapter(adapter);
        if (position >= 0 && position < adapter.getItemCount()) {
            viewPager2.setCurrentItem(position, false);
        }
        viewPager2.requestTransform();
    }
}
