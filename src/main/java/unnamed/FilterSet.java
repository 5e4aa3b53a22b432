/*
 * Serializable list of filter items, each made from a type code, a value and a tag, with the
 * static constants as the type codes. Items are added singly or merged from another set.
 * isFilterAvailable searches the list by type, getFiltersString joins the non-empty tags, and
 * getFilterTag maps a type code to a resource string.
 */
package unnamed;

import ir.zennetro.mybook.taghchecore.data.netobject.FilterItemWrapper;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class FilterSet implements Serializable {
    public static final int AUDIO_TYPE = 1;
    public static final int FILTER_AUTHOR = 2;
    public static final int FILTER_BOOK_TYPE = 21;
    public static final int FILTER_CATEGORY = 1;
    public static final int FILTER_COLLECTION = 20;
    public static final int FILTER_CUSTOM = 9;
    public static final int FILTER_LABEL = 4;
    public static final int FILTER_OWNER = 11;
    public static final int FILTER_PRICE = 6;
    public static final int FILTER_PUBLISHER = 3;
    public static final int FILTER_SUBSCRIPTION = 17;
    public static final int FILTER_TARGET = 50;
    public static final int TEXT_TYPE = 0;
    /**
     * Keeping this fixed keeps earlier serialized instances readable; changing it makes them fail
     * to deserialize.
     */
    private static final long serialVersionUID = 189346576546528L;
    public String refId;
    public ArrayList<FilterItemWrapper> list;

    /**
     * A null set, a null list or an empty list is ignored. Otherwise the other set's item
     * references are appended, not copied, and this set's own list must be non-null.
     */
    public void addAll(FilterSet filterSet) {
        if (filterSet != null && filterSet.list != null && filterSet.list.size() != 0) {
            this.list.addAll(filterSet.list);
        }
    }

    /**
     * Returns true as ArrayList.add always does; throws NullPointerException if the list
     * constructor was given null.
     */
    public boolean addItem(int i, int i2, String str) {
        return this.list.add(new FilterItemWrapper(i, i2, str));
    }

    /**
     * Any code without its own case falls to the same string as FILTER_CUSTOM; context must be
     * non-null.
     */
    public String getFilterTag(int filterType, Context context) {
        switch (filterType) {
            case FILTER_SUBSCRIPTION:
                return context.getResources().getString(2131952172);
            case FILTER_PRICE:
                return context.getResources().getString(2131952166);
            case FILTER_CATEGORY:
                return context.getResources().getString(2131952160);
            case FILTER_AUTHOR:
                return context.getResources().getString(2131952158);
            case FILTER_PUBLISHER:
                return context.getResources().getString(2131952167);
            case FILTER_LABEL:
                return context.getResources().getString(2131952163);
            case FILTER_COLLECTION:
                return context.getResources().getString(2131952161);
            case FILTER_OWNER:
                return context.getResources().getString(2131952165);
            case FILTER_TARGET:
                return context.getResources().getString(2131952174);
            case FILTER_BOOK_TYPE:
                return context.getResources().getString(2131952159);
            case FILTER_CUSTOM:
                return context.getResources().getString(2131952175);
            default:
                return context.getResources().getString(2131952175);
        }
    }

    /**
     * Null or empty tags are skipped and each other tag is followed by " / ". For example, tags
     * "A", "" and "B" build "A / B / ", which is trimmed below to "A / B". A null list throws
     * here, unlike in isFilterAvailable.
     */
    public String getFiltersString() {
        String filtersStr = "";
        for (FilterItemWrapper item : this.list) {
            if (item.tag != null && !item.tag.equals("")) {
                filtersStr = MessageFormatter.appendAll(MessageFormatter.builder(filtersStr), item.tag, " / ");
            }
        }
        // Drops the trailing " / " separator.
        return filtersStr.equalsIgnoreCase("") ? "" : filtersStr.substring(0, filtersStr.length() - 3);
    }

    /**
     * Stops at the first item whose type matches; a null list or no match gives false.
     */
    public boolean isFilterAvailable(int type) {
        ArrayList<FilterItemWrapper> list2 = this.list;
        if (list2 == null) {
            return false;
        }
        Iterator<FilterItemWrapper> iterator = list2.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().type == type) {
                return true;
            }
        }
        return false;
    }

    public FilterSet() {
        this.list = new ArrayList<>(0);
    }

    /**
     * Keeps the given list itself, so later changes to it show up in this set.
     */
    public FilterSet(ArrayList<FilterItemWrapper> tokens) {
        new ArrayList(0);
        this.list = tokens;
    }

    /**
     * Copies the item's type, value and tag into a new FilterItemWrapper instead of storing ftoken.
     */
    public FilterSet(FilterItemWrapper ftoken) {
        this.list = new ArrayList<>(0);
        addItem(ftoken.type, ftoken.value, ftoken.tag);
    }
}
