/*
 * A menu entry holding display data and a destination, which renders either as a row (type 0) or
 * as a banner (type 1). isDrawable decides whether an entry has enough data to be shown for its
 * type.
 */
package unnamed;

import android.text.TextUtils;

public final class MenuItemData {
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_ROW = 0;
    public Destination destination;
    public String eventName;
    public String iconUrl;
    public String id;
    public String imageUrl;
    public boolean showArrow = true;
    public String title;
    public int type = 0;
    public String value;
    public float ratio = 0.0f;

    public boolean isBanner() {
        return this.type == 1;
    }

    /**
     * An entry needs a non-empty id in every case. A banner also needs a non-empty imageUrl and a
     * ratio above 0, so a banner with the default ratio 0 is rejected. A row needs only a
     * non-empty title.
     */
    public final boolean isDrawable() {
        boolean isEmpty = TextUtils.isEmpty(this.id);
        boolean z = false;
        if (isEmpty) {
            return false;
        }
        if (isBanner()) {
            if (!TextUtils.isEmpty(this.imageUrl) && this.ratio > 0.0f) {
                z = true;
            }
            return z;
        }
        if (!TextUtils.isEmpty(this.title)) {
            z = true;
        }
        return z;
    }
}
