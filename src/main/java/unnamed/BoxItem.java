package unnamed;

import android.graphics.Color;
import android.view.View;

/**
 * A box of the older store's home list, as its header row (BoxHeaderViewHolder) and the genre box
 * (GenreBoxViewHolder) read it: the store box (BannerData) with its destination and the header
 * colour for a theme.
 */
public class BoxItem extends BannerData {

    public Destination getDestination() {
        return destination;
    }

    /**
     * The item's background colour for the theme: nightColor for the dark theme, sepiaColor for
     * sepia, whiteColor otherwise; the theme's own background when the item has no colour or it
     * does not parse.
     */
    public int getHeaderColor(View view, BoxItem item, Theme theme) {
        ReaderTheme config = item.backgroundConfig;
        if (config != null) {
            String color = theme instanceof DarkTheme ? config.nightColor
                    : theme instanceof AlternateTheme ? config.sepiaColor : config.whiteColor;
            try {
                return Color.parseColor(color);
            } catch (RuntimeException e) {
                // falls back to the theme's background below
            }
        }
        return theme.getBackgroundColor(view.getContext());
    }
}
