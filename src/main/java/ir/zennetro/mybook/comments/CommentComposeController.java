package ir.zennetro.mybook.comments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import io.reactivex.disposables.CompositeDisposable;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.comments.data.CommentsClient;
import unnamed.Callback4;
import unnamed.CheckInResultCallback;
import unnamed.Comment;
import unnamed.CommentRequest;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;

/**
 * The rate-and-comment form shared by SendCommentNewFragment, CommentRatingFragment and
 * CommentTextDetailsFragment: the book, stars, "would you recommend it?", the text and "submit".
 * A comment with a parent (replyTo) is a reply: text only. Saving goes through CommentsClient;
 * on success the host goes back.
 */
public final class CommentComposeController {
    /** Bundle keys MainActivity uses. */
    public static final String ARG_COMMENT = "ArgsCommentWrapperBundle";

    private final Fragment host;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Callback4 comment;
    private View root;
    private RatingBar rating;
    private RadioGroup recommend;
    private EditText text;
    private Button submit;
    private ProgressBar progress;
    private TextView book;
    private TextView rateTitle;
    private TextView recommendTitle;

    public CommentComposeController(Fragment host) {
        this.host = host;
    }

    /** The comment being written, from the host's arguments (either key). */
    public static Callback4 commentFrom(Bundle args) {
        if (args == null) {
            return new Callback4();
        }
        Object value = args.getSerializable(ARG_COMMENT);
        if (value == null) {
            value = args.getSerializable(Comment.BUNDLE_KEY);
        }
        if (value instanceof Callback4) {
            return (Callback4) value;
        }
        Callback4 c = new Callback4();
        if (value instanceof Comment) {
            Comment source = (Comment) value;
            c.bookId = source.bookId;
            c.bookName = source.bookName;
            c.bookCoverUri = source.bookCoverUri;
            c.bookType = source.bookType;
            c.rate = source.rate;
            c.recommendation = source.recommendation;
            c.comment = source.comment;
            c.parentId = source.parentId;
        }
        return c;
    }

    public boolean isReply() {
        return comment != null && comment.parentId != 0;
    }

    public View create(LayoutInflater inflater, ViewGroup container, Callback4 comment, boolean focusText) {
        this.comment = comment;
        root = inflater.inflate(R.layout.comment_compose, container, false);
        ImageView cover = root.findViewById(R.id.comment_compose_cover);
        book = root.findViewById(R.id.comment_compose_book);
        rateTitle = root.findViewById(R.id.comment_compose_rate_title);
        recommendTitle = root.findViewById(R.id.comment_compose_recommend_title);
        rating = root.findViewById(R.id.comment_compose_rating);
        recommend = root.findViewById(R.id.comment_compose_recommend);
        text = root.findViewById(R.id.comment_compose_text);
        submit = root.findViewById(R.id.comment_compose_submit);
        progress = root.findViewById(R.id.comment_compose_progress);
        book.setText(comment.bookName);
        if (!TextUtils.isEmpty(comment.bookCoverUri)) {
            Glide.with(cover).load(comment.bookCoverUri).into(cover);
        }
        if (isReply()) {
            rateTitle.setVisibility(View.GONE);
            rating.setVisibility(View.GONE);
            recommendTitle.setVisibility(View.GONE);
            recommend.setVisibility(View.GONE);
            text.setHint(R.string.comment_reply_hint);
        } else {
            rating.setRating(comment.rate);
            switch (comment.recommendation) {
                case Comment.YesIDo:
                    recommend.check(R.id.comment_recommend_yes);
                    break;
                case Comment.SoSo:
                    recommend.check(R.id.comment_recommend_soso);
                    break;
                case Comment.NoItsBullshit:
                    recommend.check(R.id.comment_recommend_no);
                    break;
                default:
                    break;
            }
            text.setText(comment.comment);
        }
        if (focusText) {
            text.requestFocus();
        }
        submit.setOnClickListener(v -> submit());
        return root;
    }

    private void submit() {
        String body = text.getText() == null ? "" : text.getText().toString().trim();
        if (isReply()) {
            if (body.isEmpty()) {
                toastError(host.getString(R.string.comment_reply_needed));
                return;
            }
        } else if (rating.getRating() < 1) {
            toastError(host.getString(R.string.comment_rate_needed));
            return;
        }
        hideKeyboard();
        PrivazoAppRepository repository = repository();
        if (repository == null) {
            return;
        }
        CommentsClient client = new CommentsClient(repository);
        CommentRequest request = client.request();
        request.bookId = comment.bookId;
        request.parentId = comment.parentId;
        request.rate = isReply() ? 0 : rating.getRating();
        int checked = recommend.getCheckedRadioButtonId();
        request.recommendation = checked == R.id.comment_recommend_yes ? Comment.YesIDo
                : checked == R.id.comment_recommend_soso ? Comment.SoSo
                : checked == R.id.comment_recommend_no ? Comment.NoItsBullshit : Comment.NoIdea;
        request.comment = body;
        setBusy(true);
        disposables.add(client.submit(request, new CheckInResultCallback<Callback4>() {
            @Override
            public void onResult(Callback4 result) {
                setBusy(false);
                if (!host.isAdded()) {
                    return;
                }
                ToastHelper.INSTANCE.showSuccess(host.requireContext(), host.getString(R.string.comment_submitted));
                host.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }

            @Override
            public void onError(String message) {
                setBusy(false);
                toastError(TextUtils.isEmpty(message) ? host.getString(R.string.network_error_message) : message);
            }
        }));
    }

    private PrivazoAppRepository repository() {
        Object activity = host.getActivity();
        if (activity instanceof unnamed.MainActivityInterface) {
            return ((unnamed.MainActivityInterface) activity).getPrivazoAppRepository();
        }
        return null;
    }

    private void toastError(String message) {
        if (host.isAdded()) {
            ToastHelper.INSTANCE.showError(host.requireContext(), message);
        }
    }

    private void setBusy(boolean busy) {
        if (root == null) {
            return;
        }
        submit.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
        progress.setVisibility(busy ? View.VISIBLE : View.GONE);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) host.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
    }

    public void syncTheme(ThemeResourceProvider theme) {
        if (root == null || host.getContext() == null) {
            return;
        }
        Context context = host.requireContext();
        root.setBackgroundColor(theme.getBackgroundColor(context));
        book.setTextColor(theme.getPrimaryTextColor(context));
        rateTitle.setTextColor(theme.getPrimaryTextColor(context));
        recommendTitle.setTextColor(theme.getPrimaryTextColor(context));
        text.setTextColor(theme.getPrimaryTextColor(context));
        text.setHintTextColor(theme.getSecondaryTextColor(context));
    }

    public void dispose() {
        disposables.clear();
    }
}
