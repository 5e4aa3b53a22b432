package unnamed;

import android.view.View;

/**
 * Click on a row of the filter pages' category / publisher list (StringListAdapter, kind 1):
 * toggles the row's value in the picker's selection.
 */
public final class TagClickListener implements View.OnClickListener {
    public final TagChipGroup presenter;
    public final String tag;
    public final int kind;

    public TagClickListener(TagChipGroup presenter, String tag, int kind) {
        this.presenter = presenter;
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        presenter.toggleTag(tag);
    }
}
