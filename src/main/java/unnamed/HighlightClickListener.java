/*
 * Click listener for a highlight row that asks the adapter to toggle expansion of either the
 * highlight text or its note, chosen by mode.
 */
package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookHighlight;

public final class HighlightClickListener implements View.OnClickListener {
    public final HighlightListAdapter presenter;
    public final BookHighlight highlight;
    public final ItemViewHolder3 holder;
    public final boolean editable;
    public final int mode;

    public HighlightClickListener(HighlightListAdapter presenter, BookHighlight highlight,
                                  ItemViewHolder3 holder, boolean editable, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.highlight = highlight;
        this.holder = holder;
        this.editable = editable;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // Modes 0 and 1 act the same: each toggles the text view against the adapter's
                // text-expanded state.
                this.presenter.toggleExpanded(highlight, presenter.textExpanded, holder.textView, editable);
                return;
            }
            case 1: {
                this.presenter.toggleExpanded(highlight, presenter.textExpanded, holder.textView, editable);
                return;
            }
            default: {
                // Any other mode toggles the note view against the adapter's note-expanded state
                // instead.
                this.presenter.toggleExpanded(highlight, presenter.noteExpanded, holder.noteView, editable);
                return;
            }
        }
    }
}
