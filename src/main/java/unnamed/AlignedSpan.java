/*
 * Text span that always reports the alignment given at construction. The stored content object
 * plays no part in getAlignment.
 */
package unnamed;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public final class AlignedSpan implements AlignmentSpan {

    public final Object content;
    public final Layout.Alignment alignment;

    public AlignedSpan(Object obj, Layout.Alignment alignment, int i) {
        this.content = obj;
        this.alignment = alignment;
    }

    @Override
    public final Layout.Alignment getAlignment() {
        return this.alignment;
    }
}
