package unnamed;

import ir.zennetro.presentation.views.ExpandablePanel;

/**
 * The expand listener the older book-details rows (BookDetailsTopDetailsViewHolder,
 * BookDetailsMoreDetailsViewHolder) put on their description panel, kept with the row it belongs
 * to. ExpandablePanel's listener interface has no callbacks, so expanding or collapsing asks
 * nothing of it.
 */
public final class ExpandListener implements ExpandablePanel.OnExpandListener {
    public final BaseViewHolder holder;

    public ExpandListener(BaseViewHolder holder) {
        this.holder = holder;
    }
}
