package unnamed;

import java.util.ArrayList;

/** Quotes kept in memory while the send-quote dialog is open; SendQuoteFragment empties it when it goes. */
public final class QuoteCache {
    public static final ArrayList<QuoteItem> items = new ArrayList<>();

    private QuoteCache() {
    }
}
