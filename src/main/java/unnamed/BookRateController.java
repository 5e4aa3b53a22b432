/*
 * Holds one rateable item in a list row and turns user actions on it into navigation. submitRate
 * copies the bound book's identifying fields, the given rating and a fresh copy of each rate
 * detail into a new object, then hands that object to the onSubmit function. openBook resolves the
 * hosting activity from a view context and opens the book's page. Both methods read the public
 * book field, which nothing in this class assigns, so it must be bound before either of them runs.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BookRateController extends RecyclerView.ViewHolder {
    /**
     * The item this row shows. submitRate expects it to be non-null, while openBook does nothing
     * when it is null.
     */
    public Callback4 book;
    public final Function1 onSubmit;
    public final CommentListFragmentViewModel viewModel;
    public final ContentItemBinding scope;

    public BookRateController(Function1 startRateFragment, CommentListFragmentViewModel viewModel,
            ContentItemBinding scope) {
        super(scope.getRoot());
        CommonUtils.checkNotNullParameter(startRateFragment, "startRateFragment");
        CommonUtils.checkNotNullParameter(viewModel, "viewModel");
        this.onSubmit = startRateFragment;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    /**
     * Unwraps ContextWrapper layers through getBaseContext until it reaches an AppCompatActivity.
     * A chain that ends in a context that is not a wrapper, such as an application's base context,
     * returns null.
     */
    public static MainActivityInterface findActivity(Context context) {
        MainActivityInterface activity;
        if (context == null) {
            activity = null;
        } else if (context instanceof AppCompatActivity) {
            activity = (MainActivityInterface) context;
        } else if (context instanceof ContextWrapper) {
            activity = findActivity(((ContextWrapper) context).getBaseContext());
        } else {
            activity = null;
        }
        return activity;
    }

    public final void submitRate(float rating) {
        Callback4 builder = new Callback4(); // the decompiled BookRating: what the rating screen takes
        Callback4 book1 = book;
        CommonUtils.checkNotNull(book1);
        builder.bookId = book1.bookId;

        Callback4 book2 = book;
        CommonUtils.checkNotNull(book2);
        builder.bookName = book2.bookName;

        Callback4 book3 = book;
        CommonUtils.checkNotNull(book3);
        builder.bookType = book3.bookType;

        Callback4 book4 = book;
        CommonUtils.checkNotNull(book4);
        builder.creationDate = book4.creationDate;

        Callback4 book5 = book;
        CommonUtils.checkNotNull(book5);
        builder.bookCoverUri = book5.bookCoverUri;

        builder.rate = rating;
        // Each detail is copied into a new RateDetail that keeps its id, point and title, with
        // null as the second argument. The submitted object therefore holds its own detail
        // instances rather than the bound book's.
        ArrayList<RateDetail> items = new ArrayList<>();
        Callback4 book6 = book;
        CommonUtils.checkNotNull(book6);
        Callback4 reviewDetails = book6; // the decompiled ReviewDetails: the item's own rate details
        List<RateDetail> rateDetailsItem = null;

        if (reviewDetails != null) {
            rateDetailsItem = reviewDetails.rateDetails;
        }
        
        if (rateDetailsItem != null) {
            for (RateDetail next : rateDetailsItem) {
                RateDetail build = new RateDetail(next.getId(), null, next.getPoint());
                build.title = next.getTitle();
                items.add(build);
            }
        }

        // When the book has no rate details, the submitted list is empty rather than null.
        builder.rateDetails = items;
        onSubmit.invoke(builder);
    }

    /** The cover's click (the decompiled DispatchClickListener kind 7): the bound book's page. */
    public final void openBook(Context context) {
        MainActivityInterface activity = findActivity(context);
        if (activity instanceof ir.zennetro.mybook.core.MainActivity && book != null) {
            ((ir.zennetro.mybook.core.MainActivity) activity).startBookDetailsFragmentAsync(book.bookId, null, 0, null);
        }
    }
}
