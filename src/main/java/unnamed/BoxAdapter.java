package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.common.util.Log;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import butterknife.ButterKnife;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.adapters.shapeBannerBox.CenteredGridLayoutManager;
import ir.zennetro.mybook.booklist.audioBadge.BookListAudioBadgeView;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.RatingBar;
import ir.zennetro.presentation.views.ScrollableNestedScrollView;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.privazo.repository.model.shareprefs.SliderResumePositionStore;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Creates and binds the holder for each box view type. The static activity and layoutConfig are
 * shared by every instance. Every static size helper returns 0 (or false) while layoutConfig is
 * null, so callers see zero sizes until it is set.
 */
public abstract class BoxAdapter {
    public static MainActivity activity;
    public static LayoutWidthProvider layoutConfig;
    /**
     * Built from the static activity when the instance is constructed. BoxAdapter.activity must be
     * set before any adapter is created. Reassigning it later does not change an existing
     * inflater.
     */
    public final LayoutInflater inflater = LayoutInflater.from(BoxAdapter.activity);
    public final int boxType;
    public final String sourceTag;

    public BoxAdapter(int boxType, String sourceTag) {
        this.boxType = boxType;
        this.sourceTag = sourceTag;
    }

    /**
     * Tablets use a fixed 85dp. On phones, the width minus one padding and six spacings is split
     * into 3.5 rows and truncated. Example: width 1080, padding 32, spacing 8 gives (1080 − 32 −
     * 48) / 3.5 = 285.
     */
    public static int getRowHeight() {
        LayoutWidthProvider config = BoxAdapter.layoutConfig;
        if (config == null) {
            return 0;
        }
        boolean tablet = config.tablet;
        AppCompatActivity configActivity = config.activity;
        return tablet ? AppUtils3.dpToPx(85.0F, configActivity)
                : (int) ((config.width - configActivity.getResources().getDimensionPixelSize(2131166655)
                - configActivity.getResources().getDimensionPixelSize(2131166661) * 6) / 3.5);
    }

    public static int getGridSpacing() {
        LayoutWidthProvider config = BoxAdapter.layoutConfig;
        if (config == null) {
            return 0;
        }
        return config.gridSpacing;
    }

    /**
     * All parts are summed as floats and truncated once at the end. The subfooter adds its
     * dimension twice. A footer adds two separate dimensions.
     */
    public static int getItemHeight(boolean hasFooter, boolean hasSubFooter) {
        LayoutWidthProvider config = BoxAdapter.layoutConfig;
        if (config == null) {
            return 0;
        }
        AppCompatActivity configActivity = config.activity;
        float coverHeight = configActivity.getResources().getDimension(2131166656) + config.cellHeight;
        float contentHeight = configActivity.getResources().getDimension(2131166661) + coverHeight
                + (hasSubFooter ? configActivity.getResources().getDimension(2131166834) * 2 : 0.0F)
                + (hasFooter ? configActivity.getResources().getDimension(2131166657) : 0.0F)
                + (hasFooter ? configActivity.getResources().getDimension(2131166752) : 0.0F);
        return (int) (configActivity.getResources().getDimension(2131166655) + contentHeight);
    }

    /**
     * Tablets get 70dp, phones 55dp.
     */
    public static int getItemSize() {
        LayoutWidthProvider config = BoxAdapter.layoutConfig;
        if (config == null) {
            return 0;
        }
        boolean tablet = config.tablet;
        MservicesActivity configActivity = config.activity;
        return tablet ? AppUtils3.dpToPx(70.0F, configActivity) : AppUtils3.dpToPx(55.0F, configActivity);
    }

    public static int getPageSize() {
        LayoutWidthProvider config = BoxAdapter.layoutConfig;
        if (config == null) {
            return 0;
        }
        return config.pageSize;
    }

    /**
     * A span count of 0 means unset and falls back to 5 on tablet layouts and 2 on phones. This
     * uses isTabletLayout(), not the tablet field.
     */
    public static int getSpanCount() {
        LayoutWidthProvider config = BoxAdapter.layoutConfig;
        if (config == null) {
            return 0;
        }
        int spanCount;
        if (config.isTabletLayout()) {
            spanCount = config.tabletSpanCount;
            if (spanCount == 0) {
                spanCount = 5;
            }
        } else {
            spanCount = config.phoneSpanCount;
            if (spanCount == 0) {
                spanCount = 2;
            }
        }
        return spanCount;
    }

    /**
     * Five cells share the width after padding on both sides and four gaps between them. Integer
     * division truncates. Example: width 1080, padding 16, gap 8 gives (1080 − 64) / 5 = 203.
     */
    public static int getCellWidth() {
        LayoutWidthProvider config = BoxAdapter.layoutConfig;
        if (config == null) {
            return 0;
        }
        int width = config.width;
        AppCompatActivity configActivity = config.activity;
        int sidePadding = configActivity.getResources().getDimensionPixelSize(2131166655) * 2;
        return (width - (configActivity.getResources().getDimensionPixelSize(2131166661) * 4 + sidePadding)) / 5;
    }

    /**
     * The cover is always requested at 50dp × 50dp in the static activity's density.
     */
    public static String buildCoverUrl(String coverUri) {
        return AppHelper.coverImageUrl(AppUtils3.dpToPx(50.0F, activity), AppUtils3.dpToPx(50.0F, activity), coverUri);
    }

    /**
     * Width scales the grid spacing and height scales the cell height, each truncated. Square
     * covers use the width for both. Example: spacing 200 at scale 1.5 gives 300 × 300. Without
     * layoutConfig both sizes are 0.
     */
    public static String buildScaledCoverUrl(boolean square, String coverUri, float scale) {
        int width = (int) (getGridSpacing() * scale);
        LayoutWidthProvider config = BoxAdapter.layoutConfig;
        int height = (int) ((config == null ? 0 : config.cellHeight) * scale);
        return square ? AppHelper.coverImageUrl(width, width, coverUri) : AppHelper.coverImageUrl(width, height, coverUri);
    }

    /**
     * These two types share one binding path in bindViewHolder.
     */
    public static boolean isBookCardType(int viewType) {
        return viewType == 15 || viewType == 27;
    }

    public static boolean isLargeLayout() {
        LayoutWidthProvider config = BoxAdapter.layoutConfig;
        if (config == null) {
            return false;
        }
        return config.tablet;
    }

