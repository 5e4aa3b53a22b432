/*
 * An AlignmentSpan whose paragraph alignment comes from the int given at construction. 0 means
 * ALIGN_NORMAL, 1 means ALIGN_OPPOSITE, and any other value, such as 2 or -1, means ALIGN_CENTER.
 */
package unnamed;

import android.text.Layout;
import android.text.style.AlignmentSpan;

public final class TextAlignmentSpan implements AlignmentSpan {
    public final int alignment;

    public TextAlignmentSpan(int i) {
        alignment = i;
    }

    @Override // android.text.style.AlignmentSpan
    public final Layout.Alignment getAlignment() {
        switch (alignment) {
            case 0:
                return Layout.Alignment.ALIGN_NORMAL;
            case 1:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_CENTER;
        }
    }
}
