package unnamed;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link of an EPUB chapter's text (an &lt;a href&gt;): its target is url, which is a chapter
 * path with an optional "#anchor", a footnote reference or an outside address. The reader strips
 * the text of in-book ("#") links from copied and shared text.
 */
public class LinkSpan extends URLSpan {
    public final String url;

    public LinkSpan(String url) {
        super(url);
        this.url = url == null ? "" : url;
    }

    /** Links keep the text's own color and are not underlined. */
    @Override
    public void updateDrawState(TextPaint ds) {
    }
}
