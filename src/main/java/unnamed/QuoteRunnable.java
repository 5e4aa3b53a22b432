package unnamed;

import ir.zennetro.mybook.fragments.QuoteCommentsListFragment;

/** Posted work of the quote comments page: kind 0 slides the footer in, 1 fills the list. */
public final class QuoteRunnable implements Runnable {
    public final QuoteCommentsListFragment fragment;
    public final int kind;

    public QuoteRunnable(QuoteCommentsListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.isAdded() && QuoteCommentsListFragment.getLayoutBinding(fragment) != null) {
            QuoteCommentsListFragment.runPosted(fragment, kind);
        }
    }
}
