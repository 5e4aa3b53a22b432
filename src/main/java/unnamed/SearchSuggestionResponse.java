/*
 * Holds public, mutable term and suggestions fields with no logic; either stays null until
 * assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class SearchSuggestionResponse {

    public ArrayList<SearchItem> suggestions;
    public String term;
}
