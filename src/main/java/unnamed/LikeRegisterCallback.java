package unnamed;

/**
 * A like asked for by a logged-out reader (BookCardView.toggleLike): once the register sheet has
 * logged the reader in, the like is toggled again with the same arguments.
 */
public final class LikeRegisterCallback extends RegisterBottomSheetRequest {
    public final BookCardView card;
    public final QuoteItem quote;
    public final boolean hasChecked;
    public final int kind;

    public LikeRegisterCallback(BookCardView card, QuoteItem quote, boolean hasChecked, int kind) {
        this.card = card;
        this.quote = quote;
        this.hasChecked = hasChecked;
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        card.toggleLike(quote, hasChecked);
    }
}
