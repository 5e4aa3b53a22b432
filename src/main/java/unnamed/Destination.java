package unnamed;

import ir.zennetro.mybook.taghchecore.data.PurchaseItem;

import android.os.Bundle;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.UrlConfig;

import java.io.Serializable;

/**
 * Where a click on a store box, banner, shortcut or notification leads (MainActivity
 * actOnBoxClicked acts on it): the kind (the DESTINATION_* numbers) and what that kind needs, a
 * book, a filtered list, a web page, a message, a purchase or an in-app page. Serializable, so it
 * travels in bundles.
 */
public class Destination implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String BUNDLE_KEY = "DESTENATION_BUNDLE_KEY";

    public static final int DESTINATION_NO_WHERE = 0;
    public static final int DESTINATION_OPEN_FIRST_BOOK = 1;
    public static final int DESTINATION_GET_EVERY_THING = 2;
    public static final int DESTINATION_URL = 3;
    public static final int DESTINATION_HTML_MESSAGE = 4;
    public static final int DESTINATION_GET_FILTERED_COMMENT = 5;
    public static final int DESTINATION_COMMENT = 6;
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
    public FilterSet filters;
    public UrlConfig urlConfig;
    public PurchaseItem purchaseItem;
    public String pageTitle;
    public int order;
    /** The in-app page of an app-navigation destination. */
    public int navigationPage;
    /** The article post of an article destination (type 1000): its route under the article base. */
    public ArticleDestination article;

    /** The destination's web page; when unset a fresh empty one (not kept). */
    public UrlConfig getUrlConfig() {
        return urlConfig != null ? urlConfig : new UrlConfig(0, "", "");
    }

    public void setUrlConfig(UrlConfig value) {
        urlConfig = value;
    }

    /** A new bundle that holds this destination. */
    public Bundle serialize() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_KEY, this);
        return bundle;
    }

    /** The destination held by the bundle, or null. */
    public static Destination deserialize(Bundle bundle) {
        return bundle == null ? null : (Destination) bundle.getSerializable(BUNDLE_KEY);
    }

    /** The name of the in-app page for analytics ("page_" and its number). */
    public String getNavigatorName() {
        return "page_" + navigationPage;
    }
}
