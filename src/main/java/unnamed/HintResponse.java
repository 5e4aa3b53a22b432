package unnamed;

import java.util.List;

/**
 * Answer of the hint call (Communicator.getSearchService().getSuggestions): the term it answers
 * and its hints, as the older search screens read a hint answer.
 */
public class HintResponse {
    public String term;
    public List<SearchSuggestion> suggestions;
}
