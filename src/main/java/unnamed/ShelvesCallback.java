/*
 * A Retrofit callback for a shelves request about one book. On success, each returned shelf is
 * appended to the supplied list as a LibraryUserCategory, then a BookCategoryFragment is shown
 * with the book's serialized fields plus the whole list as JSON under BUNDLE. On failure, an error
 * dialog with the error_get_data text is shown instead. In both cases the activity's progress
 * indicator is hidden before any dialog or fragment appears.
 */
package unnamed;

import android.os.Bundle;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public final class ShelvesCallback implements Callback {

    public final MainActivity activity;
    public final List categories;
    public final BookWrapper book;

    public ShelvesCallback(MainActivity mainActivity, ArrayList arrayList, BookWrapper bookWrapper) {
        this.activity = mainActivity;
        this.categories = arrayList;
        this.book = bookWrapper;
    }

    @Override // retrofit.Callback
    public final void failure(RetrofitError retrofitError) {
        MainActivity activity = this.activity;
        activity.hideProgress();
        DialogManager.instance.create(activity, activity.getResources().getString(R.string.error_get_data));
        DialogManager.show();
    }

    @Override // retrofit.Callback
    public final void success(Object obj, Response response) {
        // The body must be a ShelvesResponse; any other type makes this cast throw
        // ClassCastException.
        ShelvesResponse shelvesResponse = (ShelvesResponse) obj;
        Iterator<Shelf> it = shelvesResponse.getShelves().iterator();
        while (it.hasNext()) {
            Shelf item = it.next();
            // The list is appended to, not cleared, so any entries already in it stay ahead of the
            // new shelves and also go into the JSON.
            this.categories.add(new LibraryUserCategory(item.getId(), item.getTitle(), item.isChecked()));
        }
        MainActivity activity = this.activity;
        activity.hideProgress();
        BookCategoryFragment bookCategoryFragment = new BookCategoryFragment();
        Bundle arguments = this.book.serialize(new Bundle());
        arguments.putString("BUNDLE", new JsonConverter().toJson(this.categories));
        bookCategoryFragment.setArguments(arguments);
        bookCategoryFragment.show(activity.getSupportFragmentManager(), "");
    }
}
