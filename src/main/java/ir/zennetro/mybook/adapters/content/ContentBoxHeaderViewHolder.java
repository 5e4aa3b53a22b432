/*
 * Holds the header row of a content box: a title, a subtitle, a description and a call-to-action
 * panel. The constructor marks the row clickable, injects the four views and colours them from the
 * current theme, and getItemView returns the root view.
 */
package ir.zennetro.mybook.adapters.content;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;

import unnamed.BaseViewHolder;
import unnamed.Theme;
import unnamed.ThemeProvider;

public class ContentBoxHeaderViewHolder extends BaseViewHolder {
    @InjectView(2131362958)
    @Optional
    public TextView title;
    @InjectView(2131362957)
    @Optional
    public TextView subTitle;
    @InjectView(2131362956)
    @Optional
    public MyEllipsizeTextView des;
    @InjectView(2131362955)
    @Optional
    public TextView callToActionPanel;
    public final MainActivity activity;
    public final View itemView;


    public ContentBoxHeaderViewHolder(View itemView, MainActivity activity) {
        this.activity = activity;
        this.itemView = itemView;
        itemView.setClickable(true);
        // Must come before the theme calls, since they dereference the injected fields.
        ButterKnife.inject(this, itemView);
        Theme theme = ThemeProvider.getTheme();
        title.setTextColor(theme.getPrimaryTextColor(activity));
        // The subtitle and description use the secondary colour, and the title and panel text use
        // the primary colour, as in the other content box holders.
        subTitle.setTextColor(theme.getSecondaryTextColor(activity));
        des.setTextColor(theme.getSecondaryTextColor(activity));
        callToActionPanel.setTextColor(theme.getPrimaryTextColor(activity));
        callToActionPanel.setBackground(theme.getPanelBackground(activity));
    }

    @Override
    public final View getItemView() {
        return itemView;
    }

}
