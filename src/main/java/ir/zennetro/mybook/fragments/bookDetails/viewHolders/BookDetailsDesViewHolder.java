/*
 * Row holder that shows a book's description block. The constructor injects its views, makes links
 * in the description tappable and tints the text and divider from the theme. bindItem then fills
 * the title, icon and text from a BookDetailsReview and attaches a DescriptionClickListener
 * carrying this holder, the book and the review.
 */
package ir.zennetro.mybook.fragments.bookDetails.viewHolders;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.MyEllipsizeTextView;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.taghchecore.data.netobject.BookDetailsReview;
import unnamed.BaseViewHolder;
import unnamed.DpUtils;
import unnamed.StringUtils;
import unnamed.Theme;
import unnamed.ThemeProvider;

public class BookDetailsDesViewHolder extends BaseViewHolder {

    public static final int defaultValue;
    public final View itemView;
    public final MainActivity activity;
    @InjectView(R.id.tv_description_title)
    @Optional
    TextView title;
    @InjectView(R.id.imv_description_icon)
    @Optional
    ImageView icon;
    @InjectView(R.id.tv_description)
    @Optional
    MyEllipsizeTextView descTextView;
    @InjectView(2131362049)
    @Optional
    View divider;

    static {
        defaultValue = 0;
    }

    public BookDetailsDesViewHolder(View itemView, MainActivity activity) {
        super(itemView);

        this.itemView = itemView;
        this.activity = activity;
        ButterKnife.inject(this, itemView);
        // LinkMovementMethod lets link spans in the description text respond to taps.
        descTextView.setMovementMethod(LinkMovementMethod.getInstance());
        Theme mTheme = ThemeProvider.getTheme();
        descTextView.setTextColor(mTheme.getSecondaryTextColor(activity));
        divider.setBackgroundColor(mTheme.getDividerColor(activity));
    }

    public final void bindItem(BookWrapper bookData, BookDetailsReview desc) {
        if(desc == null) return;
        // Without a title, the default description label and theme title color are used and the
        // icon is hidden. A title from the review brings its own color string, parsed by
        // StringUtils, and an optional icon.
        if(StringUtils.isEmpty(desc.title))
        {
            title.setText(R.string.description);
            title.setTextColor(ThemeProvider.getTheme().getTitleTextColor(activity));
            icon.setVisibility(View.GONE);
        }
        else
        {
            title.setText(desc.title);
            title.setTextColor(StringUtils.parseColor(desc.color));
            if(StringUtils.isEmpty(desc.icon))
            {
                icon.setVisibility(View.GONE);
            }
            else
                icon.setVisibility(View.VISIBLE); 
            // The image load runs whether or not the icon was made visible above.
            DpUtils.requestManager(activity).load(desc.icon).into(icon);
        }
        // The collapsed flag is read from the review on every bind: collapsed shows at most 5
        // lines, and otherwise up to 1000.
        if(desc.isCollapsed())
            descTextView.setMaxLines(5);
        else
            descTextView.setMaxLines(1000);
        descTextView.setText(desc.description);
        // The same text is set as the content description, so accessibility services read the
        // description text.
        descTextView.setContentDescription(desc.description);
        descTextView.setOnClickListener(new DescriptionClickListener(this, bookData, desc));
    }
}
