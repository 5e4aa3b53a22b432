package unnamed;

import android.text.Spannable;
import android.text.StaticLayout;

/**
 * A laid-out block as the search snippets read it: section is the block it was made from (the
 * same as info).
 */
public final class LaidOutText extends RenderedLine {
    public final HtmlNodeList section;

    public LaidOutText(Spannable text, HtmlNodeList info, StaticLayout layout) {
        super(text, info, layout);
        this.section = info;
    }
}
