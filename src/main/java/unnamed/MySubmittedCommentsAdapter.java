/*
 * Pages the user's own submitted comments into a RecyclerView, with an item whose id is -1 shown
 * as an empty-page message instead of a comment card. getItemViewType picks the view type from the
 * item, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills it after
 * looking the type up again from the position. Comment cards get their text, cover, recommendation
 * badge, vote counts and theme colors on every bind, plus five click listeners that each pass the
 * holder and an action code to CommentClickListener.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;
import ir.zennetro.mybook.databinding.ItemCommentSubmittedBinding;
import ir.zennetro.mybook.databinding.ItemCommentsEmptyPageBinding;

public final class MySubmittedCommentsAdapter extends PagingDataAdapter<Comment, RecyclerView.ViewHolder> {
    /**
     * These three fields are read only when creating holders, where each
     * CommentSubmittedViewHolder receives them. Binding reads the view model back through the
     * holder.
     */
    public final CommentsHost host;
    public final ListAdapter2 clickListener;
    public final CommentListFragmentViewModel viewModel;

    public MySubmittedCommentsAdapter(@NonNull CommentsFragmentHost host, CommentListFragmentViewModel viewModel, CommentListener clickListener) {
        // PagingDataAdapter uses this item callback to work out which rows changed between page
        // loads, so unchanged rows are not rebound.
        super(new CommentDiffCallback(0));
        this.host = host;
        this.clickListener = clickListener;
        this.viewModel = viewModel;
    }

    // View type 1 is the empty-page placeholder, marked by an id of -1.
    @Override
    public int getItemViewType(int position) {
        // getItem can return null for a position whose page has not loaded yet. Such a null yields
        // type 0, as does any id other than -1: id -1 gives 1, id 57 gives 0, and null gives 0.
        Comment comment = getItem(position);
        if (comment != null && comment.id == -1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position rather than read from the holder, so the cast
        // below relies on both calls seeing the same item.
        if (getItemViewType(position) == 0) {
            Comment comment = getItem(position);
            // A null item skips binding entirely, so a recycled holder keeps showing the comment
            // it last displayed until the page arrives.
            if (comment != null) {
                CommentSubmittedViewHolder viewHolder = (CommentSubmittedViewHolder) holder;
                // The comment is stored on the holder before the listeners are attached, and each
                // listener receives the holder rather than the comment.
                viewHolder.submittedComment = comment;

                ItemCommentSubmittedBinding binding = viewHolder.binding;

                binding.txtMySubmittedCommentTitle.setText(comment.bookName);
                binding.txtMySubmittedCommentRatingBar.setRating(viewHolder.submittedComment.rate);
                binding.mySubmittedCommentText.setText(viewHolder.submittedComment.comment);
                binding.txtMySubmittedCommentDate.setText(AppUtils.convertStringToPersianDigits(viewHolder.submittedComment.creationDate));
                binding.txtMySubmittedCommentRepliesCount.setText(AppUtils.formatIntPersian(viewHolder.submittedComment.repliesCount));

                // Each tappable view gets its own listener with a distinct action code: 0 for the
                // card, 1 for the delete icon, 2 for the cover, 3 for the replies icon and 4 for
                // the edit icon.
                binding.clSubmittedCommentsRoot.setOnClickListener(new CommentClickListener(viewHolder, 0));
                binding.imgMySubmittedCommentDelete.setOnClickListener(new CommentClickListener(viewHolder, 1));

                binding.imgMySubmittedCommentRepliesIcon.setOnClickListener(new CommentClickListener(viewHolder, 3));
                binding.txtMySubmittedCommentEditIcon.setOnClickListener(new CommentClickListener(viewHolder, 4));
                binding.imgMySubmittedCommentBookCover.setOnClickListener(new CommentClickListener(viewHolder, 2));

                // The audio-book flag is applied before the cover loads. The URI comes from the
                // view model's cover cache, keyed by book id, the stored cover URI and the same
                // flag.
                binding.imgMySubmittedCommentBookCover.setAudioBookCover(viewHolder.submittedComment.isAudioBookComment());
                binding.imgMySubmittedCommentBookCover.loadCover(
                        viewHolder.viewModel.coverCache.getCoverUri(
                                viewHolder.submittedComment.bookId,
                                viewHolder.submittedComment.bookCoverUri,
                                viewHolder.submittedComment.isAudioBookComment()
                        ), false);


                // Recommendation 0 hides the label and icon with INVISIBLE, keeping their layout
                // space. Values 1, 2 and 3 each show both with their own color, text and icon
                // resources. Any other value matches no case, so the recycled holder's previous
                // badge state stays.
                switch (viewHolder.submittedComment.recommendation) {
                    case 0:
                        binding.txtMySubmittedCommentRecommendation.setVisibility(View.INVISIBLE);
                        binding.imgMySubmittedCommentRecommendIcon.setVisibility(View.INVISIBLE);
                        break;

                    case 1:
                        binding.txtMySubmittedCommentRecommendation.setVisibility(View.VISIBLE);
                        binding.imgMySubmittedCommentRecommendIcon.setVisibility(View.VISIBLE);
                        binding.txtMySubmittedCommentRecommendation.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131100094));
                        binding.txtMySubmittedCommentRecommendation.setText(binding.getRoot().getContext().getText(2131952279));
                        binding.imgMySubmittedCommentRecommendIcon.setImageResource(2131231331);

                        break;

                    case 2:
                        binding.txtMySubmittedCommentRecommendation.setVisibility(View.VISIBLE);
                        binding.imgMySubmittedCommentRecommendIcon.setVisibility(View.VISIBLE);
                        binding.txtMySubmittedCommentRecommendation.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131100077));
                        binding.txtMySubmittedCommentRecommendation.setText(binding.getRoot().getContext().getText(2131952563));
                        binding.imgMySubmittedCommentRecommendIcon.setImageResource(2131231330);

                        break;

                    case 3:
                        binding.txtMySubmittedCommentRecommendation.setVisibility(View.VISIBLE);
                        binding.imgMySubmittedCommentRecommendIcon.setVisibility(View.VISIBLE);
                        binding.txtMySubmittedCommentRecommendation.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), 2131100064));
                        binding.txtMySubmittedCommentRecommendation.setText(binding.getRoot().getContext().getText(2131952278));
                        binding.imgMySubmittedCommentRecommendIcon.setImageResource(2131231329);

                        break;
                }

                // A like count of zero shows a fixed string. Otherwise the count becomes a string,
                // goes through DigitUtils.formatDigits and is inserted into a format string, so a
                // count of 12 fills the placeholder with the formatted "12".
                binding.txtUpvote.setText(viewHolder.submittedComment.likeCount == 0 ? binding.getRoot().getContext().getText(2131953173) : String.format(binding.getRoot().getContext().getText(2131953174).toString(), DigitUtils.formatDigits(String.valueOf(viewHolder.submittedComment.likeCount))));
                // Both branches set stroke, text and background colors, so a recycled holder never
                // keeps the liked colors after binding an unliked comment.
                if (viewHolder.submittedComment.isLiked) {
                    viewHolder.binding.cvUpvote.setStrokeColor(ContextCompat.getColor(viewHolder.binding.getRoot().getContext(), 2131100505));
                    viewHolder.binding.txtUpvote.setTextColor(ContextCompat.getColor(viewHolder.binding.getRoot().getContext(), 2131100505));
                    viewHolder.binding.cvUpvote.setCardBackgroundColor(ContextCompat.getColor(viewHolder.binding.getRoot().getContext(), 2131100504));
                } else {
                    viewHolder.binding.cvUpvote.setStrokeColor(ThemeUtils.getCurrentTheme().getAccentColor(viewHolder.binding.getRoot().getContext()));
                    viewHolder.binding.txtUpvote.setTextColor(ThemeUtils.getCurrentTheme().getAccentColor(viewHolder.binding.getRoot().getContext()));
                    viewHolder.binding.cvUpvote.setCardBackgroundColor(ThemeUtils.getCurrentTheme().getSurfaceColor(viewHolder.binding.getRoot().getContext()));
                }

                // Dislikes follow the same pattern as likes, with their own strings and fixed
                // colors for the disliked state.
                binding.txtDownvote.setText(viewHolder.submittedComment.dislikeCount == 0 ? binding.getRoot().getContext().getText(2131953163) : String.format(binding.getRoot().getContext().getText(2131953164).toString(), DigitUtils.formatDigits(String.valueOf(viewHolder.submittedComment.dislikeCount))));
                // disliked mode
                if (viewHolder.submittedComment.isDisliked) {
                    viewHolder.binding.cvDownvote.setStrokeColor(ContextCompat.getColor(viewHolder.binding.getRoot().getContext(), 2131100199));
                    viewHolder.binding.txtDownvote.setTextColor(ContextCompat.getColor(viewHolder.binding.getRoot().getContext(), 2131100199));
                    viewHolder.binding.cvDownvote.setCardBackgroundColor(ContextCompat.getColor(viewHolder.binding.getRoot().getContext(), 2131100198));
                } else {
                    viewHolder.binding.cvDownvote.setStrokeColor(ThemeUtils.getCurrentTheme().getAccentColor(viewHolder.binding.getRoot().getContext()));
                    viewHolder.binding.txtDownvote.setTextColor(ThemeUtils.getCurrentTheme().getAccentColor(viewHolder.binding.getRoot().getContext()));
                    viewHolder.binding.cvDownvote.setCardBackgroundColor(ThemeUtils.getCurrentTheme().getSurfaceColor(viewHolder.binding.getRoot().getContext()));
                }

                //disable up votes and down votes action
                binding.cvUpvote.setEnabled(false);
                binding.txtUpvote.setEnabled(false);
                binding.cvDownvote.setEnabled(false);
                binding.txtDownvote.setEnabled(false);

                //getTheme
                ThemeColors currentTheme = ThemeUtils.getCurrentTheme();
                // Theme colors are read from ThemeUtils on every bind rather than cached, so rows
                // rebound after a theme change pick up the new colors.
                binding.clSubmittedCommentsRoot.setBackgroundColor(currentTheme.getSurfaceColor(binding.getRoot().getContext()));

                binding.txtMySubmittedCommentDate.setTextColor(currentTheme.getSecondaryTextColor(binding.getRoot().getContext()));
                binding.txtMySubmittedCommentTitle.setTextColor(currentTheme.getPrimaryTextColor(binding.getRoot().getContext()));
                binding.mySubmittedCommentText.setTextColor(currentTheme.getPrimaryTextColor(binding.getRoot().getContext()));
                // SRC_IN replaces the rating drawable's colors with the primary text color while
                // its alpha keeps the star shapes.
                binding.txtMySubmittedCommentRatingBar.getProgressDrawable().setColorFilter(currentTheme.getPrimaryTextColor(binding.getRoot().getContext()), PorterDuff.Mode.SRC_IN); //rating bar color


                // The delete, edit and replies icons share the secondary text color.
                ViewUtils.tintImages(currentTheme.getSecondaryTextColor(binding.getRoot().getContext()),
                        binding.imgMySubmittedCommentDelete,
                        binding.txtMySubmittedCommentEditIcon,
                        binding.imgMySubmittedCommentRepliesIcon);

                binding.txtMySubmittedCommentRepliesCount.setTextColor(currentTheme.getSecondaryTextColor(binding.getRoot().getContext()));
            }
        } else {
            // Any type other than 0 binds as the empty page: the buy-first-book button is hidden,
            // and the title and subtitle are filled from string resources and themed.
            EmptyPageViewHolder viewHolder = (EmptyPageViewHolder) holder;
            ItemCommentsEmptyPageBinding binding = viewHolder.binding;
            binding.btnBuyFirstBook.setVisibility(View.GONE);
            binding.txtNoSubmittedCommentsTitle.setText(binding.getRoot().getContext().getResources().getString(2131952549));
            binding.txtNoSubmittedCommentsSubtitle.setText(binding.getRoot().getContext().getResources().getString(2131953129));
            //getTheme
            ThemeColors currentTheme = ThemeUtils.getCurrentTheme();
            binding.txtNoSubmittedCommentsTitle.setTextColor(currentTheme.getPrimaryTextColor(binding.getRoot().getContext()));
            binding.txtNoSubmittedCommentsSubtitle.setTextColor(currentTheme.getSecondaryTextColor(binding.getRoot().getContext()));
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type except 0, including the 1 returned for the id -1 item, gets an
        // empty-page holder.
        switch (viewType) {
            default:
                // attachToParent is false because RecyclerView attaches the row itself.
                ItemCommentsEmptyPageBinding binding = ItemCommentsEmptyPageBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
                return new EmptyPageViewHolder(binding);

            case 0:
                ItemCommentSubmittedBinding binding2 = ItemCommentSubmittedBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
                return new CommentSubmittedViewHolder(host, viewModel, binding2, clickListener);
        }
    }

}
