package unnamed;

import android.text.Spannable;
import android.text.StaticLayout;

/**
 * One laid-out block: its styled text, the block it was made from (info) and the text's layout at
 * the page width. startPosition is the block's node.
 */
public class RenderedLine {
    public Spannable text;
    public final HtmlNodeList info;
    public final StaticLayout layout;
    public final long startPosition;

    public RenderedLine(Spannable text, HtmlNodeList info, StaticLayout layout) {
        this.text = text;
        this.info = info;
        this.layout = layout;
        this.startPosition = info.offset;
    }
}
