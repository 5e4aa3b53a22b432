/*
 * Describes where an action leads. type picks one of thirteen targets, and the other fields carry
 * what that target needs, such as a book id, message, URL settings, filters or a purchase item. It
 * packs itself into a new Bundle and reads back from one.
 */
package ir.zennetro.mybook.taghchecore.data.netobject;

import android.os.Bundle;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.data.PurchaseItem;

import java.io.Serializable;

public class Destination implements Serializable {
    public static final String BUNDLE_KEY = "DESTENATION_BUNDLE_KEY";

    /**
     * The lazy getters in the other classes use this code for a missing destination.
     */
    public static final int DESTINATIN_NO_WHERE = 0;
    public static final int DESTINATIN_OPEN_FIRST_BOOK = 1;
    public static final int DESTINATIN_GET_EVERY_THING = 2;
    public static final int DESTINATIN_URL = 3;
    public static final int DESTINATIN_HTML_MESSAGE = 4;
    public static final int DESTINATIN_GET_FILTERED_COMMENT = 5;
    public static final int DESTINATIN_COMMENT = 6;
    public static final int DESTINATION_QUOTE = 7;
    public static final int DESTINATION_TRANSLATE_URL = 8;
    public static final int DESTINATION_MAP = 9;
    public static final int DESTINATION_PURCHASE = 10;
    public static final int DESTINATION_APP_NAVIGATION = 11;
    public static final int DESTINATION_OPEN_BOOK_ID = 12;

    public int type;
    public int bookId;
    public String message;
    public BookWrapper book;
    public FilterListWrapper filters;
    public UrlConfig urlConfig;
    public PurchaseItem purchaseItem;
    public String   pageTitle;
    public int order;

    /**
     * Returns a fresh empty UrlConfig when none is set but does not store it, so changes to that
     * object are lost; use setUrlConfig to keep one.
     */
    public UrlConfig getUrlConfig() {
        if (urlConfig != null)
            return urlConfig;
        else
            return new UrlConfig(0,"","");
    }
    public void setUrlConfig(UrlConfig value) {
        urlConfig = value;
    }

    /**
     * Unlike the box wrappers, this builds its own new Bundle instead of filling one passed in.
     */
    public Bundle serialize()
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_KEY, this);
        return bundle;
    }
    /**
     * A missing key gives null, and another class stored under the key throws ClassCastException.
     */
    public static Destination deserialize(Bundle bundle)
    {
        return (Destination) bundle.get(BUNDLE_KEY);
    }
}
