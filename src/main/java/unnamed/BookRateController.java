package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rating row holder. submitRate builds a BookRating from the bound book and passes it to onSubmit.
 */
public final class BookRateController extends BaseViewHolder {
    /**
     * Must be assigned before submitRate. Every read there is null-checked and throws if it is
     * null.
     */
    public ReviewBook book;
    public final StartRateFragmentCallback onSubmit;
    public final CommentListFragmentViewModel viewModel;
    public final ContentItemBinding scope;

    public BookRateController(StartRateFragmentCallback startRateFragment, CommentListFragmentViewModel viewModel,
            ContentItemBinding scope) {
        CommonUtils.checkNotNullParameter(startRateFragment, "startRateFragment");
        CommonUtils.checkNotNullParameter(viewModel, "viewModel");
        super(scope, null);
        this.onSubmit = startRateFragment;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    /**
     * Follows getBaseContext through ContextWrapper layers until it finds an AppCompatActivity.
     * Returns null for a null context or when the chain ends elsewhere. The AppCompatActivity
     * found is expected to be a BookContext, and the cast throws otherwise.
     */
    public static BookContext findActivity(Context context) {
        BookContext activity;
        if (context == null) {
            activity = null;
        } else if (context instanceof AppCompatActivity) {
            activity = (BookContext) context;
        } else if (context instanceof ContextWrapper) {
            activity = findActivity(((ContextWrapper) context).getBaseContext());
        } else {
            activity = null;
        }
        return activity;
    }

    public final void submitRate(float rating) {
        BookRating builder = new BookRating();
        ReviewBook book1 = book;
        CommonUtils.checkNotNull(book1);
        builder.bookId = book1.getBookId();

        ReviewBook book2 = book;
        CommonUtils.checkNotNull(book2);
        builder.bookName = book2.getBookTitle();

        ReviewBook book3 = book;
        CommonUtils.checkNotNull(book3);
        builder.bookType = book3.getType();

        ReviewBook book4 = book;
        CommonUtils.checkNotNull(book4);
        builder.creationDate = book4.getCreationDate();

        ReviewBook book5 = book;
        CommonUtils.checkNotNull(book5);
        builder.bookCoverUri = book5.getCoverUri();

        // The rating is stored as given. No range check is made here.
        builder.rate = rating;
        ArrayList<RateDetail> items = new ArrayList<>();
        ReviewBook book6 = book;
        CommonUtils.checkNotNull(book6);
        ReviewDetails reviewDetails = book6.getReviewDetails();
        List<RateDetailEntry> rateDetailsItem = null;

        // If the details or their rate list are missing, rateDetails becomes an empty list, never
        // null.
        if (reviewDetails != null) {
            rateDetailsItem = reviewDetails.getRateDetails();
        }
        
        if (rateDetailsItem != null) {
            for (RateDetailEntry next : rateDetailsItem) {
                // Each entry is copied into a new RateDetail, so the request does not share the
                // book's entry objects.
                RateDetail build = new RateDetail(next.getId(), next.getPoint());
                build.title = next.getTitle();
                items.add(build);
            }
        }

        builder.rateDetails = items;
        onSubmit.invoke(builder);
    }
}
