package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.QuoteCommentsListFragment;
import ir.zennetro.mybook.reader.epub.ui.SendQuoteFragment;

/**
 * The buttons of the quote comments page: kind 0 send, 1 back, 2 share the quote as an image; and of the send-quote
 * dialog (SendQuoteFragment): kind 0 share the sent quote, 1 cancel, 2 send.
 */
public final class QuoteClickListener implements View.OnClickListener {
    public final QuoteCommentsListFragment fragment;
    public final SendQuoteFragment sendQuoteFragment;
    public final int kind;

    public QuoteClickListener(QuoteCommentsListFragment fragment, int kind) {
        this.fragment = fragment;
        this.sendQuoteFragment = null;
        this.kind = kind;
    }

    public QuoteClickListener(SendQuoteFragment sendQuoteFragment, int kind) {
        this.fragment = null;
        this.sendQuoteFragment = sendQuoteFragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (sendQuoteFragment == null) {
            QuoteCommentsListFragment.onClick(fragment, kind, view);
        } else if (kind == 0) {
            SendQuoteFragment.onDialogShareClick(sendQuoteFragment, view);
        } else if (kind == 1) {
            SendQuoteFragment.onCancelClick(sendQuoteFragment, view);
        } else {
            SendQuoteFragment.onShareClick(sendQuoteFragment, view);
        }
    }
}
