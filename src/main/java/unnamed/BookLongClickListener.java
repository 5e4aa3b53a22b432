package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetFragment;

/**
 * Long press on a book of a store list: opens the recommendation feedback sheet of the book.
 * source records which row kind the press came from.
 */
public final class BookLongClickListener implements View.OnLongClickListener {
    public final Object holder;
    public final BookWrapper book;
    public final int source;

    public BookLongClickListener(Object holder, BookWrapper book, int source) {
        this.holder = holder;
        this.book = book;
        this.source = source;
    }

    public BookLongClickListener(Object holder, BookWrapper book) {
        this(holder, book, 0);
    }

    @Override
    public boolean onLongClick(View view) {
        return showFeedbackSheet(view, book);
    }

    /** Shows the sheet over the activity of view; false when there is no activity. */
    static boolean showFeedbackSheet(View view, BookWrapper book) {
        android.content.Context context = view.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof AppCompatActivity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof AppCompatActivity) || book == null) {
            return false;
        }
        new RecommendationFeedbackBottomSheetFragment(book).show(
                ((AppCompatActivity) context).getSupportFragmentManager(),
                "RecommendationFeedbackBottomSheetFragmentTag");
        return true;
    }
}
