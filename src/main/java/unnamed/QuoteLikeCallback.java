package unnamed;

/**
 * The answer to a quote's like (kind 1) or unlike (kind 0) from BookCardView.toggleLike, which
 * changed the quote and the card before the call: success unlocks the quote; an error undoes the
 * change on the quote and the card and shows the message.
 */
public final class QuoteLikeCallback implements LikeResultCallback {
    public final BookCardView card;
    public final QuoteItem quote;
    public final int kind;

    public QuoteLikeCallback(BookCardView card, QuoteItem quote, int kind) {
        this.card = card;
        this.quote = quote;
        this.kind = kind;
    }

    @Override
    public void onResult(Object result) {
        quote.isLocked = false;
    }

    @Override
    public void onSuccess(String message) {
        quote.isLocked = false;
    }

    @Override
    public void onError(String message) {
        quote.isLocked = false;
        quote.isLiked = kind == 0;
        quote.likeCount = Math.max(0, quote.likeCount + (kind == 0 ? 1 : -1));
        card.likeCountText.setText(NumberFormatter.format(quote.likeCount));
        com.bumptech.glide.Glide.with(card.activity).load(quote.isLiked ? 2131231576 : 2131231575).into(card.likeIconView);
        if (message != null) {
            ToastHelper.INSTANCE.show(card.activity, message);
        }
    }
}
