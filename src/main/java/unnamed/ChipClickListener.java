/*
 * Each instance is bound to one kind. The copy path finishes locally. The comment paths call the
 * card's repository API and change the quote's flags only once the call reports success, and they
 * toast any non-empty server message in either outcome.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import ir.privazo.generics.base.MservicesActivity;

/**
 * The entries of a quote card's options menu (the reader's own quote): kind 0 copies the quote's
 * text, kind 1 turns the quote's comments off, kind 2 turns them on. The menu closes first.
 */
public final class ChipClickListener implements View.OnClickListener {
    public final BookCardView card;
    public final ActionPopupWindow popup;
    public final MservicesActivity activity;
    public final QuoteItem quote;
    public final int kind;

    public ChipClickListener(BookCardView card, ActionPopupWindow popup, MservicesActivity activity, QuoteItem quote, int kind) {
        this.card = card;
        this.popup = popup;
        this.activity = activity;
        this.quote = quote;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popup.dismiss();
        if (kind == 0) {
            // A quote without data copies an empty string instead of failing, and the book name
            // becomes the clip's label.
            String text = quote.data == null ? "" : quote.data.quote;
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(quote.bookName, text));
            return;
        }
        // Any kind other than 2 sends false, so kind 1 turns comments off.
        final boolean enable = kind == 2;
        card.repository.api.setQuoteCommentsEnabled(quote.id, enable, new Displayable() {
            @Override
            public void onSuccess(String message) {
                // showComment and turnOffComment are kept opposite, and neither changes when the
                // call fails.
                quote.showComment = enable;
                quote.turnOffComment = !enable;
                if (!AppHelper.isNullOrEmpty(message)) {
                    ToastHelper.INSTANCE.show(activity, message);
                }
            }

            @Override
            public void onError(String message) {
                if (!AppHelper.isNullOrEmpty(message)) {
                    ToastHelper.INSTANCE.show(activity, message);
                }
            }
        });
    }
}
