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

import ir.zennetro.mybook.comments.viewholder.UnsubmittedEmptyCommentsViewHolder;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.PrivazoRateBar;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.db.DbRepository;

import java.util.Locale;

/**
 * Paged list of books waiting for a rating. View type 0 is a book row; view type 1 is the
 * empty-state row.
 */
public final class CommentListAdapter
extends PagingDataAdapter {
    public final BookRateListener listener;
    public final CommentListFragmentViewModel viewModel;
    public final EmptyStateListener emptyStateListener;

    public CommentListAdapter(BookRateListener listener, CommentListFragmentViewModel viewModel, EmptyStateListener emptyStateListener) {
        super((DiffUtil.ItemCallback)new ItemDiffCallback(1), (s51)null, (s51)null, 6, (eg1)null);
        ma3.m(viewModel, "viewModel");
        this.listener = listener;
        this.viewModel = viewModel;
        this.emptyStateListener = emptyStateListener;
    }

    @Override
    public final int getItemViewType(int position) {
        UnsubmittedBookItem item = (UnsubmittedBookItem)this.getItem(position);
        // A placeholder item with book id -1 stands for the empty state.
        return item != null && item.getBookId() == -1 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ma3.m(viewHolder, "holder");
        // Paging may return null placeholders; a null item leaves the recycled row as it was.
        if (this.getItemViewType(position) == 0) {
            UnsubmittedBookItem item = (UnsubmittedBookItem)this.getItem(position);
            if (item != null) {
                BookRateController controller = (BookRateController)viewHolder;
                controller.book = item;
                ContentItemBinding binding = controller.binding;
                ((AppCompatTextView)binding.sixthView).setText(item.getBookTitle());
                UnsubmittedBookItem book = controller.book;
                ma3.j(book);
                ReviewDetails reviewDetails = book.getReviewDetails();
                RatingBar rateBar = (PrivazoRateBar)binding.fifthView;
                if (reviewDetails != null) {
                    // Without review details the bar's rating is not touched.
                    rateBar.setRating(reviewDetails.getRateScore());
                }
                UnsubmittedBookItem typedBook = controller.book;
                ma3.j(typedBook);
                String type = typedBook.getType();
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps case folding independent of the device language, so "AUDIO"
                // and "Audio" both match.
                String lowerType = type.toLowerCase(locale);
                ma3.l(lowerType, "toLowerCase(...)");
                boolean isAudio = lowerType.equals("audio");
                BookCoverImageView cover = (BookCoverImageView)binding.fourthView;
                cover.setPlaceholderMode(isAudio, true);
                BookCoverRepository coverRepository = controller.viewModel.coverRepository;
                UnsubmittedBookItem coverBook = controller.book;
                ma3.j(coverBook);
                String coverType = coverBook.getType().toLowerCase(locale);
                ma3.l(coverType, "toLowerCase(...)");
                boolean coverIsAudio = coverType.equals("audio");
                UnsubmittedBookItem idBook = controller.book;
                ma3.j(idBook);
                int bookId = idBook.getBookId();
                UnsubmittedBookItem uriBook = controller.book;
                ma3.j(uriBook);
                cover.setCoverUri(coverRepository.getCoverUri(bookId, uriBook.getCoverUri(), coverIsAudio), false, true);
                View root = (ConstraintLayout)binding.rootView;
                Context context = root.getContext();
                // Listeners are set on every bind, so they always act on the controller's current
                // book.
                rateBar.setOnRatingBarChangeListener(new RatingChangeListener(controller, 1));
                DispatchClickListener actionClickListener = new DispatchClickListener(6, controller, binding);
                AppCompatTextView actionText = (AppCompatTextView)binding.seventhView;
                actionText.setOnClickListener(actionClickListener);
                cover.setOnClickListener(new DispatchClickListener(7, controller, context));
                ThemeResourceProvider theme = ma3.w();
                ma3.l(theme, "getCurrentTheme(...)");
                Context themeContext = root.getContext();
                int backgroundColor = theme.getBackgroundColor(root.getContext());
                ((ConstraintLayout)binding.firstView).setBackgroundColor(backgroundColor);
                ((AppCompatTextView)binding.sixthView).setTextColor(theme.getPrimaryTextColor(themeContext));
                actionText.setTextColor(theme.getAccentColor(themeContext));
                int accentColor = theme.getAccentColor(themeContext);
                (new ImageView[]{(AppCompatImageView)binding.thirdView})[0].setColorFilter(accentColor);
                int iconColor = theme.getIconColor(themeContext);
                (new ImageView[]{(AppCompatImageView)binding.secondView})[0].setColorFilter(iconColor);
            }
        } else {
            UnsubmittedEmptyCommentsViewHolder emptyHolder = (UnsubmittedEmptyCommentsViewHolder)viewHolder;
            DbRepository dbRepository = emptyHolder.viewModel.dbRepository;
            long pendingReviews = dbRepository.countPendingReviews();
            long pendingTotal = dbRepository.countPendingRates() + pendingReviews;
            EmptyCommentsBinding binding = emptyHolder.binding;
            // With any pending rate or review, the action button is hidden and the pending texts
            // shown. Otherwise the button is shown with its click handler.
            if (pendingTotal > 0L) {
                binding.actionButton.setVisibility(8);
                View root = binding.root;
                String title = root.getContext().getResources().getString(2131953479);
                binding.titleText.setText(title);
                String description = root.getContext().getResources().getString(2131953478);
                binding.descriptionText.setText(description);
            } else {
                binding.actionButton.setVisibility(0);
                ClickHandler clickHandler = new ClickHandler(emptyHolder, 29);
                binding.actionButton.setOnClickListener(clickHandler);
                View root = binding.root;
                String title = root.getContext().getResources().getString(2131952749);
                binding.titleText.setText(title);
                String description = root.getContext().getString(2131952748);
                binding.descriptionText.setText(description);
            }
            // Text colors come from the current theme on every bind in both branches.
            ThemeResourceProvider theme = ma3.w();
            ma3.l(theme, "getCurrentTheme(...)");
            TextView titleText = binding.titleText;
            View root = binding.root;
            titleText.setTextColor(theme.getPrimaryTextColor(root.getContext()));
            int secondaryColor = theme.getSecondaryTextColor(root.getContext());
            binding.descriptionText.setTextColor(secondaryColor);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ma3.m(parent, "parent");
        CommentListFragmentViewModel viewModel = this.viewModel;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558728, parent, false);
            ConstraintLayout layout = (ConstraintLayout)view;
            // missingId always holds the id being looked up, so the exception names the first
            // child that is absent.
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
                                    return new BookRateController(this.listener, viewModel, binding);
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Every view type other than 0 gets the empty-state holder.
        EmptyCommentsBinding binding = EmptyCommentsBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new UnsubmittedEmptyCommentsViewHolder(binding, viewModel, this.emptyStateListener);
    }
}
