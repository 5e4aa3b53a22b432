/*
 * Span that maps a small integer code to the text layout alignment of the paragraphs it covers.
 */
package unnamed;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public final class IndexedAlignmentSpan implements AlignmentSpan {
    public final int alignmentType;

    public IndexedAlignmentSpan(int align) {
        this.alignmentType = align;
    }

    @Override
    public final Layout.Alignment getAlignment() {
        // 0 gives normal alignment and 1 the opposite edge. Any other value, negatives included,
        // centers the text.
        switch (alignmentType) {
            case 0:
                return Layout.Alignment.ALIGN_NORMAL;
            case 1:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_CENTER;
        }
    }
}
