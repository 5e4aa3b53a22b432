package unnamed;

import android.view.View;
import android.widget.TextView;

import ir.zennetro.presentation.views.MyEllipsizeTextViewV2;

/**
 * The views of one row of the reader's highlight list (HighlightListAdapter fills them when it
 * inflates the row): the highlighted text, its note, the date and page, the colour mark, the
 * divider and the row's menu button.
 */
public final class ItemViewHolder3 {
    public MyEllipsizeTextViewV2 textView;
    public MyEllipsizeTextViewV2 noteView;
    public TextView dateView;
    public TextView pageView;
    public View colorView;
    public View dividerView;
    public View menuButton;
}
