package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.QuoteCommentsListFragment;

/** The buttons of the quote comments page: kind 0 send, 1 back, 2 share the quote as an image. */
public final class QuoteClickListener implements View.OnClickListener {
    public final QuoteCommentsListFragment fragment;
    public final int kind;

    public QuoteClickListener(QuoteCommentsListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        QuoteCommentsListFragment.onClick(fragment, kind, view);
    }
}
