package ir.zennetro.mybook.fragments.comments.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.AndroidViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;
import io.reactivex.disposables.CompositeDisposable;
import ir.privazo.repository.model.cover.BookCoverRepository;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.comments.data.CommentsClient;
import unnamed.Callback4;
import unnamed.Comment;
import unnamed.CommentRequest;

/**
 * The rating screen's dependencies as the Hilt graph builds them, and the saving of its rating
 * (a new comment or an edit of one) through the comment calls; the answer is told in a toast.
 */
@HiltViewModel
public final class CommentRatingFragmentViewModel extends AndroidViewModel {
    public final BookCoverRepository coverRepository;
    public final PrivazoAppRepository repository;
    /** The saves; not cleared with the screen, which leaves as soon as the rating is handed over. */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @javax.inject.Inject
    public CommentRatingFragmentViewModel(Application application, BookCoverRepository coverRepository,
                                          PrivazoAppRepository repository) {
        super(application);
        this.coverRepository = coverRepository;
        this.repository = repository;
    }

    /** Saves a new rating (the book, rate, recommendation and text of the comment). */
    public void submitBookComment(Comment comment) {
        save(comment);
    }

    /** Saves the edited rating of a comment the user wrote before (the server keeps one per book). */
    public void editBookComment(Comment comment) {
        save(comment);
    }

    private void save(Comment comment) {
        CommentsClient client = new CommentsClient(repository);
        CommentRequest request = client.request();
        request.bookId = comment.bookId;
        request.commentId = comment.id;
        request.parentId = comment.parentId;
        request.rate = comment.rate;
        request.recommendation = comment.recommendation;
        request.comment = comment.comment;
        disposables.add(client.submit(request, new retrofit.Callback<Callback4>() {
            @Override
            public void success(Callback4 result, retrofit.client.Response response) {
                toast(getApplication().getString(R.string.comment_submitted));
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
                String message = error.getMessage();
                toast(TextUtils.isEmpty(message) ? getApplication().getString(R.string.network_error_message) : message);
            }
        }));
    }

    private void toast(String message) {
        Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
