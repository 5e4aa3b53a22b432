package unnamed;

import android.content.Context;

/**
 * Layout values of the reader's page (paddings, gap, icon and text size) that EpubController
 * copies into its settings.
 */
public interface ReaderConfig {
    int getHorizontalPadding();

    int getVerticalPadding(Context context);

    int getIconSize();

    int getStep();

    int getGap(Context context);

    float getStrokeWidth();

    int getTextSize();
}