    /**
     * The holder must be the one createViewHolder produced for the same viewType, or the casts
     * below throw ClassCastException. Types without a case here bind nothing.
     */
    public final void bindViewHolder(BaseViewHolder2 holder, int position, int viewType, ListItem item,
            BookListLoader loader, View.OnClickListener clickHandler2, Runnable dispatchRunnable3) {
        String sourceTag = this.sourceTag;
        String followDescription = "";
        // This is shared across cases, but only one case runs per call. In 15/27 and 18 it is
        // therefore still true. Case 5 clears it unless there is exactly one banner. Case 19
        // clears it when a header precedes the box.
        boolean flag = true;
        int defaultValue = 0;
        switch (viewType) {
            case 0:
                ((BannerHolder) holder).bindBox(item.box);
                break;
            case 1:
                ((ShelfHolder) holder).bindBox(item.box);
                break;
            case 2:
                ((GridHolder) holder).bindBox(item.box);
                break;
            case 3:
                ((ListHolder) holder).bindBox(item.box);
                break;
            case 4:
                ((BookCoverStackHolder) holder).bindBox(item.box);
                break;
            case 5:
                {
                    HorizontalRecyclerHolder recyclerHolder = (HorizontalRecyclerHolder) holder;
                    BannerData box = item.box;
                    ThemeResourceProvider theme = AppIntrinsics.currentTheme();
                    View recyclerView = recyclerHolder.recyclerView;
                    box.applyBoxTheme(recyclerView, theme);
                    BannerConfig bannerData = box.getBannerData();
                    // The banner data itself holds the scroll state, so the position survives
                    // holder recycling. restoreScroll below reads it back after the adapter is
                    // refilled.
                    recyclerHolder.scrollState = bannerData;
                    recyclerHolder.adapter.setData(bannerData, true);
                    int addTopPadding;
                    // Without a header above, the list gets top padding. The height below adds the
                    // same amount so the content is not squeezed.
                    if (!bannerData.hasHeaderBeforeThis) {
                        recyclerView.setPadding(0, HorizontalRecyclerHolder.itemSpacing, 0, 0);
                        addTopPadding = 1;
                    } else {
                        recyclerView.setPadding(0, 0, 0, 0);
                        addTopPadding = 0;
                    }
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    // flag stays true only for exactly one banner. getBannerHeight uses it to size
                    // a single banner differently.
                    if (bannerData.getBanners().length != 1) {
                        flag = false;
                    }
                    boolean big = bannerData.isBig();
                    boolean showFooter = bannerData.showFooter;
                    boolean showSubfooter = bannerData.showSubfooter;
                    LayoutWidthProvider config = BoxAdapter.layoutConfig;
                    int boxHeight;
                    if (config == null) {
                        boxHeight = 0;
                    } else {
                        AppCompatActivity configActivity = config.activity;
                        int footerHeight;
                        if (showFooter) {
                            footerHeight = configActivity.getResources().getDimensionPixelSize(2131166822);
                        } else {
                            footerHeight = 0;
                        }
                        int footersHeight = showSubfooter
                                ? footerHeight + configActivity.getResources().getDimensionPixelSize(2131166834)
                                : footerHeight;
                        int bannerHeight = config.getBannerHeight(flag, big);
                        float dimension = configActivity.getResources().getDimension(R.dimen.start_list_margin);
                        float spacing = configActivity.getResources().getDimension(2131166661) + dimension;
                        boxHeight = bannerHeight + (int) (configActivity.getResources().getDimension(2131166655) + spacing)
                                + footersHeight;
                    }
                    // The height includes the top padding only when padding was applied above.
                    layoutParams.height = boxHeight
                            + (addTopPadding != 0 ? HorizontalRecyclerHolder.itemSpacing : defaultValue);
                    recyclerHolder.restoreScroll(recyclerHolder.scrollState.scrollValue);
                    break;
                }
            case 6:
                {
                    FullBannerHolder bannerHolder = (FullBannerHolder) holder;
                    BannerData box = item.box;
                    BannerConfig bannerData = box.getBannerData();
                    Banner banner;
                    // An empty banner array binds nothing. Only the first banner is ever shown.
                    if (bannerData.getBanners().length > 0) {
                        banner = bannerData.getBanners()[0];
                    } else {
                        banner = null;
                    }
                    if (banner == null) {
                        break;
                    }
                    Log.e("_____", "fullBanner");
                    ImageView imageView = bannerHolder.imageView;
                    imageView.setBackgroundColor(AppHelper.parseColor(banner.backgroundColor));
                    com.bumptech.glide.RequestManager requests = AppUtils3.imageLoader(bannerHolder.context);
                    String imageUrl = banner.imageUrl;
                    LayoutWidthProvider config = BoxAdapter.layoutConfig;
                    requests.load(AppHelper.bannerImageUrl(0, config == null ? 0 : config.getBannerHeight(true, false),
                            imageUrl)).into(imageView);
                    // Destination type 0 means the banner does not navigate, so the click is
                    // disabled.
                    if (banner.getDestination().type == 0) {
                        imageView.setClickable(false);
                        break;
                    }
                    imageView.setClickable(true);
                    imageView.setOnClickListener(new MultiClickListener(23, bannerHolder, banner));
                    break;
                }
            case 7:
                {
                    BookTitleHolder titleHolder = (BookTitleHolder) holder;
                    BannerData header = item.headerBox;
                    titleHolder.applyTheme(header, AppIntrinsics.currentTheme());
                    titleHolder.titleView.setText(header.title);
                    boolean noSubtitle = AppHelper.isNullOrEmpty(header.subtitle);
                    TextView subtitleView = titleHolder.subtitleView;
                    if (!noSubtitle) {
                        subtitleView.setVisibility(View.VISIBLE);
                        subtitleView.setText(header.subtitle);
                    } else {
                        subtitleView.setVisibility(View.GONE);
                    }
                    // The title row opens its list and shows its "more" only for a destination other than
                    // type 0; without one (its view may be another row's, reused) it opens nothing.
                    if (item.headerBox.getDestination().type != 0) {
                        BoxClickListener listener = new BoxClickListener(this, item, position, 0);
                        titleHolder.rootView.setOnClickListener(listener);
                        titleHolder.extraView.setVisibility(View.VISIBLE);
                    } else {
                        titleHolder.rootView.setOnClickListener(null);
                        titleHolder.extraView.setVisibility(View.GONE);
                    }
                    break;
                }
            case 9:
                {
                    PlaceholderHolder placeholderHolder = (PlaceholderHolder) holder;
                    // This view type has no binding.
                    throw null;
                }
            case 11:
                ((BookPanelViewHolder) holder).bindBanner(item.box);
                break;
            case 12:
                {
                    ThemedRowHolder rowHolder = (ThemedRowHolder) holder;
                    BannerData box = item.box;
                    // A row without a box is left unbound.
                    if (box == null) {
                        break;
                    }
                    ThemedRowBinding binding = rowHolder.binding;
                    box.applyBoxTheme((LinearLayout) binding.root, AppIntrinsics.currentTheme());
                    boolean noTitle = AppHelper.isNullOrEmpty(box.title);
                    TextView titleView = (TextView) binding.titleView;
                    if (!noTitle) {
                        titleView.setText(box.title);
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    boolean noSubtitle = AppHelper.isNullOrEmpty(box.subtitle);
                    TextView subtitleView = (TextView) binding.subtitleView;
                    if (!noSubtitle) {
                        subtitleView.setText(box.subtitle);
                        subtitleView.setVisibility(View.VISIBLE);
                    } else {
                        subtitleView.setVisibility(View.GONE);
                    }
                    boolean noContent = AppHelper.isNullOrEmpty(box.getContentConfig().content);
                    MyEllipsizeTextView contentView = (MyEllipsizeTextView) binding.contentView;
                    if (!noContent) {
                        // The content is HTML. LinkMovementMethod makes its links respond to taps.
                        contentView.setText(Html.fromHtml(box.getContentConfig().content));
                        contentView.setMovementMethod(LinkMovementMethod.getInstance());
                        contentView.setVisibility(View.VISIBLE);
                        // Collapsed content shows 5 lines. Otherwise 1000 lines, which is
                        // effectively no limit.
                        if (box.getContentConfig().isCollapsed) {
                            contentView.setMaxLines(5);
                        } else {
                            contentView.setMaxLines(1000);
                        }
                        // The last argument selects the target: 0 for the content, 1 for the
                        // action.
                        contentView.setOnClickListener(new TextBoxClickListener(rowHolder, box, 0));
                    } else {
                        contentView.setVisibility(View.GONE);
                    }
                    boolean noAction = AppHelper.isNullOrEmpty(box.getActionConfig().text);
                    TextView actionView = (TextView) binding.actionView;
                    if (!noAction) {
                        actionView.setVisibility(View.VISIBLE);
                        actionView.setText(box.getActionConfig().text);
                        actionView.setClickable(true);
                        actionView.setOnClickListener(new TextBoxClickListener(rowHolder, box, 1));
                        break;
                    }
                    actionView.setVisibility(View.GONE);
                    actionView.setClickable(false);
                    break;
                }
            case 14:
                {
                    BookCardHolder cardHolder = (BookCardHolder) holder;
                    BannerData box = item.box;
                    // This needs at least one book, and only the first is shown. A null box or an
                    // empty list leaves the holder unbound.
                    if (box != null && box.getContentConfig().getBooks().length != 0) {
                        BookWrapper wrapper = box.getContentConfig().getBooks()[0];
                        // Audio books request a square cover, and text books use the cell height.
                        String coverUrl = buildScaledCoverUrl(wrapper.isAudioBook(), wrapper.getCoverUri(), 1.0F);
                        boolean showOverlay = wrapper.isShowOverlay();
                        boolean rtl = wrapper.isRtl();
                        BookCoverImageView coverView = cardHolder.coverView;
                        coverView.setCover(coverUrl, showOverlay, rtl);
                        coverView.setContentDescription(wrapper.isAudioBook()
                                ? DescriptionBuilder.appendTitle(wrapper, new StringBuilder("\u06a9\u062a\u0627\u0628 \u0635\u0648\u062a\u06cc "))
                                : DescriptionBuilder.appendTitle(wrapper, new StringBuilder("\u06a9\u062a\u0627\u0628 \u0645\u062a\u0646\u06cc ")));
                        coverView.setBookType(wrapper.isAudioBook(), wrapper.isRtl());
                        boolean noTitle = AppHelper.isNullOrEmpty(wrapper.getTitle());
                        TextView titleView = cardHolder.titleView;
                        if (!noTitle) {
                            titleView.setText(wrapper.getTitle());
                            titleView.setVisibility(View.VISIBLE);
                        } else {
                            titleView.setVisibility(View.GONE);
                        }
                        boolean noAuthors = AppHelper.isNullOrEmpty(wrapper.getBookDetailsAuthorsStatement());
                        TextView authorsView = cardHolder.authorsView;
                        if (!noAuthors) {
                            authorsView.setText(wrapper.getBookDetailsAuthorsStatement());
                            authorsView.setVisibility(View.VISIBLE);
                        } else {
                            authorsView.setVisibility(View.GONE);
                        }
                        int rateCountsLength = wrapper.getRatesCounts().length;
                        TextView rateCountView = cardHolder.rateCountView;
                        RatingBar ratingBar = cardHolder.ratingBar;
                        // Index 5 is read below, so the array needs at least six entries. With
                        // fewer, rating and count are hidden.
                        if (rateCountsLength > 5) {
                            ratingBar.setRating(wrapper.getRating());
                            rateCountView.setText(TextFormatter.formatNumber(
                                    "(" + Integer.toString(wrapper.getRatesCounts()[5]) + ")"));
                            ratingBar.setVisibility(View.VISIBLE);
                            rateCountView.setVisibility(View.VISIBLE);
                        } else {
                            ratingBar.setVisibility(View.GONE);
                            rateCountView.setVisibility(View.GONE);
                        }
                        ArrayList<Review> reviews = wrapper.getReviews();
                        ActivityHost host = cardHolder.activity;
                        MyEllipsizeTextView reviewView = cardHolder.reviewView;
                        // A review is shown only if the first one has a non-empty description.
                        if (reviews != null && wrapper.getReviews().size() != 0
                                && !AppHelper.isNullOrEmpty(wrapper.getReviews().get(0).description)) {
                            Review review = wrapper.getReviews().get(0);
                            cardHolder.currentReview = review;
                            // With an icon, the text is built with the icon flag set, and the icon
                            // bitmap is loaded asynchronously into ReviewIconTarget.
                            if (AppHelper.isNullOrEmpty(review.icon)) {
                                reviewView.setText(cardHolder.buildReviewText(review, null, false));
                            } else {
                                reviewView.setText(cardHolder.buildReviewText(review, null, true));
                                com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> bitmapRequest = AppUtils3.imageLoader((Context) host).asBitmap();
                                String icon = review.icon;
                                bitmapRequest.load(icon)
                                        .into(new ReviewIconTarget(cardHolder, review.icon));
                            }
                            reviewView.setVisibility(View.VISIBLE);
                            if (box.getContentConfig().isCollapsed) {
                                reviewView.setMaxLines(5);
                            } else {
                                reviewView.setMaxLines(1000);
                            }
                            reviewView.setOnClickListener(new ReviewClickListener(0, cardHolder, box));
                        } else {
                            cardHolder.currentReview = null;
                            reviewView.setVisibility(8);
                        }
                        RestrictedUtiles restrictedUtiles = cardHolder.restrictedUtiles;
                        float currentPrice = wrapper.getCurrentPrice(restrictedUtiles.useAlternatePrice());
                        boolean alternatePrice = restrictedUtiles.useAlternatePrice();
                        String currencyLabel = restrictedUtiles.getCurrencyLabel();
                        Context context = (Context) host;
                        AppCompatActivity hostActivity = (AppCompatActivity) host;
                        SpannableStringBuilder builder = TextFormatter.formatPrice(currentPrice, alternatePrice,
                                currencyLabel, context, hostActivity.getResources().getDimensionPixelSize(2131166823));
                        TextView priceView = cardHolder.priceView;
                        priceView.setSpannableStringBuilder(builder);
                        if (!AppHelper.isNullOrEmpty(wrapper.getSticker())) {
                            coverView.setOffLabel(wrapper.getSticker());
                        } else {
                            coverView.hideOffLabel();
                        }
                        float currentBeforeOffPrice = wrapper.getCurrentBeforeOffPrice(restrictedUtiles.useAlternatePrice());
                        TextView beforeOffPriceView = cardHolder.beforeOffPriceView;
                        // A before-discount price of 0 means no discount, so the struck-through
                        // price is hidden.
                        if (currentBeforeOffPrice != 0.0F) {
                            beforeOffPriceView.setVisibility(0);
                            beforeOffPriceView.setSpannableStringBuilder(TextFormatter.formatPrice(
                                    wrapper.getCurrentBeforeOffPrice(restrictedUtiles.useAlternatePrice()),
                                    restrictedUtiles.useAlternatePrice(), restrictedUtiles.getCurrencyLabel(),
                                    context, hostActivity.getResources().getDimensionPixelSize(2131166823)));
                        } else {
                            beforeOffPriceView.setVisibility(View.GONE);
                        }
                        priceView.setOnClickListener(new BookCardClickListener(cardHolder, wrapper, 0));
                        coverView.setOnClickListener(new BookCardClickListener(cardHolder, wrapper, 1));
                        coverView.setOnLongClickListener(new BookCardLongClickListener(cardHolder, wrapper));
                    }
                    break;
                }
            case 15:
            case 27:
                {
                    BookListHolder bookListViewHolder = (BookListHolder) holder;
                    // True only when a loader is present and reports default playable. flag is
                    // always true in this branch.
                    bookListViewHolder.isDefaultPlayable = loader == null || !loader.isDefaultPlayable ? false : flag;
                    bookListViewHolder.bindBook(item.book, sourceTag, loader, this.boxType);
                    break;
                }
            case 16:
                {
                    BookListItemViewHolder itemHolder = (BookListItemViewHolder) holder;
                    itemHolder.isAudioPlaying = loader != null && loader.isDefaultPlayable;
                    BookWrapper book = item.book;
                    // A null sourceTag is stored as an empty string.
                    itemHolder.sourceTag = sourceTag == null ? "" : sourceTag;
                    boolean audioBook = book.isAudioBook();
                    boolean rtl = book.isRtl();
                    BookCoverImageView coverView = itemHolder.coverImage;
                    coverView.setBookType(audioBook, rtl);
                    coverView.setCover(buildScaledCoverUrl(book.isAudioBook(), book.getCoverUri(), 1.0F),
                            book.isShowOverlay(), book.isRtl());
                    LayoutWidthProvider config = BoxAdapter.layoutConfig;
                    int coverWidth;
                    if (config == null) {
                        coverWidth = 0;
                    } else {
                        coverWidth = config.coverWidth;
                    }
                    // A positive configured cover width overrides the layout width. 0 keeps the
                    // XML width.
                    if (coverWidth > 0) {
                        View cover = itemHolder.coverImage;
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cover.getLayoutParams();
                        layoutParams.width = coverWidth;
                        cover.setLayoutParams(layoutParams);
                    }
                    // Posted so it runs after the cover view has been laid out.
                    if (itemHolder.progressContainer != null) {
                        HolderRunnable runnable = new HolderRunnable(itemHolder, 20);
                        itemHolder.coverImage.post(runnable);
                    }
                    coverView.setContentDescription(book.isAudioBook()
                            ? DescriptionBuilder.appendTitle(book, new StringBuilder("\u06a9\u062a\u0627\u0628 \u0635\u0648\u062a\u06cc "))
                            : DescriptionBuilder.appendTitle(book, new StringBuilder("\u06a9\u062a\u0627\u0628 \u0645\u062a\u0646\u06cc ")));
                    if (!AppHelper.isNullOrEmpty(book.getSticker())) {
                        coverView.setOffLabel(book.getSticker());
                    } else {
                        coverView.hideOffLabel();
                    }
                    String title = book.getTitle();
                    TextView titleView = itemHolder.titleView;
                    // A missing title uses INVISIBLE, not GONE, so the row keeps its space.
                    if (title != null) {
                        titleView.setText(book.getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.INVISIBLE);
                    }
                    String authorsStringByType = book.getAuthorsStringByType(1);
                    TextView authorsView = itemHolder.authorView;
                    if (authorsStringByType != null) {
                        authorsView.setText(book.getAuthorsStringByType(1));
                        authorsView.setVisibility(View.VISIBLE);
                    } else {
                        authorsView.setVisibility(View.INVISIBLE);
                    }
                    boolean audioPlaying = itemHolder.isAudioPlaying;
                    BookListAudioBadgeView audioBadge = itemHolder.audioBadge;
                    // The badge and progress appear only when the loader is default playable and
                    // the book is audio.
                    if (audioPlaying && book.isAudioBook()) {
                        itemHolder.trackIndex = book.getId();
                        audioBadge.reset();
                        ActivityHost host = (ActivityHost) itemHolder.host;
                        RestrictedUtiles restrictedUtiles = host.getRestrictedUtiles();
                        AudioBadgeHelper.bind(itemHolder.badgePresenter, book, restrictedUtiles);
                        audioBadge.applyTheme(AppIntrinsics.currentTheme());
                        audioBadge.setVisibility(0);
                        audioBadge.setClickable(true);
                        audioBadge.setOnClickListener(new MultiClickListener(12, itemHolder, book));
                        double listenedFraction = AudioProgressUtils.getListenedFraction(host, book.getId());
                        if (AudioProgressUtils.hasProgress(host, book.getId(), listenedFraction)) {
                            if (itemHolder.progressContainer != null) {
                                HolderRunnable runnable = new HolderRunnable(itemHolder, 20);
                                itemHolder.coverImage.post(runnable);
                            }
                            itemHolder.progressContainer.setVisibility(View.VISIBLE);
                            int progress = AudioProgressUtils.toProgressPercent(listenedFraction);
                            ProgressBar progressBar = itemHolder.progressBar;
                            progressBar.setIndeterminate(false);
                            progressBar.setProgress(progress);
                        } else {
                            itemHolder.progressContainer.setVisibility(View.INVISIBLE);
                            itemHolder.progressBar.setProgress(0);
                        }
                    } else {
                        // -1 marks the holder as tracking no audio book.
                        itemHolder.trackIndex = -1;
                        audioBadge.setVisibility(View.GONE);
                        audioBadge.setClickable(false);
                        itemHolder.progressContainer.setVisibility(View.INVISIBLE);
                        itemHolder.progressBar.setProgress(0);
                    }
                    BookCoverClickListener clickListener = new BookCoverClickListener(itemHolder, loader, 2, book);
                    View rootView = itemHolder.itemView;
                    rootView.setOnClickListener(clickListener);
                    rootView.setOnLongClickListener(new BookLongClickListener(itemHolder, book, 4));
                    break;
                }
            case 17:
                {
                    SubscriptionInfinityHolder genericHolder = (SubscriptionInfinityHolder) holder;
                    genericHolder.subscriptionInfo = item.subscriptionHeader;
                    genericHolder.applyTheme(AppIntrinsics.currentTheme());
                    break;
                }
            case 18:
                {
                    GenericListHolder listHolder = (GenericListHolder) holder;
                    GenericData genericData = item.box.getGenericData();
                    // The ternary has the lowest precedence, so this reads (!enabled || loader ==
                    // null || remaining <= 0) ? false : flag. When the feature flag is off, the loader is never
                    // touched, so a null loader is only reached with the flag on. flag is always
                    // true in this case, so the result is true only when the flag is on and time
                    // remains.
                    boolean subscribed = !FeatureFlags.isEnabled() || loader == null
                            || loader.prefsProxy.getAccount().subscriptionRemainingTime <= 0L ? false : flag;
                    ArrayList items = listHolder.items;
                    // The holder owns this list. It is cleared and refilled on each bind.
                    items.clear();
                    items.addAll(genericData.getItems());
                    listHolder.isSubscribed = subscribed;
                    if (!items.isEmpty()) {
                        ItemsAdapter adapter = listHolder.adapter;
                        if (adapter != null) {
                            adapter.itemListener = new SliderItemListener(listHolder, 2);
                        }
                        ((ScrollableNestedScrollView) listHolder.binding.primaryView).setScrollable(false);
                        ItemsAdapter listAdapter = listHolder.adapter;
                        if (listAdapter != null) {
                            listAdapter.setItems(items, false);
                        }
                        // Subscribed users get no horizontal margins, others 16 on each side.
                        if (listHolder.isSubscribed) {
                            listHolder.setHorizontalMargins(0.0F, 0.0F);
                        } else {
                            listHolder.setHorizontalMargins(16.0F, 16.0F);
                        }
                    }
                    AppIntrinsics.currentTheme();
                    break;
                }
            case 19:
                {
                    BoxSliderHolder sliderHolder = (BoxSliderHolder) holder;
                    BannerData box = item.box;
                    ThemeResourceProvider theme = AppIntrinsics.currentTheme();
                    View container = sliderHolder.container;
                    box.applyBoxTheme(container, theme);
                    BannerConfig bannerData = box.getBannerData();
                    sliderHolder.scrollState = bannerData;
                    sliderHolder.adapter.setData(bannerData, true);
                    // Unlike case 5, a header here clears flag, which removes the extra spacing
                    // from the height.
                    if (!bannerData.hasHeaderBeforeThis) {
                        container.setPadding(0, BoxSliderHolder.itemSpacing, 0, 0);
                    } else {
                        container.setPadding(0, 0, 0, 0);
                        flag = false;
                    }
                    ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
                    int bannerCount = bannerData.getBanners().length;
                    bannerData.isBig();
                    boolean showFooter = bannerData.showFooter;
                    boolean showSubfooter = bannerData.showSubfooter;
                    LayoutWidthProvider config = BoxAdapter.layoutConfig;
                    int boxHeight;
                    if (config == null) {
                        boxHeight = 0;
                    } else {
                        AppCompatActivity configActivity = config.activity;
                        int footerHeight;
                        if (showFooter) {
                            footerHeight = configActivity.getResources().getDimensionPixelSize(2131166822);
                        } else {
                            footerHeight = 0;
                        }
                        int footersHeight = showSubfooter
                                ? footerHeight + configActivity.getResources().getDimensionPixelSize(2131166834)
                                : footerHeight;
                        // The slider is 16:9 of the grid spacing. Example: 320 gives (int) 180.0 =
                        // 180.
                        int sliderHeight = (int) (config.gridSpacing * 9 / 16.0F);
                        float dimension = configActivity.getResources().getDimension(R.dimen.start_list_margin);
                        float spacing = configActivity.getResources().getDimension(2131166661) + dimension;
                        boxHeight = sliderHeight + (int) (configActivity.getResources().getDimension(2131166656) + spacing)
                                + footersHeight;
                    }
                    layoutParams.height = boxHeight + (flag ? BoxSliderHolder.itemSpacing : defaultValue);
                    sliderHolder.restoreScroll(sliderHolder.scrollState.scrollValue);
                    break;
                }
            case 20:
                {
                    BookTitleHolder titleHolder = (BookTitleHolder) holder;
                    titleHolder.titleView.setText(item.sectionBox.title);
                    titleHolder.subtitleView.setVisibility(View.GONE);
                    titleHolder.applyTheme(item.sectionBox, AppIntrinsics.currentTheme());
                    titleHolder.extraView.setVisibility(View.GONE);
                    break;
                }
            case 21:
                {
                    ThemedViewHolder2 overlayHolder = (ThemedViewHolder2) holder;
                    BannerData overlayBox = item.overlayBox;
                    CrashTracker crashTracker = new CrashTracker(clickHandler2, dispatchRunnable3);
                    // Without the book data's overlay config, nothing is bound.
                    if (overlayBox == null || overlayBox.getBookData() == null
                            || overlayBox.getBookData().overlayContentConfig == null) {
                        break;
                    }
                    overlayBox.applyBoxTheme(overlayHolder.rootView, AppIntrinsics.currentTheme());
                    DialogConfig overlayContentConfig = overlayBox.getBookData().overlayContentConfig;
                    Guideline guideline = overlayHolder.guideline;
                    guideline.setGuidelinePercent(0.5F);
                    ButtonWithLoading secondaryButton = overlayHolder.secondaryButton;
                    secondaryButton.setVisibility(View.VISIBLE);
                    ButtonWithLoading primaryButton = overlayHolder.primaryButton;
                    primaryButton.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) primaryButton.getLayoutParams();
                    ActivityHost host = (ActivityHost) overlayHolder.presenter;
                    AppCompatActivity hostActivity = (AppCompatActivity) host;
                    layoutParams.rightMargin = hostActivity.getResources().getDimensionPixelSize(2131166657);
                    // Without the ignore button, the guideline moves to 1.0 so the primary button
                    // can take the full row.
                    if (!overlayContentConfig.showIgnoreButton) {
                        secondaryButton.setVisibility(View.GONE);
                        guideline.setGuidelinePercent(1.0F);
                        ((ConstraintLayout.LayoutParams) primaryButton.getLayoutParams()).rightMargin = hostActivity
                                .getResources().getDimensionPixelSize(2131166655);
                        LayoutWidthProvider config = BoxAdapter.layoutConfig;
                        // Phone layouts get width 0, which in ConstraintLayout means match
                        // constraints. Tablets and large layouts cap it at 350dp.
                        if ((config == null ? true : !config.isTabletLayout()) && !isLargeLayout()) {
                            primaryButton.getLayoutParams().width = 0;
                        } else {
                            primaryButton.getLayoutParams().width = AppUtils3.dpToPx(350.0F, (Context) host);
                        }
                    } else {
                        guideline.setGuidelinePercent(0.5F);
                        ((ConstraintLayout.LayoutParams) primaryButton.getLayoutParams()).rightMargin = hostActivity
                                .getResources().getDimensionPixelSize(2131166657);
                    }
                    if (!AppHelper.isNullOrEmpty(overlayContentConfig.ignoreText)) {
                        String ignoreText = overlayContentConfig.ignoreText;
                        int textSize = hostActivity.getResources().getDimensionPixelSize(2131166833);
                        secondaryButton.text = ignoreText;
                        secondaryButton.textView.setText(ignoreText);
                        // Pixel units, matching the pixel size read from resources.
                        secondaryButton.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                    if (!AppHelper.isNullOrEmpty(overlayContentConfig.acceptText)) {
                        String acceptText = overlayContentConfig.acceptText;
                        int textSize = hostActivity.getResources().getDimensionPixelSize(2131166833);
                        primaryButton.text = acceptText;
                        primaryButton.textView.setText(acceptText);
                        primaryButton.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                    if (!AppHelper.isNullOrEmpty(overlayContentConfig.content)) {
                        String content = overlayContentConfig.content;
                        TextView titleView = overlayHolder.titleView;
                        titleView.setText(content);
                        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, hostActivity.getResources().getDimensionPixelSize(2131166833));
                    }
                    primaryButton.setTextColorStateList(2131099738);
                    secondaryButton.setTextColorStateList(2131099736);
                    // 0 selects the secondary action and 1 the primary.
                    secondaryButton.setOnClickListener(new OverlayClickListener(overlayHolder, crashTracker, 0));
                    primaryButton.setOnClickListener(new OverlayClickListener(overlayHolder, crashTracker, 1));
                    break;
                }
            case 22:
                {
                    ArrayList<Shortcut> items = item.box.getShortcuts().getItems();
                    ShortcutsHolder shortcutsHolder = (ShortcutsHolder) holder;
                    ItemsAdapter adapter = shortcutsHolder.adapter;
                    if (adapter != null) {
                        adapter.setItems(items, true);
                        adapter.itemListener = new ShortcutItemListener(shortcutsHolder, items);
                    }
                    break;
                }
            case 23:
                {
                    GenericSliderHolder sliderHolder = (GenericSliderHolder) holder;
                    GenericData genericData = item.box.getGenericData();
                    ArrayList items = sliderHolder.items;
                    items.clear();
                    items.addAll(genericData.getItems());
                    if (!items.isEmpty()) {
                        ItemsAdapter adapter = sliderHolder.adapter;
                        if (adapter != null) {
                            adapter.itemListener = new SliderItemListener(sliderHolder, 1);
                        }
                        ((ScrollableNestedScrollView) sliderHolder.binding.primaryView).setScrollable(false);
                        ItemsAdapter sliderAdapter = sliderHolder.adapter;
                        if (sliderAdapter != null) {
                            sliderAdapter.setItems(items, true);
                        }
                    }
                    AppIntrinsics.currentTheme();
                    break;
                }
            case 24:
                {
                    AutoSliderController slider = (AutoSliderController) holder;
                    BannerConfig bannerData = item.box.getBannerData();
                    Banner[] banners = bannerData.getBanners();
                    int length = banners.length;
                    ArrayList bannerList = slider.items;
                    // Rebind only when the banners changed or the slider is stopped.
                    refresh: {
                        // The banners are compared only when the count matches the cached list. A
                        // different count goes straight to the rebind below.
                        if (length == bannerList.size()) {
                            kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(0, banners.length - 1);
                            allEqual: {
                                if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                                    kotlin.collections.IntIterator iterator = range.iterator();
                                    int index;
                                    do {
                                        if (!iterator.hasNext()) {
                                            break allEqual;
                                        }
                                        index = iterator.nextInt();
                                    } while (AppIntrinsics.areEqual(banners[index], bannerList.get(index)));
                                    // Reached only when some index held a banner that differs from
                                    // the cached one. Breaking out of the labeled block goes on to
                                    // the rebind.
                                    break refresh;
                                }
                            }
                            // The banners all match. A running slider is left alone, so its
                            // current page and auto-scroll are not reset. A stopped one falls
                            // through and is rebound and restarted.
                            if (slider.state != SliderState.STOPPED) {
                                break;
                            }
                        }
                    }
                    // bannerList is the slider's own cache. It is refilled here, and the next bind
                    // compares against it.
                    bannerList.clear();
                    Banner[] newBanners = bannerData.getBanners();
                    java.util.Collections.addAll(bannerList, newBanners);
                    // With no banners, both adapters are emptied and the auto-scroll stops.
                    // Auto-scroll is not started.
                    if (bannerList.isEmpty()) {
                        BaseRecyclerAdapter mainAdapter = slider.touchHelper;
                        mainAdapter.setItems(new ArrayList<>(), true);
                        BaseRecyclerAdapter thumbnailAdapter = slider.adapter;
                        thumbnailAdapter.setItems(new ArrayList<>(), true);
                        slider.stopAutoScroll();
                        break;
                    }
                    boolean empty = bannerList.isEmpty();
                    MultiTypeHolder2 binding = slider.binding;
                    ActivityHost host = (ActivityHost) slider.activity;
                    if (!empty) {
                        SliderResumePositionStore sliderResumePositionStore = host.getSliderResumePositionStore();
                        String key = slider.getItemKeys();
                        Integer integer = sliderResumePositionStore.positions.get(key);
                        // The saved position is looked up by the slider's resume key. With nothing
                        // stored, the slider starts at 0.
                        slider.currentPosition = integer != null ? integer.intValue() : 0;
                        BaseRecyclerAdapter mainAdapter = slider.touchHelper;
                        mainAdapter.itemClickListener = new ItemClickListener(slider, 2);
                        BaseRecyclerAdapter sliderAdapter = slider.touchHelper;
                        // Each adapter gets its own copy, so clearing bannerList on a later bind
                        // does not change the list an adapter holds.
                        sliderAdapter.setItems(new ArrayList<>(bannerList), true);
                        ((RecyclerView) binding.secondary).scrollToPosition(slider.currentPosition);
                    }
                    if (!bannerList.isEmpty()) {
                        SliderResumePositionStore sliderResumePositionStore = host.getSliderResumePositionStore();
                        String key = slider.getItemKeys();
                        Integer integer = sliderResumePositionStore.positions.get(key);
                        // The thumbnail position is derived from the same stored main position, so
                        // the two strips stay in step after a rebind.
                        slider.wrappedPosition = slider.wrapPosition(
                                integer != null ? integer.intValue() : defaultValue);
                        SliderIndicatorAdapter thumbnailAdapter = slider.adapter;
                        thumbnailAdapter.selectedPosition = slider.wrappedPosition;
                        BaseRecyclerAdapter thumbnails = slider.adapter;
                        thumbnails.setItems(new ArrayList<>(bannerList), true);
                        ((RecyclerView) binding.tertiary).scrollToPosition(slider.wrappedPosition);
                    }
                    // Auto-scroll starts only from STOPPED, so a slider that is already running is
                    // never started twice.
                    if (slider.state == SliderState.STOPPED) {
                        AutoSliderController.startAutoScroll(slider);
                    }
                    AppIntrinsics.currentTheme();
                    break;
                }
            case 25:
                {
                    HorizontalCarouselHolder carouselHolder = (HorizontalCarouselHolder) holder;
                    BannerData box = item.box;
                    ThemeResourceProvider theme = AppIntrinsics.currentTheme();
                    RecyclerView recyclerView = carouselHolder.recyclerView;
                    box.applyBoxTheme(recyclerView, theme);
                    BannerConfig bannerData = box.getBannerData();
                    carouselHolder.scrollState = bannerData;
                    Context context = carouselHolder.view.getContext();
                    // Vertical banners use a centered grid with the box's column count. Others use
                    // a reversed horizontal list.
                    if (bannerData.isVerticalBanner()) {
                        recyclerView.setLayoutManager(new CenteredGridLayoutManager(context,
                                bannerData.getVerticalColumnCount(), 1, false));
                    } else {
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, true));
                        // Clears any horizontal translation the current children carry, so re-used
                        // children start unshifted.
                        for (int childIndex = 0; childIndex < recyclerView.getChildCount(); childIndex++) {
                            View childAt = recyclerView.getChildAt(childIndex);
                            if (childAt != null) {
                                childAt.setTranslationX(0.0F);
                            }
                        }
                        recyclerView.invalidateItemDecorations();
                    }
                    BannerListAdapter bannerListAdapter = carouselHolder.adapter;
                    bannerListAdapter.bannerSection = bannerData;
                    bannerListAdapter.notifyDataSetChanged();
                    if (!bannerData.isVerticalBanner()) {
                        // Posted so it runs after the new layout manager has laid out the items.
                        recyclerView.post(new DispatchRunnable4(carouselHolder, 1));
                    }
                    InsetsHolder insets;
                    if (bannerData.isVerticalBanner()) {
                        insets = InsetsHolder.create(recyclerView.getContext(), bannerData);
                    } else {
                        insets = null;
                    }
                    boolean verticalBanner = bannerData.isVerticalBanner();
                    SpacingDecoration spacingDecoration = carouselHolder.spacingDecoration;
                    // Only a vertical grid without footers uses the insets gap. Every other layout
                    // uses the default spacing.
                    if (verticalBanner && insets != null) {
                        if (!bannerData.showFooter && !bannerData.showSubfooter) {
                            spacingDecoration.spacing = insets.gap;
                        } else {
                            spacingDecoration.spacing = spacingDecoration.defaultSpacing;
                        }
                        recyclerView.invalidateItemDecorations();
                    } else {
                        spacingDecoration.spacing = spacingDecoration.defaultSpacing;
                    }
                    int horizontalPadding;
                    if (insets != null) {
                        horizontalPadding = insets.horizontalPadding;
                    } else {
                        horizontalPadding = 0;
                    }
                    int topPadding;
                    // A header above leaves only 4dp. Otherwise the standard item spacing is used.
                    if (bannerData.hasHeaderBeforeThis) {
                        topPadding = AppUtils3.dpToPx(4.0F, recyclerView.getContext());
                    } else {
                        topPadding = HorizontalCarouselHolder.itemSpacing;
                    }
                    recyclerView.setPadding(horizontalPadding, topPadding, horizontalPadding, 0);
                    boolean largeShapeBanner = bannerData.isLargeShapeBanner();
                    boolean showFooter = bannerData.showFooter;
                    boolean showSubfooter = bannerData.showSubfooter;
                    LayoutWidthProvider config = BoxAdapter.layoutConfig;
                    float smallShapeSize = 95.0F;
                    int itemHeight;
                    if (config == null) {
                        itemHeight = 0;
                    } else {
                        AppCompatActivity configActivity = config.activity;
                        int footerHeight;
                        if (showFooter) {
                            footerHeight = configActivity.getResources().getDimensionPixelSize(2131166822);
                        } else {
                            footerHeight = 0;
                        }
                        int footersHeight = showSubfooter
                                ? footerHeight + configActivity.getResources().getDimensionPixelSize(2131166834)
                                : footerHeight;
                        // Large shape banners use 135dp, others 95dp, before the footers and two
                        // spacings are added.
                        int shapeHeight = AppUtils3.dpToPx(largeShapeBanner ? 135.0F : 95.0F, configActivity);
                        float dimension = configActivity.getResources().getDimension(2131166661);
                        itemHeight = shapeHeight + (int) (configActivity.getResources().getDimension(2131166661) + dimension)
                                + footersHeight;
                    }
                    if (bannerData.isVerticalBanner()) {
                        InsetsHolder gridInsets = InsetsHolder.create(recyclerView.getContext(), bannerData);
                        LayoutWidthProvider layoutProvider = BoxAdapter.layoutConfig;
                        int shapeHeight = layoutProvider == null ? 0
                                : AppUtils3.dpToPx(largeShapeBanner ? 135.0F : smallShapeSize, layoutProvider.activity);
                        // 1 means the box shows neither footer nor subfooter. In that case the
                        // grid's own item height is used as is.
                        int noFooters = !bannerData.showFooter && !bannerData.showSubfooter ? 1 : 0;
                        int gridItemHeight = gridInsets.itemHeight;
                        // With footers, the shape height inside the grid item height is swapped
                        // for the footer-inclusive height computed above. Example: grid item 150,
                        // shape 95, itemHeight 140 gives 150 − 95 + 140 = 195.
                        itemHeight = noFooters == 0 ? gridItemHeight - shapeHeight + itemHeight : gridItemHeight;
                        int bannerCount = bannerData.getBanners().length;
                        int columnCount = gridInsets.columnCount;
                        // Ceiling division, so a partly filled last row still counts. Example: 7
                        // banners in 3 columns give (7 + 2) / 3 = 3 rows. columnCount must be
                        // positive, or this divides by zero.
                        int rowCount = (bannerCount + columnCount - 1) / columnCount;
                        if (rowCount > 0) {
                            // Rows are stacked with one gap between each pair. Example: itemHeight
                            // 200, 3 rows and gap 12 give 600 + 24 = 624. With zero banners, the
                            // single-item height is kept.
                            itemHeight = itemHeight * rowCount + (rowCount - 1)
                                    * (!bannerData.showFooter && !bannerData.showSubfooter ? gridInsets.gap
                                    : recyclerView.getContext().getResources().getDimensionPixelSize(2131166661));
                        }
                    }
                    int paddedHeight = itemHeight + topPadding;
                    // 8dp is added below the content. Vertical large-shape grids get a further
                    // 16dp.
                    int totalHeight = AppUtils3.dpToPx(8.0F, recyclerView.getContext()) + paddedHeight;
                    if (bannerData.isVerticalBanner() && bannerData.isLargeShapeBanner()) {
                        totalHeight += AppUtils3.dpToPx(16.0F, recyclerView.getContext());
                    }
                    // A vertical grid is sized to show every row, so it never overscrolls, always
                    // starts at the top, and drops any saved scroll. The horizontal strip restores
                    // its saved scroll instead.
                    if (bannerData.isVerticalBanner()) {
                        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                        recyclerView.getLayoutParams().height = totalHeight;
                        recyclerView.scrollToPosition(0);
                        carouselHolder.scrollState.scrollValue = null;
                        break;
                    }
                    recyclerView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
                    recyclerView.getLayoutParams().height = totalHeight;
                    carouselHolder.restoreScroll(carouselHolder.scrollState.scrollValue);
                    break;
                }
            case 26:
                {
                    FollowHolder followHolder = (FollowHolder) holder;
                    BannerData box = item.box;
                    if (box == null) {
                        break;
                    }
                    box.applyBoxTheme(followHolder.rootView, AppIntrinsics.currentTheme());
                    FollowData followData = box.followData;
                    ActivityHost host = (ActivityHost) followHolder.activity;
                    ImageView imageView = followHolder.imageView;
                    // The image is shown only when follow data exists and has a URL.
                    if (followData != null && !AppHelper.isNullOrEmpty(followData.imageUrl)) {
                        Context context = (Context) host;
                        imageView.setVisibility(View.VISIBLE);
                        com.bumptech.glide.RequestManager requests = AppUtils3.imageLoader(context);
                        String imageUrl = box.followData.imageUrl;
                        requests.load(AppHelper.bannerImageUrl(0, AppUtils3.dpToPx(105.0F, context), imageUrl))
                                .into(imageView);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                    boolean noTitle = AppHelper.isNullOrEmpty(box.title);
                    TextView titleView = followHolder.titleView;
                    if (!noTitle) {
                        titleView.setText(box.title);
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    boolean noSubtitle = AppHelper.isNullOrEmpty(box.subtitle);
                    TextView subtitleView = followHolder.subtitleView;
                    if (!noSubtitle) {
                        subtitleView.setText(box.subtitle);
                        subtitleView.setVisibility(View.VISIBLE);
                    } else {
                        subtitleView.setVisibility(View.GONE);
                    }
                    FollowData follow = box.followData;
                    if (follow == null) {
                        followHolder.descriptionView.setVisibility(View.GONE);
                        followHolder.statsContainer.setVisibility(View.GONE);
                        followHolder.followContainer.setVisibility(View.GONE);
                        break;
                    }
                    // An empty description stays "", which hides the view.
                    if (!AppHelper.isNullOrEmpty(follow.description)) {
                        followDescription = follow.description;
                    }
                    boolean noDescription = AppHelper.isNullOrEmpty(followDescription);
                    MyEllipsizeTextView descriptionView = followHolder.descriptionView;
                    if (!noDescription) {
                        descriptionView.setText(Html.fromHtml(followDescription));
                        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                        descriptionView.setVisibility(View.VISIBLE);
                        if (follow.isCollapsed) {
                            descriptionView.setMaxLines(5);
                        } else {
                            descriptionView.setMaxLines(1000);
                        }
                        descriptionView.setOnClickListener(new MultiClickListener(21, followHolder, follow));
                    } else {
                        descriptionView.setVisibility(View.GONE);
                    }
                    boolean noEpisodeCount = AppHelper.isNullOrEmpty(follow.episodeCount);
                    boolean noFollowerCount = AppHelper.isNullOrEmpty(follow.followerCount);
                    float parseFloat;
                    // An unparsable or empty rating becomes 0, and a rating of 0 is treated as
                    // absent.
                    if (!AppHelper.isNullOrEmpty(follow.rating)) {
                        try {
                            parseFloat = Float.parseFloat(follow.rating);
                        } catch (NumberFormatException e) {
                            parseFloat = 0.0F;
                        }
                    } else {
                        parseFloat = 0.0F;
                    }
                    int hasRating;
                    if (parseFloat != 0.0F) {
                        hasRating = 1;
                    } else {
                        hasRating = 0;
                    }
                    int episodeVisibility = !noEpisodeCount ? 0 : 8;
                    followHolder.episodeContainer.setVisibility(episodeVisibility);
                    int followerVisibility = !noFollowerCount ? 0 : 8;
                    followHolder.followerContainer.setVisibility(followerVisibility);
                    int ratingVisibility = hasRating != 0 ? 0 : 8;
                    followHolder.ratingContainer.setVisibility(ratingVisibility);
                    if (!noEpisodeCount) {
                        String text = TextFormatter.formatNumber(follow.episodeCount);
                        followHolder.episodeCountView.setText(text);
                    }
                    if (!noFollowerCount) {
                        String text = TextFormatter.formatNumber(follow.followerCount);
                        followHolder.followerCountView.setText(text);
                    }
                    if (hasRating != 0) {
                        // One decimal place. Example: 4 becomes "4.0" before number formatting.
                        String text = TextFormatter.formatNumber(String.format("%.1f", Float.valueOf(parseFloat)));
                        followHolder.ratingView.setText(text);
                    }
                    // The stats row is hidden only when episodes, followers and rating are all
                    // absent.
                    int statsVisibility = noEpisodeCount && noFollowerCount && hasRating == 0 ? 8 : 0;
                    followHolder.statsContainer.setVisibility(statsVisibility);
                    Context context = (Context) host;
                    boolean noEpisodeLabel = AppHelper.isNullOrEmpty(follow.episodeCountCopy);
                    android.widget.TextView episodeLabel = followHolder.episodeLabel;
                    // Each label falls back to a string resource when the server text is empty.
                    if (!noEpisodeLabel) {
                        episodeLabel.setText(follow.episodeCountCopy);
                    } else {
                        episodeLabel.setText(context.getString(2131952298));
                    }
                    boolean noFollowerLabel = AppHelper.isNullOrEmpty(follow.followerCountCopy);
                    android.widget.TextView followerLabel = followHolder.followerLabel;
                    if (!noFollowerLabel) {
                        followerLabel.setText(follow.followerCountCopy);
                    } else {
                        followerLabel.setText(context.getString(2131952299));
                    }
                    boolean noRatingLabel = AppHelper.isNullOrEmpty(follow.ratingCopy);
                    android.widget.TextView ratingLabel = followHolder.ratingLabel;
                    if (!noRatingLabel) {
                        ratingLabel.setText(follow.ratingCopy);
                    } else {
                        ratingLabel.setText(context.getString(2131952300));
                    }
                    FollowData followState = box.followData;
                    boolean showFollowButton = followState.showFollowButton;
                    View followContainer = followHolder.followContainer;
                    if (!showFollowButton) {
                        followContainer.setVisibility(View.GONE);
                        break;
                    }
                    followContainer.setVisibility(View.VISIBLE);
                    ButtonWithLoading followButton = followHolder.followButton;
                    followButton.setVisibility(View.VISIBLE);
                    // While a follow request is loading, the button state is not overwritten.
                    if (!followHolder.isLoading) {
                        followHolder.setFollowing(followState.isFollowing);
                    }
                    followButton.setActive(true);
                    followButton.setOnClickListener(new MultiClickListener(22, followHolder, box));
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Returns null for any viewType without a case. Binding-backed types throw
     * NullPointerException naming the missing child id when a required child view is absent.
     */
    public final BaseViewHolder2 createViewHolder(ViewGroup group, int viewType) {
        if (boxType != 2) {
        }
        BaseViewHolder2 holder = null;
        LayoutInflater inflater = this.inflater;
        int defaultHeight = 0;
        switch (viewType) {
            case 0:
                {
                    MainActivity mainActivity = activity;
                    RecyclerView view = (RecyclerView) inflater.inflate(2131558705, group, false);
                    holder = new BannerHolder(mainActivity, view);
                    break;
                }
            case 1:
                {
                    MainActivity mainActivity = activity;
                    RecyclerView view = (RecyclerView) inflater.inflate(2131558705, group, false);
                    ShelfHolder shelfHolder = new ShelfHolder(mainActivity, view);
                    holder = shelfHolder;
                    // itemWidth is static and filled on the first creation only. Every later
                    // ShelfHolder reuses that value, even from another activity.
                    if (ShelfHolder.itemWidth == 0) {
                        ShelfHolder.itemWidth = (int) view.getContext().getResources().getDimension(2131166656);
                    }
                    shelfHolder.recyclerView = view;
                    ShelfItemStore store = new ShelfItemStore();
                    view.setAdapter(shelfHolder.adapter = new ShelfAdapter(mainActivity, store));
                    // Orientation 0 is horizontal, and true reverses the layout, so the first item
                    // sits at the end the reverse layout starts from.
                    view.setLayoutManager(new LinearLayoutManager(mainActivity, 0, true));
                    view.setClickable(true);
                    view.setHasFixedSize(true);
                    view.addItemDecoration(new GridSpacingDecoration(mainActivity));
                    view.setNestedScrollingEnabled(false);
                    shelfHolder.applyTheme(AppIntrinsics.currentTheme());
                    break;
                }
            case 2:
                {
                    MainActivity mainActivity = activity;
                    RecyclerView view = (RecyclerView) inflater.inflate(2131558705, group, false);
                    GridHolder gridHolder = new GridHolder(mainActivity, view);
                    holder = gridHolder;
                    if (GridHolder.itemWidth == 0) {
                        GridHolder.itemWidth = (int) view.getContext().getResources().getDimension(2131166656);
                    }
                    gridHolder.recyclerView = view;
                    ShelfItemStore store = new ShelfItemStore();
                    view.setAdapter(gridHolder.adapter = new GridAdapter(mainActivity, store));
                    view.setLayoutManager(new LinearLayoutManager(mainActivity, 0, true));
                    view.setClickable(true);
                    view.setHasFixedSize(true);
                    view.addItemDecoration(new GridSpacingDecoration(mainActivity));
                    AppIntrinsics.currentTheme();
                    break;
                }
            case 3:
                {
                    MainActivity mainActivity = activity;
                    RecyclerView view = (RecyclerView) inflater.inflate(2131558705, group, false);
                    ListHolder listHolder = new ListHolder(mainActivity, view);
                    holder = listHolder;
                    if (ListHolder.itemWidth == 0) {
                        ListHolder.itemWidth = (int) view.getContext().getResources().getDimension(2131166656);
                    }
                    listHolder.recyclerView = view;
                    ShelfItemStore store = new ShelfItemStore();
                    view.setAdapter(listHolder.adapter = new ListBoxAdapter(mainActivity, store));
                    view.setLayoutManager(new LinearLayoutManager(mainActivity, 0, true));
                    view.setClickable(true);
                    view.setHasFixedSize(true);
                    view.addItemDecoration(new GridSpacingDecoration(mainActivity));
                    break;
                }
            case 4:
                {
                    MainActivity mainActivity = activity;
                    View view = inflater.inflate(2131558752, group, false);
                    holder = new BookCoverStackHolder(mainActivity, view);
                    break;
                }
            case 5:
                {
                    View view = inflater.inflate(2131558705, group, false);
                    MainActivity mainActivity = activity;
                    holder = new HorizontalRecyclerHolder(mainActivity, view);
                    break;
                }
            case 6:
                {
                    MainActivity mainActivity = activity;
                    FullBannerHolder bannerHolder = new FullBannerHolder();
                    holder = bannerHolder;
                    bannerHolder.context = mainActivity;
                    ImageView view = bannerHolder.imageView = new ImageView(mainActivity);
                    LayoutWidthProvider config = BoxAdapter.layoutConfig;
                    // The banner keeps a 16:9 ratio of the full width. Example: width 1080 gives
                    // (int) 607.5 = 607. Without layoutConfig the height is 0.
                    int height = config != null ? (int) (config.width * 9 / 16.0F) : defaultHeight;
                    view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
                    AppIntrinsics.currentTheme();
                    break;
                }
            case 7:
                {
                    View view = inflater.inflate(2131558706, group, false);
                    holder = new BookTitleHolder(view);
                    break;
                }
            case 8:
                {
                    View view = inflater.inflate(2131558738, group, false);
                    ButterKnifeHolder butterKnifeHolder = new ButterKnifeHolder();
                    holder = butterKnifeHolder;
                    butterKnifeHolder.rootView = view;
                    ButterKnife.inject(holder, view);
                    butterKnifeHolder.applyTheme(AppIntrinsics.currentTheme());
                    view.setClickable(true);
                    break;
                }
            case 9:
                {
                    View view = inflater.inflate(2131558757, group, false);
                    PlaceholderHolder placeholderHolder = new PlaceholderHolder();
                    holder = placeholderHolder;
                    AppIntrinsics.currentTheme();
                    placeholderHolder.rootView = view;
                    TextView firstView = (TextView) view.findViewById(2131362939);
                    TextView secondView = (TextView) view.findViewById(2131362938);
                    TextView thirdView = (TextView) view.findViewById(2131362937);
                    TextView fourthView = (TextView) view.findViewById(2131362936);
                    break;
                }
            case 11:
                {
                    MainActivity mainActivity = activity;
                    View view = inflater.inflate(2131558733, group, false);
                    holder = new BookPanelViewHolder(mainActivity, view);
                    break;
                }
            case 12:
                {
                    View view = inflater.inflate(2131558734, group, false);
                    // missingId is advanced before each lookup, so the exception names the first
                    // child that was not found. The lookups go in the order action, content,
                    // subtitle, title.
                    int missingId = 2131363056;
                    TextView actionView = (TextView) ViewBindings.findChildViewById(view, 2131363056);
                    if (actionView != null) {
                        missingId = 2131363057;
                        MyEllipsizeTextView contentView = (MyEllipsizeTextView) ViewBindings.findChildViewById(view,
                                2131363057);
                        if (contentView != null) {
                            missingId = 2131363058;
                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, 2131363058);
                            if (subtitleView != null) {
                                missingId = 2131363059;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363059);
                                if (titleView != null) {
                                    LinearLayout root = (LinearLayout) view;
                                    ThemedRowBinding binding = new ThemedRowBinding(root, actionView, contentView,
                                            subtitleView, titleView, 2);
                                    MainActivity mainActivity = activity;
                                    ThemedRowHolder rowHolder = new ThemedRowHolder();
                                    holder = rowHolder;
                                    rowHolder.activity = mainActivity;
                                    rowHolder.binding = binding;
                                    root.setClickable(true);
                                    rowHolder.applyTheme(AppIntrinsics.currentTheme());
                                    break;
                                }
                            }
                        }
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 14:
                {
                    ActivityHost host = (ActivityHost) activity;
                    View view = inflater.inflate(2131558731, group, false);
                    BookCardHolder cardHolder = new BookCardHolder();
                    holder = cardHolder;
                    cardHolder.activity = host;
                    cardHolder.restrictedUtiles = host.getRestrictedUtiles();
                    cardHolder.rootView = view;
                    cardHolder.coverView = (BookCoverImageView) view.findViewById(2131361994);
                    cardHolder.titleView = (TextView) view.findViewById(2131361998);
                    cardHolder.authorsView = (TextView) view.findViewById(2131361991);
                    cardHolder.rateCountView = (TextView) view.findViewById(2131361996);
                    cardHolder.ratingBar = (RatingBar) view.findViewById(2131361997);
                    cardHolder.reviewView = (MyEllipsizeTextView) view.findViewById(2131361995);
                    cardHolder.priceView = (TextView) view.findViewById(2131361993);
                    TextView beforeOffPriceView = (TextView) view.findViewById(2131361992);
                    cardHolder.beforeOffPriceView = beforeOffPriceView;
                    cardHolder.applyTheme(AppIntrinsics.currentTheme());
                    view.setClickable(true);
                    // Strike through the price before discount.
                    beforeOffPriceView.setPaintFlags(beforeOffPriceView.getPaintFlags() | 0x10);
                    break;
                }
            case 15:
                {
                    View view = inflater.inflate(2131558700, group, false);
                    MainActivity mainActivity = activity;
                    holder = new BookListHolder(mainActivity, view);
                    break;
                }
            case 16:
                {
                    View view = inflater.inflate(R.layout.item_book_cell, group, false); // was 2131558695, an id EpubSearchAdapter also inflates
                    MainActivity mainActivity = activity;
                    holder = new BookListItemViewHolder(mainActivity, view);
                    break;
                }
            case 17:
                {
                    View view = inflater.inflate(2131558868, group, false);
                    MainActivity mainActivity = activity;
                    holder = new SubscriptionInfinityHolder(view, mainActivity);
                    break;
                }
            case 18:
                {
                    // Inflated with a null parent, so the root's layout attributes from the XML
                    // are not turned into layout params here.
                    View view = LayoutInflater.from(activity).inflate(2131558863, null, false);
                    ScrollableNestedScrollView scrollView = (ScrollableNestedScrollView) view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131364045);
                    if (recyclerView == null) {
                        String message = "Missing required view with ID: "
                                .concat(view.getResources().getResourceName(2131364045));
                        throw new NullPointerException(message);
                    }
                    TwoViewBinding binding = new TwoViewBinding(scrollView, scrollView, 16, recyclerView);
                    MainActivity mainActivity = activity;
                    holder = new GenericListHolder(binding, mainActivity);
                    break;
                }
            case 19:
                {
                    View view = inflater.inflate(2131558705, group, false);
                    MainActivity mainActivity = activity;
                    holder = new BoxSliderHolder(mainActivity, view);
                    break;
                }
            case 20:
                {
                    View view = inflater.inflate(2131558706, group, false);
                    holder = new BookTitleHolder(view);
                    break;
                }
            case 21:
                {
                    MainActivity mainActivity = activity;
                    View view = inflater.inflate(2131558758, group, false);
                    holder = new ThemedViewHolder2(mainActivity, view);
                    break;
                }
            case 22:
                {
                    View view = LayoutInflater.from(activity).inflate(2131558707, group, false);
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131364035);
                    if (recyclerView == null) {
                        String message = "Missing required view with ID: "
                                .concat(view.getResources().getResourceName(2131364035));
                        throw new NullPointerException(message);
                    }
                    FrameLayout layout = (FrameLayout) view;
                    TaggedHolder binding = new TaggedHolder(3, layout, false, recyclerView);
                    MainActivity mainActivity = activity;
                    holder = new ShortcutsHolder(binding, mainActivity);
                    break;
                }
            case 23:
                {
                    View view = LayoutInflater.from(activity).inflate(2131558859, null, false);
                    ScrollableNestedScrollView scrollView = (ScrollableNestedScrollView) view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131364045);
                    if (recyclerView == null) {
                        String message = "Missing required view with ID: "
                                .concat(view.getResources().getResourceName(2131364045));
                        throw new NullPointerException(message);
                    }
                    SliderViewBinding binding = new SliderViewBinding(scrollView, scrollView, 14, recyclerView);
                    MainActivity mainActivity = activity;
                    holder = new GenericSliderHolder(binding, mainActivity);
                    break;
                }
            case 24:
                {
                    View view = LayoutInflater.from(activity).inflate(2131558854, null, false);
                    // The same pattern applies: missingId names whichever of the two lists was not
                    // found first.
                    int missingId = 2131364043;
                    RecyclerView mainList = (RecyclerView) ViewBindings.findChildViewById(view, 2131364043);
                    if (mainList != null) {
                        missingId = 2131364044;
                        RecyclerView thumbnailList = (RecyclerView) ViewBindings.findChildViewById(view, 2131364044);
                        if (thumbnailList != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            MultiTypeHolder2 binding = new MultiTypeHolder2(layout, mainList, 15, thumbnailList);
                            MainActivity mainActivity = activity;
                            holder = new AutoSliderController(binding, mainActivity);
                            break;
                        }
                    }
                    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
            case 25:
                {
                    View view = inflater.inflate(2131558705, group, false);
                    MainActivity mainActivity = activity;
                    holder = new HorizontalCarouselHolder(mainActivity, view);
                    break;
                }
            case 26:
                {
                    MainActivity mainActivity = activity;
                    View view = inflater.inflate(2131558732, group, false);
                    holder = new FollowHolder(mainActivity, view);
                    break;
                }
            case 27:
                {
                    View view = inflater.inflate(2131558701, group, false);
                    MainActivity mainActivity = activity;
                    holder = new BookListVariantHolder(mainActivity, view);
                    break;
                }
            default:
                break;
        }
        return holder;
    }

    /**
     * prefs is accepted but not used.
     */
    public BoxAdapter(int boxType, String sourceTag, Prefs prefs) {
        this(boxType, sourceTag);
    }
}
