package unnamed;

import java.util.ArrayList;

/** One row of chips as CenteredRtlChipGroup lays them out: its chips and its width. */
public final class ChipRow {
    public final ArrayList<ChipLayoutItem> items = new ArrayList<>();
    public int width;
}
