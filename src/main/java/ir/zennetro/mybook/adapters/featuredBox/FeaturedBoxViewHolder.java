/*
 * Holds the views of one featured-box row: header views bound by injection, plus five book covers,
 * each wrapped in a CoverBinder. The constructor does all layout work once. It gives every cover
 * the same width, stacks the covers by elevation and shifts four of them by one or two margins
 * from the left or right edge. CoverBinder.bind later fills one cover from a book list at a given
 * index and sets its click handler. The show and hide methods switch that cover's visibility.
 */
package ir.zennetro.mybook.adapters.featuredBox;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

import java.util.ArrayList;

import unnamed.BaseViewHolder;
import ir.privazo.dataprovider.data.BookWrapper;
import unnamed.BookUtils;
import unnamed.BoxCoverClickListener;
import unnamed.DpUtils;
import unnamed.ItemClickCallback;
import unnamed.LayoutConfig;
import unnamed.ThemeProvider;
import unnamed.VisibilityTarget;

public class FeaturedBoxViewHolder extends BaseViewHolder {
    public final MainActivity activity;
    public final View view;

    @InjectView(2131362777)
    @Optional
    public ImageView logo;
    @InjectView(2131362779)
    @Optional
    public TextView title;
    @InjectView(2131362778)
    @Optional
    public TextView subTitle;
    @InjectView(2131362775)
    @Optional
    public View callToActionPanel;
    @InjectView(2131362776)
    @Optional
    public TextView callToActionText;
    @InjectView(2131362774)
    @Optional
    public View bookPanel;

    public final CoverBinder coverOne;
    public final CoverBinder coverTwo;
    public final CoverBinder coverThree;
    public final CoverBinder coverFour;
    public final CoverBinder coverFive;


    public FeaturedBoxViewHolder(View view, final MainActivity activity) {
        ButterKnife.inject(this, view);

        this.view = view;
        this.activity = activity;

        ThemeProvider.getTheme();

        // The five cover ids are looked up directly rather than injected. Each must exist in the
        // layout and be a BookCoverImageView, since the lines below dereference all five.
        coverOne = new CoverBinder((BookCoverImageView) view.findViewById(2131362769));
        coverTwo = new CoverBinder((BookCoverImageView) view.findViewById(2131362770));
        coverThree = new CoverBinder((BookCoverImageView) view.findViewById(2131362771));
        coverFour = new CoverBinder((BookCoverImageView) view.findViewById(2131362772));
        coverFive = new CoverBinder((BookCoverImageView) view.findViewById(2131362773));

        // Every cover gets the same width from BookUtils, written into its current layout params.
        coverOne.cover.getLayoutParams().width = BookUtils.getCoverWidth();
        coverTwo.cover.getLayoutParams().width = BookUtils.getCoverWidth();
        coverThree.cover.getLayoutParams().width = BookUtils.getCoverWidth();
        coverFour.cover.getLayoutParams().width = BookUtils.getCoverWidth();
        coverFive.cover.getLayoutParams().width = BookUtils.getCoverWidth();

        // Elevations rise 4, 8, 12, 16 and 20 dp in the order four, two, one, three, five, so
        // where covers overlap the later ones draw above the earlier ones.
        coverFour.cover.setElevation(DpUtils.dpToPx(4, activity));
        coverTwo.cover.setElevation(DpUtils.dpToPx(8, activity));
        coverOne.cover.setElevation(DpUtils.dpToPx(12, activity));
        coverThree.cover.setElevation(DpUtils.dpToPx(16, activity));
        coverFive.cover.setElevation(DpUtils.dpToPx(20, activity));

        // The params are cast to FrameLayout.LayoutParams, so the covers' parent must be a
        // FrameLayout. coverOne is not included here and keeps its margins.
        FrameLayout.LayoutParams coverFourParams = (FrameLayout.LayoutParams) coverFour.cover.getLayoutParams();
        FrameLayout.LayoutParams coverTwoParams = (FrameLayout.LayoutParams) coverTwo.cover.getLayoutParams();
        FrameLayout.LayoutParams coverThreeParams = (FrameLayout.LayoutParams) coverThree.cover.getLayoutParams();
        FrameLayout.LayoutParams coverFiveParams = (FrameLayout.LayoutParams) coverFive.cover.getLayoutParams();

        // Each call keeps the top margin and replaces the other three. With the 55 dp phone
        // margin, coverFour gets 110 dp on the left and coverTwo gets 55 dp on the left.
        // coverThree gets 55 dp on the right and coverFive gets 110 dp on the right.
        coverFourParams.setMargins(getCoverMargin() * 2, coverFourParams.topMargin, 0, 0);
        coverTwoParams.setMargins(getCoverMargin(), coverTwoParams.topMargin, 0, 0);
        coverThreeParams.setMargins(0, coverThreeParams.topMargin, getCoverMargin(), 0);
        coverFiveParams.setMargins(0, coverFiveParams.topMargin, getCoverMargin() * 2, 0);
        // Setting the params back makes each cover apply the changed margins.
        coverFour.cover.setLayoutParams(coverFourParams);
        coverTwo.cover.setLayoutParams(coverTwoParams);
        coverThree.cover.setLayoutParams(coverThreeParams);
        coverFive.cover.setLayoutParams(coverFiveParams);
    }

    // Horizontal offset used to stagger the side covers; 0 when no layout config is available.
    private static int getCoverMargin() {
        LayoutConfig layoutConfig = BookUtils.layoutConfig;
        if (layoutConfig == null) {
            return 0;
        }
        Activity configActivity = layoutConfig.activity;
        // Tablets get 70 dp and other devices get 55 dp. Both are converted to pixels with the
        // activity stored in the config, not this holder's activity.
        return layoutConfig.isTablet ? DpUtils.dpToPx(70, configActivity) : DpUtils.dpToPx(55, configActivity);
    }

    @Override
    public final View getRootView() {
        return view;
    }

    /**
     * Wraps one cover so click and visibility code can reach it through VisibilityTarget.
     */
    public static final class CoverBinder implements VisibilityTarget {

        public final BookCoverImageView cover;
        public final BookCoverImageView coverRef;

        public CoverBinder(BookCoverImageView cover) {
            this.cover = cover;
            this.coverRef = cover;
        }


        @Override
        public final void showCover() {
            cover.setVisibility(View.VISIBLE);
        }

        @Override
        public final void hideCover() {
            // INVISIBLE rather than GONE keeps the cover's space in the layout.
            cover.setVisibility(View.INVISIBLE);
        }

        /**
         * Fills the cover with the book at index in content. The index must lie within the list,
         * since get throws otherwise. The audio flag picks the cover style, the spoken-description
         * prefix and the URL variant from BookUtils. The click listener receives the whole list
         * and the index, not just the single book.
         */
        public static void bind(CoverBinder coverBinder, final ArrayList<BookWrapper> content, int index, final ItemClickCallback itemClickCallback) {

            final BookWrapper bookData = content.get(index);

            coverBinder.cover.setAudioBookCover(bookData.isAudioBook());
            coverBinder.cover.setContentDescription((bookData.isAudioBook() ? "کتاب صوتی " : "کتاب متنی ") + bookData.getTitle());

            boolean audioBook = bookData.isAudioBook();

            BookCoverImageView bookCoverImageView = coverBinder.cover;
            bookCoverImageView.loadCover(BookUtils.getCoverUrl(bookData.getCoverUri(), audioBook), bookData.isShowOverlay());

            bookCoverImageView.setOnClickListener(new BoxCoverClickListener(coverBinder, content, index, itemClickCallback));

        }
    }
}
