/*
 * Binds a banner box that shows a header (logo, title, subtitle and an optional action button)
 * above up to five overlapping book covers. The constructor looks up every view once, gives all
 * covers BoxAdapter's page width, and fixes their elevations and side margins. bindBox then fills
 * the header from BannerData and picks text colours by header brightness. It also sizes the spacer
 * view and shows or hides each cover slot by how many books the data holds. Every click target set
 * in bindBox sends the data's destination to the host through forwardBoxClick.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.privazo.dataprovider.data.BookWrapper;

import java.util.ArrayList;
import java.util.List;

public final class BookCoverStackHolder extends BaseViewHolder2 {
    public final View itemView;

    /**
     * The host is also cast to Context and to AppCompatActivity in this class, so it must be an
     * activity that implements this interface, or those casts throw ClassCastException.
     */
    public final MainActivityInterface host;
    public final TextView titleView;

    public final ImageView logoView;
    public final TextView subtitleView;

    public final View actionContainer;
    public final TextView actionText;

    public final View heightAdjustView;
    /**
     * Slot k wraps the cover view with suffix k, and bindBox fills it from the book at array index
     * k-1.
     */
    public final ComponentHolder firstCoverSlot;
    public final ComponentHolder secondCoverSlot;
    public final ComponentHolder thirdCoverSlot;
    public final ComponentHolder fourthCoverSlot;
    public final ComponentHolder fifthCoverSlot;

    public BookCoverStackHolder(@NonNull MainActivityInterface host, @NonNull View itemView) {
        ThemeManager.getCurrentTheme();
        this.itemView = itemView;

        this.host = host;

        logoView = itemView.findViewById(R.id.book_cover_stack_style_logo);
        titleView = itemView.findViewById(R.id.book_cover_stack_style_title);
        subtitleView = itemView.findViewById(R.id.book_cover_stack_style_subtitle);


        actionContainer = itemView.findViewById(R.id.book_cover_stack_style_action_container);
        actionText = itemView.findViewById(R.id.book_cover_stack_style_action_text);
        heightAdjustView = itemView.findViewById(R.id.book_cover_stack_style_height_adjust);

        BookCoverImageView coverImageView1 = itemView.findViewById(R.id.book_cover_stack_style_1);
        firstCoverSlot = new ComponentHolder(this, coverImageView1);
        BookCoverImageView coverImageView2 = itemView.findViewById(R.id.book_cover_stack_style_2);
        secondCoverSlot = new ComponentHolder(this, coverImageView2);
        BookCoverImageView coverImageView3 = itemView.findViewById(R.id.book_cover_stack_style_3);
        thirdCoverSlot = new ComponentHolder(this, coverImageView3);
        BookCoverImageView coverImageView4 = itemView.findViewById(R.id.book_cover_stack_style_4);
        fourthCoverSlot = new ComponentHolder(this, coverImageView4);
        BookCoverImageView coverImageView5 = itemView.findViewById(R.id.book_cover_stack_style_5);
        fifthCoverSlot = new ComponentHolder(this, coverImageView5);

        // All five covers share one width, BoxAdapter's page size. bindBox also uses that size in
        // the spacer height when the box has no textbook.
        coverImageView1.getLayoutParams().width = BoxAdapter.getPageSize();
        coverImageView2.getLayoutParams().width = BoxAdapter.getPageSize();
        coverImageView3.getLayoutParams().width = BoxAdapter.getPageSize();
        coverImageView4.getLayoutParams().width = BoxAdapter.getPageSize();
        coverImageView5.getLayoutParams().width = BoxAdapter.getPageSize();

        // Covers are stacked: the middle one is raised above its neighbours, the outer ones sit lowest.
        Context context = (Context) host;
        // Elevation rises 4, 8, 12, 16 and 20 dp in the cover order 4, 2, 1, 3, 5, which is the
        // order bindBox collects books in, so where covers overlap each later one draws above the
        // earlier ones.
        coverImageView4.setElevation(AppUtils3.dpToPx(4.0F, context));
        coverImageView2.setElevation(AppUtils3.dpToPx(8.0F, context));
        coverImageView1.setElevation(AppUtils3.dpToPx(12.0F, context));
        coverImageView3.setElevation(AppUtils3.dpToPx(16.0F, context));
        coverImageView5.setElevation(AppUtils3.dpToPx(20.0F, context));
        // These casts need the covers' parent to hand out FrameLayout params. Cover 1 gets no
        // offset and keeps the margins from its layout.
        FrameLayout.LayoutParams params4 = (FrameLayout.LayoutParams) coverImageView4.getLayoutParams();
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) coverImageView2.getLayoutParams();
        FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) coverImageView3.getLayoutParams();
        FrameLayout.LayoutParams params5 = (FrameLayout.LayoutParams) coverImageView5.getLayoutParams();

        // Offsets are in item-size units, with the top margin zeroed and each bottom margin kept.
        // With an item size of 30 px, cover 4 gets a 60 px left margin, cover 2 30 px left, cover
        // 3 30 px right and cover 5 60 px right.
        params4.setMargins(BoxAdapter.getItemSize() * 2, 0, 0, params4.bottomMargin);
        params2.setMargins(BoxAdapter.getItemSize(), 0, 0, params2.bottomMargin);
        params3.setMargins(0, 0, BoxAdapter.getItemSize(), params3.bottomMargin);
        params5.setMargins(0, 0, BoxAdapter.getItemSize() * 2, params5.bottomMargin);

        // Assigning the params back makes the new margins take effect on the next layout pass.
        coverImageView4.setLayoutParams(params4);
        coverImageView2.setLayoutParams(params2);
        coverImageView3.setLayoutParams(params3);
        coverImageView5.setLayoutParams(params5);
        BoxAdapter.getPageSize();


    }

    /**
     * Sets margins to (i, 0, i2, i3) as left, top, right and bottom on the slot's cover view, but
     * only when the book is an audiobook; other books keep whatever margins the view already has.
     * The params object is changed in place, without a setLayoutParams call.
     */
    public static void setCoverMargins(ComponentHolder componentHolder, BookWrapper book, int i, int i2, int i3) {
        if (book.isAudioBook()) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ((BookCoverImageView) componentHolder.context).getLayoutParams();
            params.setMargins(i, 0, i2, i3);
        }
    }

    @Override
    public final @NonNull View getRootView() {
        return itemView;
    }

    @Override
    public final void applyTheme(@NonNull ThemeResourceProvider theme) {

    }

    /**
     * Shared target for the logo, title, subtitle, action container and item view listeners that
     * bindBox sets.
     */
    public final void forwardBoxClick(@NonNull Destination destination) {
        host.actOnBoxClicked(destination);
    }

    public final void bindBox(@Nullable BannerData data) {
        // A null box returns at once and leaves the views as the previous bind set them.
        if (data == null) {
            return;
        }

        ThemeResourceProvider theme = ThemeManager.getCurrentTheme();

        String whiteColor = data.backgroundConfig.whiteColor;

        // A light header gets a black title and a resource-coloured subtitle; otherwise both
        // colours come from other colour resources.
        boolean isLightColor = AppUtils3.isLightColor(data.getHeaderColor(itemView, data, theme));
        TextView titleText = titleView;
        TextView subtitleText = subtitleView;
        if (!isLightColor) {
            titleText.setTextColor(ContextCompat.getColor(titleText.getContext(), 2131100686));
            subtitleText.setTextColor(ContextCompat.getColor(titleText.getContext(), 2131100657));
        } else {
            titleText.setTextColor(Color.BLACK);
            subtitleText.setTextColor(ContextCompat.getColor(titleText.getContext(), 2131100662));
        }
        data.applyBoxTheme(itemView, ThemeManager.getCurrentTheme());

        // Spacer height is a fixed dimension plus a cover-height term minus 8 dp. With a textbook,
        // the term is 1.48 times layoutConfig.coverWidth (a width of 100 px gives 148 px), or 0
        // when layoutConfig is null; otherwise the term is BoxAdapter's page size.
        if (data.getBookData().hasTextbook) {
            ViewGroup.LayoutParams itemViewLayoutParams = this.heightAdjustView.getLayoutParams();
            LayoutWidthProvider layoutConfig = BoxAdapter.layoutConfig;
            int maxHeight = layoutConfig == null ? 0 : (int) (layoutConfig.coverWidth * 1.48f);

            itemViewLayoutParams.height = ((AppCompatActivity) host).getResources().getDimensionPixelSize(2131166656) + maxHeight
                    - AppUtils3.dpToPx(8.0F, (Context) host);
        } else {
            ViewGroup.LayoutParams itemViewLayoutParams = this.heightAdjustView.getLayoutParams();
            int pageSize = BoxAdapter.getPageSize();
            itemViewLayoutParams.height = ((AppCompatActivity) host).getResources().getDimensionPixelSize(2131166656) + pageSize
                    - AppUtils3.dpToPx(8.0F, (Context) host);

        }
        // A missing logo object or an empty image URL hides the logo and turns off its clicks.
        if (data.logo == null || AppHelper.isNullOrEmpty(data.logo.imageUrl)) {
            logoView.setVisibility(View.GONE);
            logoView.setClickable(false);

        } else {
            logoView.setVisibility(View.VISIBLE);

            Context context = (Context) host;
            // The URL passes through buildSizedUrl with 0 and 60 dp in pixels before it loads into
            // logoView.
            AppUtils3.getGlideRequestManager(context)
                    .load(AppHelper.buildSizedUrl(0, AppUtils3.dpToPx(60.0F, context), data.logo.imageUrl))
                    .into(logoView);

            // Each bind sets a new listener that captures this box's destination.
            logoView.setOnClickListener(v -> forwardBoxClick(data.getDestination()));
            logoView.setClickable(true);
        }

        // Title and subtitle follow the same rule: shown and clickable when non-empty, otherwise
        // GONE and not clickable.
        if (!AppHelper.isNullOrEmpty(data.title)) {

            titleView.setText(data.title);
            titleText.setVisibility(View.VISIBLE);
            titleText.setOnClickListener(v -> forwardBoxClick(data.getDestination()));
            titleText.setClickable(true);
        } else {
            titleText.setVisibility(View.GONE);
            titleText.setClickable(false);
        }

        if (!AppHelper.isNullOrEmpty(data.subtitle)) {

            subtitleText.setText(data.subtitle);
            subtitleText.setVisibility(View.VISIBLE);
            subtitleText.setOnClickListener(v -> forwardBoxClick(data.getDestination()));
            subtitleText.setClickable(true);
        } else {
            subtitleText.setVisibility(View.GONE);
            subtitleText.setClickable(false);
        }

        // Only one of the action container and the item view takes clicks. With action text, the
        // container gets the listener and the item view is made non-clickable; without it, the
        // container is hidden and the item view gets the listener.
        if (!AppHelper.isNullOrEmpty(data.getActionConfig().text)) {
            actionContainer.setVisibility(View.VISIBLE);
            actionText.setText(data.getActionConfig().text);
            actionText.setTextColor(AppHelper.parseColorSafe(data.getActionConfig().textColor));
            actionContainer.setBackgroundColor(AppHelper.parseColorSafe(data.getActionConfig().backgroundColor));
            actionContainer.setOnClickListener(v -> forwardBoxClick(data.getDestination()));
            actionContainer.setClickable(true);
            itemView.setClickable(false);
        } else {
            actionContainer.setVisibility(View.GONE);

            itemView.setOnClickListener(v -> forwardBoxClick(data.getDestination()));
            actionContainer.setClickable(false);
            itemView.setClickable(true);
        }


        // Books are collected in stacking order: 4th, 2nd, 1st, 3rd, 5th.
        ArrayList<BookWrapper> booksToRender = new ArrayList<>();
        BookWrapper book1 = null;
        BookWrapper book2 = null;
        BookWrapper book3 = null;
        BookWrapper book4 = null;
        BookWrapper book5 = null;
        // Array indices 0 to 4 fill book1 to book5, each only when the array is long enough. With
        // three books, book1 to book3 are set, book4 and book5 stay null, and booksToRender
        // becomes [book2, book1, book3].
        if (data.getBookData().getBooks().length > 3) {
            book4 = data.getBookData().getBooks()[3];
            booksToRender.add(book4);
        }
        if (data.getBookData().getBooks().length > 1) {
            book2 = data.getBookData().getBooks()[1];
            booksToRender.add(book2);
        }
        if (data.getBookData().getBooks().length > 0) {
            book1 = data.getBookData().getBooks()[0];
            booksToRender.add(book1);
        }
        if (data.getBookData().getBooks().length > 2) {
            book3 = data.getBookData().getBooks()[2];
            booksToRender.add(book3);
        }
        if (data.getBookData().getBooks().length > 4) {
            book5 = data.getBookData().getBooks()[4];
            booksToRender.add(book5);
        }

        ComponentHolder firstSlot = firstCoverSlot;
        if (book1 != null) {
            // The index passed is the book's place in stacking order, not in the array: with three
            // books, book1 sits at 1. indexOf uses equals, so two equal books both map to the
            // first one's position.
            ComponentHolder.bindBookCover(firstSlot, booksToRender, booksToRender.indexOf(book1), data.getDestination());
            ((BookCoverImageView) firstSlot.target).setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) ((BookCoverImageView) firstSlot.context).getLayoutParams());
            // Cover 1 always gets zero left, top and right margins and keeps its bottom margin,
            // whatever the book type.
            params.setMargins(0, 0, 0, params.bottomMargin);

        } else {
            ((BookCoverImageView) firstSlot.target).setVisibility(View.GONE);
        }
        // A slot without a book is set GONE, and its margins stay as they were.
        ComponentHolder secondSlot = secondCoverSlot;
        if (book2 != null) {
            ComponentHolder.bindBookCover(secondSlot, booksToRender, booksToRender.indexOf(book2), data.getDestination());


            ((BookCoverImageView) secondSlot.target).setVisibility(View.VISIBLE);
            int i = ((FrameLayout.LayoutParams) ((BookCoverImageView) secondSlot.context).getLayoutParams()).bottomMargin;
            // For an audiobook, the margins are rewritten to left = item size, right = 0 and
            // bottom unchanged. These match the constructor's values unless BoxAdapter's item size
            // has changed since then; an item size of 30 px gives a 30 px left margin.
            setCoverMargins(secondSlot, booksToRender.get(booksToRender.indexOf(book2)), BoxAdapter.getItemSize(), 0, i);
        } else {
            ((BookCoverImageView) secondSlot.target).setVisibility(View.GONE);
        }
        ComponentHolder thirdSlot = thirdCoverSlot;
        if (book3 != null) {
            ComponentHolder.bindBookCover(thirdSlot, booksToRender, booksToRender.indexOf(book3), data.getDestination());
            ((BookCoverImageView) thirdSlot.target).setVisibility(View.VISIBLE);
            int i = ((FrameLayout.LayoutParams) ((BookCoverImageView) thirdSlot.context).getLayoutParams()).bottomMargin;
            // Cover 3 mirrors cover 2 on the right: an audiobook gets a right margin of one item
            // size.
            setCoverMargins(thirdSlot, booksToRender.get(booksToRender.indexOf(book3)), 0, BoxAdapter.getItemSize(), i);
        } else {
            ((BookCoverImageView) thirdSlot.target).setVisibility(View.GONE);
        }
        ComponentHolder fourthSlot = fourthCoverSlot;
        if (book4 != null) {
            ComponentHolder.bindBookCover(fourthSlot, booksToRender, booksToRender.indexOf(book4), data.getDestination());

            ((BookCoverImageView) fourthSlot.target).setVisibility(View.VISIBLE);
            int i = ((FrameLayout.LayoutParams) ((BookCoverImageView) fourthSlot.context).getLayoutParams()).bottomMargin;
            // Covers 4 and 5 use two item sizes, on the left for cover 4 and on the right for
            // cover 5.
            setCoverMargins(fourthSlot, booksToRender.get(booksToRender.indexOf(book4)), BoxAdapter.getItemSize() * 2, 0, i);
        } else {
            ((BookCoverImageView) fourthSlot.target).setVisibility(View.GONE);
        }
        ComponentHolder fifthSlot = fifthCoverSlot;
        if (book5 != null) {
            ComponentHolder.bindBookCover(fifthSlot, booksToRender, booksToRender.indexOf(book5), data.getDestination());
            ((BookCoverImageView) fifthSlot.target).setVisibility(View.VISIBLE);
            int i = ((FrameLayout.LayoutParams) ((BookCoverImageView) fifthSlot.context).getLayoutParams()).bottomMargin;
            setCoverMargins(fifthSlot, booksToRender.get(booksToRender.indexOf(book5)), 0, BoxAdapter.getItemSize() * 2, i);
        } else {
            ((BookCoverImageView) fifthSlot.target).setVisibility(View.GONE);
        }

    }


}
