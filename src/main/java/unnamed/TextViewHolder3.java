/*
 * Holds one mutable reference to the app's own TextView type.
 */
package unnamed;

import ir.zennetro.presentation.views.TextView;

public final class TextViewHolder3 {
    public TextView textView;
}
