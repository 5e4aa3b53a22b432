/*
 * Shows a paged list of the user's book ratings, one row per book with its cover, title, rating
 * bar, icons and a write action. The paging base class works out row changes with SAME_BOOK.
 * onCreateViewHolder inflates a row layout, looks up its child views and wraps them in a
 * BookRateController. onBindViewHolder then fills that holder from the current item. The shared
 * view model supplies the cover repository, and the theme from ThemeManager supplies the colours.
 * A star set by the user, a tap on the write text, or a tap on the cover is passed to the
 * controller, which acts on the book bound last.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.PrivazoRateBar;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommentListAdapter
extends PagingDataAdapter {
    /**
     * Handed to every BookRateController this adapter creates.
     */
    public final Function1 listener;
    public final CommentListFragmentViewModel viewModel;
    public final Function0 emptyStateListener;

    /**
     * The view model must be non-null, or checkNotNullParameter throws at construction; the
     * listener arguments are stored without any check.
     */
    public CommentListAdapter(Function1 listener, CommentListFragmentViewModel viewModel, Function0 emptyStateListener) {
        super(SAME_BOOK);
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.listener = listener;
        this.viewModel = viewModel;
        this.emptyStateListener = emptyStateListener;
    }

    // The decompiled ItemDiffCallback kind 1 (not the tree's ItemDiffCallback, the account rows'): a row is its book.
    private static final DiffUtil.ItemCallback<Callback4> SAME_BOOK = new DiffUtil.ItemCallback<Callback4>() {
        @Override
        public boolean areItemsTheSame(Callback4 oldItem, Callback4 newItem) {
            // Rows are matched only by book id, so a changed rating or name is shown as an update
            // of the same row rather than a removal and insertion.
            return oldItem.bookId == newItem.bookId;
        }

        @Override
        public boolean areContentsTheSame(Callback4 oldItem, Callback4 newItem) {
            // Only the rating and the name decide whether a matched row is rebound; a change of
            // bookType or cover uri alone leaves the old row on screen. Objects.equals also treats
            // two null names as equal.
            return oldItem.rate == newItem.rate && java.util.Objects.equals(oldItem.bookName, newItem.bookName);
        }
    };

    @Override
    public final int getItemViewType(int position) {
        // getItem can return null for a row that has not loaded yet; such a row gets view type 0,
        // like a normal book.
        Callback4 item = (Callback4)this.getItem(position);
        // A placeholder item with book id -1 stands for the empty state.
        return item != null && item.bookId == -1 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (this.getItemViewType(position) == 0) {
            Callback4 item = (Callback4)this.getItem(position);
            // A null item leaves the holder with whatever it showed before, since nothing in it is
            // rebound.
            if (item != null) {
                BookRateController controller = (BookRateController)viewHolder;
                // The book must be stored before the listeners are attached, because the rating
                // and cover callbacks read controller.book when they fire.
                controller.book = item;
                // ContentItemBinding keeps its arguments by position: arrow secondView, write icon sixthView, cover thirdView,
                // rate bar fourthView, title fifthView, write text paint.
                ContentItemBinding binding = controller.scope;
                ((AppCompatTextView)binding.fifthView).setText(item.bookName);
                Callback4 book = controller.book;
                Intrinsics.checkNotNull(book);
                Callback4 reviewDetails = book; // the decompiled ReviewDetails: the rating is the item's own
                RatingBar rateBar = (PrivazoRateBar)binding.fourthView;
                if (reviewDetails != null) {
                    rateBar.setRating(reviewDetails.rate);
                }
                Callback4 typedBook = controller.book;
                Intrinsics.checkNotNull(typedBook);
                String type = typedBook.bookType;
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the result independent of the device language, so "AUDIO" and
                // "Audio" both become "audio" and match.
                String lowerType = type.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerType, "toLowerCase(...)");
                boolean isAudio = lowerType.equals("audio");
                BookCoverImageView cover = (BookCoverImageView)binding.thirdView;
                cover.setPlaceholderMode(isAudio, true);
                BookCoverRepository coverRepository = controller.viewModel.coverRepository;
                Callback4 coverBook = controller.book;
                Intrinsics.checkNotNull(coverBook);
                String coverType = coverBook.bookType.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(coverType, "toLowerCase(...)");
                boolean coverIsAudio = coverType.equals("audio");
                Callback4 idBook = controller.book;
                Intrinsics.checkNotNull(idBook);
                int bookId = idBook.bookId;
                Callback4 uriBook = controller.book;
                Intrinsics.checkNotNull(uriBook);
                // The cover uri comes from the repository using the book id, the item's own stored
                // uri and the audio flag worked out above.
                cover.setCoverUri(coverRepository.getCoverUri(bookId, uriBook.bookCoverUri, coverIsAudio), false, true);
                View root = (ConstraintLayout)binding.rootView;
                Context context = root.getContext();
                // Listeners are set on every bind, so they always act on the controller's current
                // book.
                // The decompiled RatingChangeListener kind 1 (not the tree's RatingChangeListener, the book page's): a star the user sets rates the book.
                rateBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> { if (fromUser) controller.submitRate(rating); });
                // The decompiled DispatchClickListener kinds 6 and 7 (exist nowhere): the write button rates with the bar's stars, the cover opens the book.
                View.OnClickListener actionClickListener = v -> controller.submitRate(rateBar.getRating());
                AppCompatTextView actionText = (AppCompatTextView)binding.paint;
                actionText.setOnClickListener(actionClickListener);
                // The context is captured at bind time from the row's root view.
                cover.setOnClickListener(v -> controller.openBook(context));
                // The colours are set on every bind, so a recycled row takes the current theme
                // rather than the one it was first drawn with.
                ThemeResourceProvider theme = ThemeManager.getCurrentTheme();
                Intrinsics.checkNotNullExpressionValue(theme, "getCurrentTheme(...)");
                Context themeContext = root.getContext();
                int backgroundColor = theme.getBackgroundColor(root.getContext());
                ((ConstraintLayout)binding.firstView).setBackgroundColor(backgroundColor);
                ((AppCompatTextView)binding.fifthView).setTextColor(theme.getPrimaryTextColor(themeContext));
                actionText.setTextColor(theme.getAccentColor(themeContext));
                int accentColor = theme.getAccentColor(themeContext);
                (new ImageView[]{(AppCompatImageView)binding.sixthView})[0].setColorFilter(accentColor);
                int iconColor = theme.getIconColor(themeContext);
                (new ImageView[]{(AppCompatImageView)binding.secondView})[0].setColorFilter(iconColor);
            }
        }
        // The empty-state row (view type 1: UnsubmittedEmptyCommentsViewHolder, EmptyCommentsBinding, the pending-review
        // counts of DbRepository) is cut: nothing here makes a book id -1 item (MyCommentsPagingSource adds no placeholder);
        // the holder and binding stand in the tree as EmptyCommentsViewHolder and ItemCommentsEmptyPageBinding, the counts nowhere.
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        CommentListFragmentViewModel viewModel = this.viewModel;
        if (viewType == 0) {
            // The row is inflated with attachToRoot false, because the RecyclerView attaches it
            // itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558728, parent, false);
            ConstraintLayout layout = (ConstraintLayout)view;
            // Each lookup first sets missingId, so a failed lookup leaves it holding the id that
            // was not found.
            int missingId = 2131363204;
            AppCompatImageView firstIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363204);
            if (firstIcon != null) {
                missingId = 2131363205;
                AppCompatImageView secondIcon = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131363205);
                if (secondIcon != null) {
                    missingId = 2131363250;
                    BookCoverImageView cover = (BookCoverImageView)ViewBindings.findChildViewById(view, 2131363250);
                    if (cover != null) {
                        missingId = 2131363636;
                        PrivazoRateBar rateBar = (PrivazoRateBar)ViewBindings.findChildViewById(view, 2131363636);
                        if (rateBar != null) {
                            missingId = 2131364560;
                            AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131364560);
                            if (titleText != null) {
                                missingId = 2131364561;
                                AppCompatTextView actionText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131364561);
                                if (actionText != null) {
                                    ContentItemBinding binding = new ContentItemBinding(layout, layout, firstIcon, secondIcon, cover, rateBar, titleText, actionText, 1);
                                    // Each holder gets this adapter's listener and view model
                                    // along with the row's views.
                                    return new BookRateController(this.listener, viewModel, binding);
                                }
                            }
                        }
                    }
                }
            }
            // The resource name of the first missing view goes into the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Every view type other than 0 gets the empty-state holder.
        // The empty-state holder is cut (see onBindViewHolder).
        throw new IllegalArgumentException("view type " + viewType);
    }
}
