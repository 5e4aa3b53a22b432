/*
 * Mutable pair of TextView references; both stay null until assigned.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewPair {
    public TextView first;
    public TextView second;
}
