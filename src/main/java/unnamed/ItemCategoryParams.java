package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Puts a book's categories into an analytics event under the standard item-category keys, the
 * first category under the first key and so on.
 */
public final class ItemCategoryParams {
    public final FirebaseAnalytics analytics;
    public String[] categoryKeys = new String[0];

    public ItemCategoryParams(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    public Bundle putCategories(Bundle bundle, String[] categories) {
        if (categories == null) {
            return bundle;
        }
        for (int i = 0; i < categories.length && i < categoryKeys.length; i++) {
            bundle.putString(categoryKeys[i], categories[i]);
        }
        return bundle;
    }
}
