package unnamed;

import java.io.Serializable;

/**
 * One row of the search hints: the suggested text (value) and what it points at (data: the id,
 * the type "Book", "AudioBook", "Author", "Publisher", "Category" or "Label", and the title of that
 * type's group). A row without data is a group header whose value is the group title. selected
 * marks a row picked in selection mode.
 */
public class SearchSuggestion implements Serializable {
    public static final String[] SUPPORTED_TYPES = {"Book", "AudioBook", "Author", "Publisher", "Category", "Label"};

    /** What a suggestion points at. */
    public static class Data implements Serializable {
        public int id;
        public String type;
        public String category;
        public int count;

        public Data(int id, String type, String category, int count) {
            this.id = id;
            this.type = type;
            this.category = category;
            this.count = count;
        }
    }

    public Data data;
    public String value;
    public boolean selected;

    public SearchSuggestion(Data data, String value) {
        this.data = data;
        this.value = value;
    }

    /** A row the hint list can show and open: a known type. */
    public boolean isSupportedType() {
        if (data == null || data.type == null) {
            return false;
        }
        for (String type : SUPPORTED_TYPES) {
            if (type.equalsIgnoreCase(data.type)) {
                return true;
            }
        }
        return false;
    }
}
