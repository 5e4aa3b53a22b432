package unnamed;

import android.text.SpannableString;

/**
 * One row of the book details' detail section (BookDetailsAdapter, view type 21): its title, the
 * value and the suffix shown after it, the filter a tap on the value opens (categories or publisher; null for a plain row),
 * an icon drawable (0 for none) and whether the icon row stands out (the audio file count).
 */
public final class DetailItem {
    public final FilterSet tags;
    public final String title;
    public final String value;
    public final SpannableString suffix;
    public final int iconRes;
    public final boolean highlighted;

    public DetailItem(FilterSet tags, String title, String value, SpannableString suffix, int iconRes, boolean highlighted) {
        this.tags = tags;
        this.title = title;
        this.value = value;
        this.suffix = suffix;
        this.iconRes = iconRes;
        this.highlighted = highlighted;
    }
}
