package unnamed;

import android.view.View;

/** A chip of a ChipRow with its start and end margins. */
public final class ChipLayoutItem {
    public final View view;
    public final int marginStart;
    public final int marginEnd;

    public ChipLayoutItem(View view, int marginStart, int marginEnd) {
        this.view = view;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }
}
