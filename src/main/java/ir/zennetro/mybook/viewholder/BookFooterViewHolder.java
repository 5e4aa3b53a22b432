/*
 * Holds a book footer's title and author text views, bound from the view passed to the
 * constructor. getView returns that same view.
 */
package ir.zennetro.mybook.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;

import unnamed.BaseViewHolder;

public class BookFooterViewHolder extends BaseViewHolder {
    @InjectView(R.id.title)
    @Optional
    public TextView title;
    @InjectView(R.id.author)
    @Optional
    public TextView author;
    public View view;

    public BookFooterViewHolder(View view) {
        this.view = view;
        // Both fields are optional, so they stay null when the given view has no descendant with
        // their ids.
        ButterKnife.inject(this, view);

    }

    @Override
    public View getView() {
        return view;
    }
}
