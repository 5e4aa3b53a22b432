/*
 * List item holder that turns a chosen rating into a Comment draft and passes it to the callback
 * given at construction. The book field has to be assigned from outside before submitRate runs.
 * The draft copies the book's id, title, type, creation date and cover, the rating, and the rate
 * details converted to ScoredItems.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.ItemCommentUnsubmittedBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommentRateSubmitter extends ClickableViewHolder {
    public static final int ITEM_TYPE = 0;
    public final ItemCommentUnsubmittedBinding binding;
    public BookInfo3 book;
    public final ValueFunction startRateCallback;
    public final CommentListFragmentViewModel viewModel;

    public CommentRateSubmitter(ValueFunction valueFunction, CommentListFragmentViewModel commentListFragmentViewModel, ItemCommentUnsubmittedBinding itemCommentUnsubmittedBinding) {
        super(itemCommentUnsubmittedBinding, null);
        Intrinsics.checkNotNullParameter(valueFunction, "startRateFragment");
        Intrinsics.checkNotNullParameter(commentListFragmentViewModel, "viewModel");
        this.startRateCallback = valueFunction;
        this.viewModel = commentListFragmentViewModel;
        this.binding = itemCommentUnsubmittedBinding;
    }

    /**
     * Walks the chain of ContextWrapper base contexts until it reaches an AppCompatActivity, then
     * casts that to MainActivity. A null context, or a chain that ends in a context that is not a
     * wrapper, gives null.
     */
    public static MainActivity findMainActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof AppCompatActivity) {
            return (MainActivity) context;
        }
        return context instanceof ContextWrapper ? findMainActivity(((ContextWrapper) context).getBaseContext()) : null;
    }

    public final void submitRate(float f) {
        Comment comment = new Comment();
        // Each checkNotNull throws NullPointerException while book is still unset, and this
        // happens before the callback is reached.
        BookInfo3 book = this.book;
        Intrinsics.checkNotNull(book);
        comment.bookId = book.getBookId();
        BookInfo3 book2 = this.book;
        Intrinsics.checkNotNull(book2);
        comment.bookName = book2.getBookTitle();
        BookInfo3 book3 = this.book;
        Intrinsics.checkNotNull(book3);
        comment.bookType = book3.getType();
        BookInfo3 book4 = this.book;
        Intrinsics.checkNotNull(book4);
        comment.creationDate = book4.getCreationDate();
        BookInfo3 book5 = this.book;
        Intrinsics.checkNotNull(book5);
        comment.bookCoverUri = book5.getCoverUri();
        comment.rate = f;
        // Missing review details or a null rate list leave rateDetails as an empty list rather
        // than null. Each RateDetail becomes a ScoredItem carrying its id, point and title.
        ArrayList<ScoredItem> arrayList = new ArrayList<>();
        BookInfo3 book6 = this.book;
        Intrinsics.checkNotNull(book6);
        BookReviewDetails reviewDetails = book6.getReviewDetails();
        if (reviewDetails != null) {
            List<RateDetail> rateDetails = reviewDetails.getRateDetails();
            if (rateDetails != null) {
                for (RateDetail it : rateDetails) {
                    ScoredItem scoredItem = new ScoredItem(it.getId(), it.getPoint());
                    scoredItem.title = it.getTitle();
                    arrayList.add(scoredItem);
                }
            }
        }
        comment.rateDetails = arrayList;
        this.startRateCallback.invoke(comment);
    }
}
