package unnamed;

import android.text.Spannable;
import android.text.StaticLayout;

/**
 * One laid-out atom: its styled text, the segment it was made from and the text's layout at the
 * page width. atomId is the segment's node.
 */
public final class TextRun {
    public Spannable text;
    public final TextSegment segment;
    public final StaticLayout layout;
    public final long atomId;

    public TextRun(Spannable text, TextSegment segment, StaticLayout layout) {
        this.text = text;
        this.segment = segment;
        this.layout = layout;
        this.atomId = segment.atomId;
    }
}
