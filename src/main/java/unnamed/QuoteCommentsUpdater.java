/*
 * Runnable that performs one of two UI steps on a ChapterInfo fragment, chosen by action. Action 0
 * sets the title and builds the quote comments list with a book header. Any other value slides the
 * reply layout into view.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;

public final class QuoteCommentsUpdater implements Runnable {

    public final int action;
    public final ChapterInfo fragment;

    public QuoteCommentsUpdater(ChapterInfo fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int switchingCondition = this.action;
        ChapterInfo fragment = this.fragment;

        switch (switchingCondition) {
            case 0:
                fragment.binding.quoteCommentsActionBarTitle.setText(fragment.book.bookName);
                // Wraps the inflated book item in a centred, full-width header. The header is
                // added before setAdapter, because older ListView versions reject headers added
                // after the adapter is set.
                final ListView listView = fragment.binding.quoteCommentsList;
                LinearLayout headerView = new LinearLayout(fragment.activity);
                headerView.setGravity(Gravity.CENTER_HORIZONTAL);
                headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                final View book = fragment.inflater.inflate(2131558753, null, false);
                // The new BookItemView2 is stored on the fragment, replacing any earlier one. It
                // is bound to the fragment's book with two null arguments.
                fragment.bookItemView = new BookItemView2(fragment.activity,
                        fragment.callbacks, book, 5);
                fragment.bookItemView.bind(fragment.book, null, null);
                headerView.addView(book);
                listView.addHeaderView(headerView);
                fragment.binding.quoteCommentsList.setAdapter(fragment.adapter);
                break;

            default: {
                TranslateAnimation translateAnimation = null;

                // The reply layout starts shifted down by a dimension resource and slides back to
                // its place over 200 ms. It is made visible first so that the animation can be
                // seen.
                translateAnimation = new TranslateAnimation(0.0F, 0.0F, (int) fragment.getResources().getDimension(2131166026), 0.0F);
                translateAnimation.setDuration(200L);
                fragment.binding.quoteCommentsReplyLayout.setVisibility(View.VISIBLE);
                fragment.binding.quoteCommentsReplyLayout.startAnimation(translateAnimation);
                break;
            }
        }
    }
}
