package unnamed;

import android.text.Layout;
import android.text.style.AlignmentSpan;

/**
 * The alignment the reader gives a paragraph (for example a mirrored one, for a line whose script
 * runs against the book's direction). kind tells who set it: 1 the search snippets.
 */
public final class ReaderAlignmentSpan implements AlignmentSpan {
    public final Layout.Alignment alignment;
    public final int kind;

    public ReaderAlignmentSpan(Layout.Alignment alignment, int kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public final Layout.Alignment getAlignment() {
        return this.alignment;
    }
}
