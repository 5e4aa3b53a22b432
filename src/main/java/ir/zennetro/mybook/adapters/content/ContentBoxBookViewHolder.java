/*
 * Shows one book entry in a content list. The constructor injects and themes the row's views,
 * buildDescription builds the styled description text, and CoverLoadTarget receives an icon bitmap
 * loaded asynchronously and rewrites that text. The item field is the state they share: a load
 * callback only applies its result while the bound item's icon still matches the name the target
 * was created with, so a recycled row does not show another item's icon. showCover, hideCover and
 * getItemView let a VisibilityTarget caller toggle the cover and reach the root view.
 */
package ir.zennetro.mybook.adapters.content;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.CustomTypefaceSpan;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.RatingBar;

import unnamed.BaseViewHolder;
import unnamed.ContentHost;
import unnamed.ContentItem;
import unnamed.DpUtils;
import unnamed.FontLoader;
import unnamed.ImageTarget;
import unnamed.StringUtils;
import unnamed.TextBuilders;
import unnamed.Theme;
import unnamed.ThemeProvider;
import unnamed.VisibilityTarget;

public class ContentBoxBookViewHolder extends BaseViewHolder implements VisibilityTarget {

    @InjectView(2131362026)
    @Optional
    public BookCoverImageView cover;

    @InjectView(2131362030)
    @Optional
    public TextView title;

    @InjectView(2131362023)
    @Optional
    public TextView author;

    @InjectView(2131362028)
    @Optional
    public TextView rateCount;

    @InjectView(2131362029)
    @Optional
    public RatingBar ratingBar;

    @InjectView(2131362027)
    @Optional
    public MyEllipsizeTextView des;

    @InjectView(2131362025)
    @Optional
    public TextView callToActionPanel;

    @InjectView(2131362024)
    @Optional
    public TextView beforeOffPrice;

    /**
     * Taken from the activity once at construction and never reassigned.
     */
    public final ContentHost host;
    /**
     * The entry currently bound to this row; it can change or be null, and CoverLoadTarget reads
     * it when a load finishes.
     */
    public ContentItem item;
    public final MainActivity activity;
    public final View itemView;

    public ContentBoxBookViewHolder(View itemView, MainActivity activity) {
        this.activity = activity;
        this.host = activity.contentHost;
        this.itemView = itemView;
        // Injection must come before the theme block, because every following line dereferences
        // the injected fields.
        ButterKnife.inject(this, itemView);
        Theme theme = ThemeProvider.getTheme();

        itemView.setBackground(theme.getBackground(activity));
        title.setTextColor(theme.getPrimaryTextColor(activity));
        author.setTextColor(theme.getSecondaryTextColor(activity));
        rateCount.setTextColor(theme.getPrimaryTextColor(activity));

        // Tints the drawable that DrawableCompat.wrap returns for the rating bar's progress
        // drawable, using the primary text colour.
        Drawable progressDrawable = DrawableCompat.wrap(ratingBar.getProgressDrawable());
        DrawableCompat.setTint(progressDrawable, theme.getPrimaryTextColor(activity));

        des.setTextColor(theme.getSecondaryTextColor(activity));
        callToActionPanel.setTextColor(theme.getPrimaryTextColor(activity));
        callToActionPanel.setBackground(theme.getPanelBackground(activity));
        beforeOffPrice.setTextColor(theme.getSecondaryTextColor(activity));
        itemView.setClickable(true);
        // The price before the discount is shown struck through
        beforeOffPrice.setPaintFlags(beforeOffPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Builds "title: description", with the title prefix coloured by item.color and set in the
     * NazanintarB typeface. When hasIcon is true, two leading spaces are added and the first one
     * is drawn as a 17dp icon. Example: a title "Tips" without an icon gives the prefix "Tips: "
     * of length 6, so both spans cover 0 to 6. With an icon the prefix is "  Tips: " of length 8,
     * and the image span covers character 0 only.
     */
    public final SpannableString buildDescription(ContentItem item, Bitmap bitmap , boolean hasIcon) {
        String prefix = item.title + ": ";
        // Leading spaces leave room for the icon span
        if (hasIcon)
            prefix = "  " + item.title + ": ";

        SpannableString des = new SpannableString(TextBuilders.create(prefix).append(item.description).toString());
        // Both spans end at prefix.length(), so the colour and typeface apply only to the prefix
        // and never to the description.
        des.setSpan(new ForegroundColorSpan(StringUtils.parseColor(item.color)), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface typeface = FontLoader.load(activity, "NazanintarB");
        des.setSpan(new CustomTypefaceSpan(typeface), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!hasIcon)
            return des;

        Drawable icon;
        // If hasIcon is true but the bitmap is null, a drawable resource is used as the icon
        // instead.
        if (bitmap != null)
            icon = new BitmapDrawable(activity.getResources(), bitmap);
        else
            icon = ContextCompat.getDrawable(activity, 2131231315);

        // An ImageSpan needs explicit bounds; the icon is sized as a square of 17dp converted to
        // pixels for this activity.
        icon.setBounds(0, 0, DpUtils.dpToPx(17.0f, activity), DpUtils.dpToPx(17.0f, activity));
        ImageSpan imageSpan = new ImageSpan(icon, ImageSpan.ALIGN_BASELINE);
        // Covers only the first leading space, leaving the second as a gap between the icon and
        // the title.
        des.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return des;
    }

    @Override
    public final void showCover() {
        cover.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the cover's layout space, so the row keeps its size while
     * the cover is hidden.
     */
    @Override
    public final void hideCover() {
        cover.setVisibility(View.INVISIBLE);
    }

    @Override
    public final View getItemView() {
        return itemView;
    }

    /**
     * Created for one icon request and keyed by the icon's name, which is compared with the bound
     * item when the load ends.
     */
    public final class CoverLoadTarget extends ImageTarget<Bitmap> {
        public final String iconName;

        public CoverLoadTarget(String icon) {
            this.iconName = icon;
        }

        @Override
        public final void onResourceReady(@NonNull Bitmap resource) {
            // Ignore icons that no longer belong to the bound item
            if (item != null) {
                // A null item.icon makes equalsIgnoreCase return false, so a stale or iconless
                // item leaves the text unchanged.
                String icon = item.icon;
                if (this.iconName.equalsIgnoreCase(icon))
                    des.setText(buildDescription(item, resource, true));
            }
        }

        @Override
        public final void onLoadFailed(@Nullable Drawable errorDrawable) {
            // On failure for the still-bound item, the description is rebuilt with no icon and
            // without the two leading spaces.
            if (item != null && this.iconName.equalsIgnoreCase(item.icon))
                des.setText(buildDescription(item, null, false));
        }

        /**
         * Nothing is released here; the description keeps the text it last had.
         */
        @Override
        public final void onLoadCleared(@Nullable Drawable placeholder) {
        }
    }
}
