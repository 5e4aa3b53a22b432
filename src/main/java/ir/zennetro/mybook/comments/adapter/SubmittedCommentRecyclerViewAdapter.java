/*
 * Turns paged comment items into bound rows. Paging feeds the items, and SAME_COMMENT decides
 * which rows keep their place and which are redrawn. Each bind refills every view of a reused
 * holder from its item. Clicks go to the fragment held since construction, with positions read
 * when the tap happens.
 */
package ir.zennetro.mybook.comments.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.paging.PagingDataAdapter;

import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;
import ir.zennetro.mybook.databinding.ItemCommentSubmittedBinding;
import unnamed.Callback4;
import unnamed.NumberFormatter;
import unnamed.ThemeManager;
import unnamed.ThemeProvider;

/**
 * The paged rows of the user's written comments (item_comment_submitted): book, stars, text, date
 * and replies. A row opens its replies through the fragment (onItemClick); its edit icon opens the
 * rating screen with the comment (startCommentRateFragment).
 */
public final class SubmittedCommentRecyclerViewAdapter extends PagingDataAdapter<Callback4, SubmittedCommentRecyclerViewAdapter.Holder> {
    /**
     * Rows match by id, and only rate, text and replies count decide a redraw, so an item whose
     * book name, cover or date alone changed keeps its old row. Example: the same id with rate 3
     * becoming 4 gives a redraw.
     */
    private static final DiffUtil.ItemCallback<Callback4> SAME_COMMENT = new DiffUtil.ItemCallback<Callback4>() {
        @Override
        public boolean areItemsTheSame(@NonNull Callback4 oldItem, @NonNull Callback4 newItem) {
            return oldItem.id == newItem.id;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Callback4 oldItem, @NonNull Callback4 newItem) {
            // TextUtils.equals counts two null texts as equal.
            return oldItem.rate == newItem.rate && TextUtils.equals(oldItem.comment, newItem.comment)
                    && oldItem.repliesCount == newItem.repliesCount;
        }
    };

    private final SubmittedCommentListFragment fragment;

    public SubmittedCommentRecyclerViewAdapter(SubmittedCommentListFragment fragment) {
        super(SAME_COMMENT);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemCommentSubmittedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // A null item, as paging gives for a placeholder not yet loaded, returns before any view
        // is touched.
        Callback4 comment = getItem(position);
        if (comment == null) {
            return;
        }
        ItemCommentSubmittedBinding binding = holder.binding;
        binding.txtMySubmittedCommentTitle.setText(comment.bookName);
        binding.txtMySubmittedCommentRatingBar.setRating(comment.rate);
        binding.mySubmittedCommentText.setText(comment.comment);
        // Null or empty text hides the body with GONE, taking its space out of the row.
        binding.mySubmittedCommentText.setVisibility(TextUtils.isEmpty(comment.comment) ? View.GONE : View.VISIBLE);
        // A null date shows empty text instead of reaching the formatter.
        binding.txtMySubmittedCommentDate.setText(comment.creationDate == null ? "" : NumberFormatter.format(comment.creationDate));
        // The int count goes through String.valueOf before formatting, so 12 is formatted as the
        // text 12.
        binding.txtMySubmittedCommentRepliesCount.setText(NumberFormatter.format(String.valueOf(comment.repliesCount)));
        // The row stands on the page's face, so its words take the theme's text colours.
        ThemeProvider theme = ThemeManager.getCurrentTheme();
        binding.txtMySubmittedCommentTitle.setTextColor(theme.getPrimaryTextColor(holder.itemView.getContext()));
        binding.mySubmittedCommentText.setTextColor(theme.getPrimaryTextColor(holder.itemView.getContext()));
        binding.txtMySubmittedCommentDate.setTextColor(theme.getSecondaryTextColor(holder.itemView.getContext()));
        binding.txtMySubmittedCommentRepliesCount.setTextColor(theme.getSecondaryTextColor(holder.itemView.getContext()));
        // INVISIBLE, not GONE, keeps the cover's space in the row when there is no URI.
        if (!TextUtils.isEmpty(comment.bookCoverUri)) {
            binding.imgMySubmittedCommentBookCover.setVisibility(View.VISIBLE);
            binding.imgMySubmittedCommentBookCover.setCoverUrl(comment.bookCoverUri, false, false);
        } else {
            binding.imgMySubmittedCommentBookCover.setVisibility(View.INVISIBLE);
        }
        // The position is read at tap time, so it follows moves made since the bind. For a row
        // being removed it can be NO_POSITION, which is passed on as is.
        binding.clSubmittedCommentsRoot.setOnClickListener(v -> fragment.onItemClick(holder.getBindingAdapterPosition(), v));
        // The rating screen sets its new stars on the comment it gets: a copy, so the reloaded row still differs from the one shown and is redrawn.
        binding.txtMySubmittedCommentEditIcon.setOnClickListener(v -> fragment.startCommentRateFragment(new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(comment), Callback4.class), null));
    }

    /**
     * Keeps the binding so each bind reaches the views without lookups.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemCommentSubmittedBinding binding;

        Holder(ItemCommentSubmittedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
