package unnamed;

/**
 * The quote card's gestures (BookCardView.primaryBinder and secondaryBinder, run by its
 * PointerListener): kind 0 is the double tap, which likes the quote (never unlikes it); kind 1 is
 * the single tap, which first shows the whole quote (and lets the list re-measure through
 * onSecondaryClick) and on an expanded quote runs the card's primary action (onPrimaryClick).
 */
public final class CardClickAction implements Runnable {
    public final BookCardView card;
    public final QuoteItem item;
    public final int kind;

    public CardClickAction(BookCardView card, QuoteItem item, int kind) {
        this.card = card;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            card.toggleLike(item, true);
        } else if (!item.isExpanded) {
            item.isExpanded = true;
            card.collapseCaption(true);
            if (card.onSecondaryClick != null) {
                card.onSecondaryClick.run();
            }
        } else if (card.onPrimaryClick != null) {
            card.onPrimaryClick.run();
        }
    }
}
