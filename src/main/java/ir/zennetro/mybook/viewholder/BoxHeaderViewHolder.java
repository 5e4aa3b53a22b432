/*
 * View holder for the header row of a box of items. The constructor injects the three optional
 * text views and makes the row clickable. bind takes its background colour from the item and
 * theme, and that colour decides between a palette for light backgrounds and one for dark
 * backgrounds, so the text stays readable. When the item's destination type is non-zero, the row
 * is enabled and the more label shows tinted icon-plus-text. Otherwise the row is disabled and
 * more is hidden.
 */
package ir.zennetro.mybook.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

import unnamed.ReaderTheme;
import unnamed.BaseViewHolder;
import unnamed.BoxItem;
import unnamed.ColorSet;
import unnamed.DpUtils;
import unnamed.Theme;

public class BoxHeaderViewHolder extends BaseViewHolder {
    @InjectView(R.id.sub_title)
    @Optional
    public TextView subTitle;
    @InjectView(R.id.title)
    @Optional
    public TextView title;
    @InjectView(R.id.more)
    @Optional
    public TextView more;
    public final View itemView;

    public BoxHeaderViewHolder(View view) {
        itemView = view;
        // Injection runs after itemView is set, and bind later dereferences title, subTitle and
        // more without checks, so the layout must contain all three ids.
        ButterKnife.inject(this, view);
        itemView.setClickable(true);
    }

    public final void bind(BoxItem item, Theme theme) {

        ReaderTheme backgroundConfig = item.backgroundConfig;
        ColorSet colorSet = new ColorSet();
        colorSet.white = backgroundConfig.whiteColor;
        colorSet.night = backgroundConfig.nightColor;
        colorSet.sepia = backgroundConfig.sepiaColor;
        // item.getHeaderColor chooses the colour from the view, the item and the theme; this one
        // value sets the row background and drives both light/dark decisions below.
        int backgroundColor = item.getHeaderColor(itemView, item, theme);
        itemView.setBackgroundColor(backgroundColor);

        // A light background gets the resource text colours for light headers; a dark background
        // gets white title text and a second set of resource colours.
        if (DpUtils.isLight(backgroundColor)) {
            title.setTextColor(ContextCompat.getColor(title.getContext(), 2131100509));
            subTitle.setTextColor(ContextCompat.getColor(title.getContext(), 2131100488));
            more.setTextColor(ContextCompat.getColor(title.getContext(), 2131100487));
        } else {
            title.setTextColor(Color.WHITE);
            subTitle.setTextColor(ContextCompat.getColor(title.getContext(), 2131100493));
            more.setTextColor(ContextCompat.getColor(title.getContext(), 2131100492));
        }
        // A destination type of 0 disables the row and hides more entirely; any other value
        // enables the row and shows more.
        if (item.getDestination().type != 0) {
            itemView.setEnabled(true);
            more.setVisibility(View.VISIBLE);
            Drawable leftDrawable;
            SpannableString spannableString;

            // Both branches load the same icon and string and differ only in the tint, which
            // matches the title colour picked above: a resource colour on light backgrounds and
            // white on dark ones.
            if (DpUtils.isLight(backgroundColor)) {
                leftDrawable = ContextCompat.getDrawable(itemView.getContext(), 2131231257);
                Drawable wrapDrawable = DrawableCompat.wrap(leftDrawable);
                DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(itemView.getContext(), 2131100509));
                spannableString = DpUtils.getTextWithIcon(itemView.getContext(),
                        itemView.getContext().getResources().getString(2131952432),
                        leftDrawable);
                more.setTextNormally(spannableString);

            } else {
                leftDrawable = ContextCompat.getDrawable(itemView.getContext(), 2131231257);
                Drawable wrapDrawable = DrawableCompat.wrap(leftDrawable);
                DrawableCompat.setTint(wrapDrawable, Color.WHITE);
                spannableString = DpUtils.getTextWithIcon(itemView.getContext(),
                        itemView.getContext().getResources().getString(2131952432),
                        leftDrawable);
                more.setTextNormally(spannableString);
            }

        } else {
            itemView.setEnabled(false);
            more.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the root view given to the constructor.
     */
    @Override
    public final View getItemView() {
        return this.itemView;
    }
}
