package ir.privazo.dataprovider.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm row for one typed search. id is the primary key, so each entry needs its own id. The COL_
 * strings must stay equal to the field names below.
 */
public class SearchInputHistory extends RealmObject {

    public static final String SEARCH_INPUT_HISTORY_CLASS = "SearchInputHistory";
    public static final String COL_ID = "id";
    public static final String COL_SEARCH_TYPE = "searchType";
    public static final String COL_SEARCH_VALUE = "searchValue";
    public static final String COL_SEARCH_ID = "searchId";

    @PrimaryKey
    private int id;

    private String searchType;

    private String searchValue;

    /**
     * searchId is a primitive int and reads 0 when never set, not null.
     */
    private int searchId;

    /**
     * Empty constructor for Realm
     */
    public SearchInputHistory() {
    }

    /**
     * Accessor method for id
     *
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * Mutator method for id
     *
     * @param id id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accessor method for searchType
     *
     * @return searchType
     */
    public String getSearchType() {
        return searchType;
    }

    /**
     * Mutator method for searchType
     *
     * @param searchType searchType
     */
    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    /**
     * Accessor method for searchValue
     *
     * @return searchValue
     */
    public String getSearchValue() {
        return searchValue;
    }

    /**
     * Mutator method for searchValue
     *
     * @param searchValue searchValue
     */
    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    /**
     * Accessor method for searchId
     *
     * @return searchId
     */
    public int getSearchId() {
        return searchId;
    }

    /**
     * Mutator method for searchId
     *
     * @param searchId searchId
     */
    public void setSearchId(int searchId) {
        this.searchId = searchId;
    }
}
