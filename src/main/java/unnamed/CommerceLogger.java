package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Firebase e-commerce events of a book (add_to_wishlist ...): the book as the one item of the
 * event, logged through the app's analytics object (AppAnalytics) with the user's id.
 */
public final class CommerceLogger {
    /** The logger the screens use (ObjectAdapter's wishlist callback). */
    public static CommerceLogger instance = new CommerceLogger();

    /** The event's parameters: currency-free value and the book as its one item. */
    public Bundle buildItemParams(ArrayList categories, String itemId, String title, String publisher, String bookType,
                                  double price, double value) {
        Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
        item.putString(FirebaseAnalytics.Param.ITEM_BRAND, publisher);
        item.putString(FirebaseAnalytics.Param.ITEM_VARIANT, bookType);
        if (categories != null && !categories.isEmpty()) {
            item.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, String.valueOf(categories.get(0)));
        }
        item.putDouble(FirebaseAnalytics.Param.PRICE, price);
        Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item});
        return params;
    }

    /** A list item was opened (select_item): the item at its 1-based index, with the list's filters and origin. */
    public void trackSelectItem(String itemId, String label, String filters, String listName, int index, String listId,
                                String origin) {
        Bundle item = new Bundle();
        item.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        item.putString(FirebaseAnalytics.Param.ITEM_NAME, label);
        item.putLong(FirebaseAnalytics.Param.INDEX, index);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName);
        params.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, listId);
        params.putString("filters", filters);
        params.putString("source", origin);
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item});
        AppAnalytics.shared().logEvent(params, FirebaseAnalytics.Event.SELECT_ITEM);
    }

    public void logEvent(Bundle params, String name, String userId) {
        params.putString("user_id", userId);
        AppAnalytics.shared().logEvent(params, name);
    }
}
