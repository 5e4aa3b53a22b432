package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The primary action of a quote card in a list (kind 15, target the list fragment, data the
 * quote): opens the quote's comments page when the quote takes comments.
 */
public final class SubscribeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object data;

    public SubscribeRunnable(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void run() {
        QuoteItem quote = (QuoteItem) data;
        Object activity = ((Fragment) target).getActivity();
        if (kind == 15 && quote.showComment && activity instanceof MainActivityInterface) {
            ((MainActivityInterface) activity).startCommentQuoteFragment(quote);
        }
    }
}
