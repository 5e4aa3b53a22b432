package ir.zennetro.mybook.comments;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.comments.data.CommentsClient;
import unnamed.Callback4;
import unnamed.CheckInResultCallback;
import unnamed.NumberFormatter;

/**
 * A page of the "my comments" screen: the user's comments (submitted) or the owned books still to
 * rate (unsubmitted). A row opens the rating screen (write or edit). Reloads when shown again.
 */
public final class CommentListController {
    private final Fragment host;
    private final boolean submitted;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<Callback4> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private ProgressBar progress;
    private TextView empty;

    public CommentListController(Fragment host, boolean submitted) {
        this.host = host;
        this.submitted = submitted;
    }

    public View create(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.comment_list_page, container, false);
        RecyclerView list = root.findViewById(R.id.comment_list);
        progress = root.findViewById(R.id.comment_list_progress);
        empty = root.findViewById(R.id.comment_list_empty);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        empty.setText(submitted ? R.string.comments_empty_submitted : R.string.comments_empty_unsubmitted);
        return root;
    }

    public void load() {
        Object activity = host.getActivity();
        if (!(activity instanceof unnamed.MainActivityInterface)) {
            return;
        }
        PrivazoAppRepository repository = ((unnamed.MainActivityInterface) activity).getPrivazoAppRepository();
        CommentsClient client = new CommentsClient(repository);
        if (items.isEmpty()) {
            progress.setVisibility(View.VISIBLE);
        }
        CheckInResultCallback<List<Callback4>> callback = new CheckInResultCallback<List<Callback4>>() {
            @Override
            public void onResult(List<Callback4> result) {
                if (!host.isAdded()) {
                    return;
                }
                progress.setVisibility(View.GONE);
                items.clear();
                if (result != null) {
                    items.addAll(result);
                }
                adapter.notifyDataSetChanged();
                empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String message) {
                if (!host.isAdded()) {
                    return;
                }
                progress.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(message)) {
                    empty.setText(message);
                }
            }
        };
        disposables.add(submitted ? client.myComments(callback) : client.unsubmitted(callback));
    }

    private void open(Callback4 comment) {
        Object activity = host.getActivity();
        if (activity instanceof ir.zennetro.mybook.core.MainActivity) {
            ((ir.zennetro.mybook.core.MainActivity) activity).startCommentRatingFragment(comment);
        }
    }

    public void dispose() {
        disposables.clear();
    }

    private final class Adapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Callback4 comment = items.get(position);
            holder.book.setText(comment.bookName);
            holder.rating.setVisibility(submitted ? View.VISIBLE : View.GONE);
            holder.rating.setRating(comment.rate);
            holder.text.setText(comment.comment);
            holder.text.setVisibility(TextUtils.isEmpty(comment.comment) ? View.GONE : View.VISIBLE);
            if (submitted && comment.repliesCount > 0) {
                holder.action.setText(host.getString(R.string.comments_replies, NumberFormatter.format(String.valueOf(comment.repliesCount))));
            } else {
                holder.action.setText(submitted ? R.string.comments_edit : R.string.comments_write);
            }
            Glide.with(holder.cover).clear(holder.cover);
            if (!TextUtils.isEmpty(comment.bookCoverUri)) {
                Glide.with(holder.cover).load(comment.bookCoverUri).into(holder.cover);
            }
            holder.itemView.setOnClickListener(v -> open(comment));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView book;
        final RatingBar rating;
        final TextView text;
        final TextView action;

        Holder(View view) {
            super(view);
            cover = view.findViewById(R.id.my_comment_cover);
            book = view.findViewById(R.id.my_comment_book);
            rating = view.findViewById(R.id.my_comment_rating);
            text = view.findViewById(R.id.my_comment_text);
            action = view.findViewById(R.id.my_comment_action);
        }
    }
}
