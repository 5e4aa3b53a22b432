/*
 * View holder for a generic row with right and left titles and sub-titles; the constructor injects
 * these four optional views and keeps the root view, which getItemView returns.
 */
package ir.zennetro.mybook.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

import unnamed.BaseViewHolder;
import unnamed.ThemeProvider;

public class GenericItemViewHolder extends BaseViewHolder {
    @InjectView(R.id.rightTitle)
    @Optional
    public TextView rightTitle;
    @InjectView(R.id.rightSubTitle)
    @Optional
    public TextView rightSubTitle;
    @InjectView(R.id.leftTitle)
    @Optional
    public TextView leftTitle;
    @InjectView(R.id.leftSubTitle)
    @Optional
    public TextView leftSubTitle;
    public final View itemView;

    public GenericItemViewHolder(View view) {
        // Because each view is optional, code using this holder must allow for any of the four
        // fields being null.
        ButterKnife.inject(this, view);
        ThemeProvider.get();
        itemView = view;
    }

    @Override
    public final View getItemView() {
        return this.itemView;
    }
}
