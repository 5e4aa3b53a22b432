package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ir.zennetro.presentation.views.ExpandableEllipsizeTextView;

/** The "more"/"less" suffix of an ExpandableEllipsizeTextView: a tap expands or collapses the text; drawn without underline. */
public final class SuffixClickSpan extends ClickableSpan {
    public final ExpandableEllipsizeTextView view;
    public final boolean expandAction;

    public SuffixClickSpan(ExpandableEllipsizeTextView view, boolean expandAction) {
        this.view = view;
        this.expandAction = expandAction;
    }

    @Override
    public void onClick(View widget) {
        ExpandableEllipsizeTextView.setViewExpanded(view, expandAction);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(false);
    }
}
