/*
 * Shows a list of comments in one of three modes chosen from the fragment arguments: a book's
 * comments when a book is passed, the user's own comments when the account id is -1, and another
 * account's comments otherwise. In book mode, a header with the average rating, rate count,
 * recommendation line and one score bar per rated criterion is built once and reused. Loading does
 * not start by itself: onCreate turns autoLoad off, loadData runs from setUserVisibleHint or
 * onConfigurationChanged while configDone is false, and onDataLoaded forwards results only while
 * visible is true.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import carbon.widget.RelativeLayout;

import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;

public class RatingsFragment extends BaseFragment3 {
    public BookWrapper book;

    /**
     * The default of -1 when the argument is absent selects the own-comments mode; any other value
     * selects another account's comments.
     */
    public int accountId;

    public String title;
    public RatingBar ratingBar;
    public LayoutInflater inflater;

    public TextView ratingText;

    public View ratingContainer;
    public TextView ratesCountText;

    public LinearLayout layout;

    /**
     * Gates onDataLoaded. It is set by setUserVisibleHint and forced to true when the book
     * provider is chosen.
     */
    public boolean visible = false;

    /**
     * While this is false, becoming visible or a configuration change with network available
     * triggers loadData; losing the network resets it to false.
     */
    public boolean configDone = false;

    @Override
    public final void applyTheme(ThemeProvider theme) {
        // ratingContainer is only set once getHeaderView has built the book header, so in the
        // other modes, or before that point, no theming happens here.
        if (ratingContainer != null) {
            // Theme id 2 tints the rating bar's progress drawable with the theme's rating colour;
            // any other theme clears the tint list.
            if (theme.id() == 2) {
                Drawable progress;
                progress = DrawableCompat.wrap(ratingBar.getProgressDrawable());
                DrawableCompat.setTint(progress, theme.getRatingTint(activity));
            } else {
                Drawable progress;
                progress = DrawableCompat.wrap(ratingBar.getProgressDrawable());
                DrawableCompat.setTintList(progress, null);
            }

            ratingText.setTextColor(theme.getPrimaryTextColor(activity));
            ratesCountText.setTextColor(theme.getPrimaryTextColor(activity));

            ratingContainer.setBackground(theme.getCardBackground(activity));
        }
    }

    @Override
    public final int getSpanSize() {
        return 0;
    }

    @Override
    public final View getHeaderView() {
        // Without a book no header content is needed, so the else branch returns a fresh 8dp
        // spacer view on every call.
        if (book != null) {
            // The header is inflated and filled only on the first call, and later calls return the
            // cached layout, so the header reflects the book as it was at that first call.
            if (layout == null) {
                layout = (LinearLayout) inflater.inflate(2131558859, null);

                ratingContainer = layout.findViewById(2131362416);
                ratingText = (TextView) layout.findViewById(2131362420);
                // Formats the average to one decimal in the default locale before converting the
                // digits; for example, 4.25 becomes "4.3".
                ratingText.setText(DigitUtils.toLocalDigits(String.format("%.1f", book.getRating())));
                ratesCountText = (TextView) layout.findViewById(2131364139);
                // Index 5 of the rates-count array is shown as the count, so the array must hold
                // at least six entries or this line throws.
                ratesCountText.setText(DigitUtils.toLocalDigits("(" + activity.getResources().getString(2131952212) + " " + book.getRatesCounts()[5] + " " + activity.getResources().getString(2131952668) + ")"));
                ratingBar = (RatingBar) layout.findViewById(2131363923);
                ratingBar.setRating(book.getRating());
                ratingBar.setIsIndicator(true);
                LinearLayout recommendContainer = (LinearLayout) layout.findViewById(2131362403);

                if (!AppUtils.isNullOrEmpty(book.getRecommendation())) {
                    recommendContainer.setVisibility(View.VISIBLE);
                    ((TextView) layout.findViewById(2131362404)).setText(book.getRecommendation() + " " + getResources().getString(2131952816));
                } else {
                    recommendContainer.setVisibility(View.GONE);
                }

                ViewGroup scoreContainer = (LinearLayout) layout.findViewById(2131363885);
                ViewGroup titleContainer = (LinearLayout) layout.findViewById(2131364088);
                // The null and length checks let books without rate details skip the score rows
                // entirely.
                if (book.getRateDetails() != null && book.getRateDetails().length > 0)
                    for (ScoredItem rate : book.getRateDetails()) {
                        ProgressViewBuilder builder = new ProgressViewBuilder(activity);
                        // Each point is scaled by 20 into the bar's progress; for example, a point
                        // of 3.5 gives 70.
                        builder.progress = rate.point * 20.0f;
                        builder.rounded = true;
                        builder.direction = 0;
                        builder.strokeCap = 3;
                        builder.progressColor = ContextCompat.getColor(activity, 2131100500);
                        Context context = builder.context;
                        builder.radius = Dimensions.dpToPx(context, 20);
                        builder.backgroundColor = ContextCompat.getColor(activity, 2131100299);
                        builder.textColor = Color.WHITE;
                        builder.labelStyle = 6;
                        builder.borderColor = ContextCompat.getColor(activity, 2131100495);
                        // The same 3dp value serves as both the border width and the inner
                        // padding.
                        float borderSize = 3;
                        builder.borderWidth = Dimensions.dpToPx(context, borderSize);
                        builder.innerPadding = Dimensions.dpToPx(context, borderSize);
                        builder.animated = false;
                        // themes other than the default one supply their own border color
                        if (ThemeManager.current().id() != 1) {
                            builder.borderColor = ThemeManager.current().getBorderColor(activity);
                        }
                        View view = builder.build();

                        view.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                        view.setPadding(0, 0, 0, 0);

                        ir.zennetro.presentation.views.TextView textView = new ir.zennetro.presentation.views.TextView(activity);
                        textView.setLayoutParams(new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                DeviceUtils.dpToPixelsWithContext(24f, activity)));
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        textView.setMaxLines(1);
                        textView.setText(rate.title);
                        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                        textView.setTextColor(ContextCompat.getColor(activity, 2131100494));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(2131166745));

                        // A row with a point of 0 or less adds neither the bar nor its title, so
                        // the two containers always gain rows in pairs and stay aligned.
                        if (rate.point > 0) {
                            scoreContainer.addView(view);
                            titleContainer.addView(textView);
                        }

                    }
                return layout;
            } else {
                return layout;
            }
        } else {
            View view = new View(activity);
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DeviceUtils.dpToPixelsWithContext(8f, activity)));
            return view;
        }
    }

    @Override
    public final View getItemView(Object data, View view, int position, int viewType, ViewGroup parent) {
        CommentItemHolder holder = null;
        final Comment comment = (Comment) data;
        // A recycled view already carries its holder in its tag, which was set when the view was
        // first inflated below.
        if (view != null) {
            holder = (CommentItemHolder) view.getTag();
        } else {
            // Lists without a book, meaning own or another account's comments, get holder mode 5;
            // book comments get mode 0.
            boolean isOwn = (book == null);
            holder = new CommentItemHolder(navigator, (RelativeLayout) inflater.inflate(2131558684, null, false), isOwn ? 5 : 0);
            view = holder.root;
            view.setTag(holder);
            view.setClickable(true);

        }
        // Binding runs for both new and recycled views, so a reused row shows the current comment.
        holder.bind(comment, new SwitchRunnable(4, this, comment));
        return view;
    }

    @Override
    public final ItemAdapter2 createItemProvider() {
        // All three providers are created but only the one matching the mode is returned. Book
        // mode also marks the fragment visible, so onDataLoaded does not drop its load result.
        ActionHandler myCommentsProvider = new ActionHandler(this, 0);
        ActionHandler userCommentsProvider = new ActionHandler(this, 1);
        ActionHandler bookCommentsProvider = new ActionHandler(this, 2);
        if (book != null) {
            visible = true;
            return bookCommentsProvider;
        } else if (accountId == -1) {
            return myCommentsProvider;
        } else {
            return userCommentsProvider;
        }
    }

    @Override
    public final boolean isDividerEnabled() {
        return false;
    }

    @Override
    public final boolean isEmptyViewEnabled() {
        return true;
    }

    @Override
    public final ArrayList createExtraItems() {
        ArrayList extras = new ArrayList<>();
        // Supplies a single divider as the only extra item.
        extras.add(new ListDivider(activity, 0, 1, 0));
        return extras;
    }

    public final void addEmptyMessage() {
        // Builds a centered text view that fills its parent and installs it through setEmptyView.
        ir.zennetro.presentation.views.TextView noDataText = new ir.zennetro.presentation.views.TextView(activity);
        noDataText.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        noDataText.setText(getResources().getString(2131952027));
        noDataText.setGravity(Gravity.CENTER);
        noDataText.setTextColor(ContextCompat.getColor(activity, 2131100494));
        noDataText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166742));
        setEmptyView(noDataText);
    }

    @Override
    public final CharSequence getScreenTitle() {
        // Uses the same three-way mode test as createItemProvider, so the title always matches the
        // provider in use.
        if (book != null)
            return getResources().getString(2131951731);
        else if (accountId == -1) {
            return getResources().getString(2131952329);
        } else {
            return getResources().getString(2131953176);
        }
    }

    @Override
    public final CharSequence getSubtitle() {
        // Book mode shows the book title. Otherwise it shows the TITLE argument, which onCreate
        // defaults to an empty string, leaving null only when reading the arguments failed.
        if (book != null) {
            return book.getTitle();
        } else if (title != null) {
            return title;
        }
        return null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // With network available and configDone false, the data is loaded. Without network,
        // configDone is reset and the content cleared. With network and configDone true, nothing
        // happens.
        if (!AppUtils.isNetworkAvailable() || configDone) {
            if (!AppUtils.isNetworkAvailable()) {
                configDone = false;
                clearContent();
            }
        } else {
            loadData();
        }


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Any failure while reading the arguments is printed, and fields not yet assigned keep
        // their defaults: accountId 0, which selects another account's mode, and book and title
        // null.
        try {
            accountId = getArguments().getInt("ACCOUNT_ID", -1);
            book = (BookWrapper) getArguments().getSerializable("BOOK_WRAPPER_KEY");
            title = getArguments().getString("TITLE", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // getHeaderView and getItemView both inflate through this, so it must be set before they
        // run.
        inflater = LayoutInflater.from(activity);

        super.onCreate(savedInstanceState);
        // With autoLoad off, loading is left to setUserVisibleHint or onConfigurationChanged.
        autoLoad = false;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible = isVisibleToUser;
        // Only a change to visible while configDone is still false starts a load; becoming hidden
        // only updates visible.
        if (isVisibleToUser && !configDone) {
            loadData();
        }
    }

    @Override
    public final void onDataLoaded(boolean success) {
        // Load results that arrive while visible is false are dropped instead of being passed to
        // the base class.
        if (visible)
            super.onDataLoaded(success);
    }
}
