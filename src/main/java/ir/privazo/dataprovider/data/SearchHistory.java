/*
 * Stores one past search string as a Realm object keyed by an int id. The String constructor
 * injects the Realm proxy context and then sets only searchValue, so id stays 0 until setId is
 * called. Unlike the other data classes in this package it does not implement Serializable.
 */
package ir.privazo.dataprovider.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ir_privazo_dataprovider_data_SearchHistoryRealmProxyInterface;

public class SearchHistory extends RealmObject implements ir_privazo_dataprovider_data_SearchHistoryRealmProxyInterface {

    public static final String SEARCH_HISTORY_CLASS = "SearchHistory";

    public static final String COL_SEARCH_VALUE = "searchValue";

    /**
     * Primary key; neither constructor sets it, so any caller that saves more than one entry
     * assigns distinct ids itself.
     */
    @PrimaryKey
    private int id;

    private String searchValue;

    public static final String COL_ID = "id";


    public SearchHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public String getSearchValue() {
        return realmGet$searchValue();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setSearchValue(String searchValue) {
        realmSet$searchValue(searchValue);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$searchValue() {
        return searchValue;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$searchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    /**
     * The search text is stored as given; empty and null values are not rejected here.
     */
    public SearchHistory(String searchValue) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setSearchValue(searchValue);
    }
}
