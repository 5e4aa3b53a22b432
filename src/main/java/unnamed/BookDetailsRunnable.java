package unnamed;

/**
 * Runs one deferred update on a book details top cell, chosen by the action code given at
 * construction: it either jumps the author row to its end, reloads the book and rebinds prices, or
 * sends a focus accessibility event for the cover.
 */
public final class BookDetailsRunnable implements Runnable {
    public final int action;
    public final BookDetailsTopCellViewHolder target;

    public BookDetailsRunnable(BookDetailsTopCellViewHolder bookDetailsTopCellViewHolder, int i) {
        this.action = i;
        this.target = bookDetailsTopCellViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        BookDetailsTopCellViewHolder bookDetailsTopCellViewHolder = this.target;
        switch (i) {
            case 0:
                // Smooth scrolling is turned off first so that fullScroll(66), View.FOCUS_RIGHT,
                // jumps straight to the right end instead of animating.
                bookDetailsTopCellViewHolder.binding.bookDetailsAuthorScroll.setSmoothScrollingEnabled(false);
                bookDetailsTopCellViewHolder.binding.bookDetailsAuthorScroll.fullScroll(66);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
                // Codes 1 to 4 share this path, and the reload comes before the price rebind so
                // the prices come from fresh store data.
                bookDetailsTopCellViewHolder.reloadBookFromStore();
                bookDetailsTopCellViewHolder.bindPriceSection();
                return;
            case 5:
                // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED.
                bookDetailsTopCellViewHolder.binding.bookDetailsBookCover.sendAccessibilityEvent(8);
                return;
            default:
                // Cut: no caller builds an action outside 0-5, and the holder has no updater for it.
                return;
        }
    }
}
