package unnamed;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.dialogfragments.UserCategoriesManagerBottomSheet;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.dataprovider.data.LibraryUserCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer of ApiRepository.getBookCategories for MainActivity (kind 0): the user's shelves are
 * added to the given list and the book's shelf manager (UserCategoriesManagerBottomSheet) opens
 * with them; on failure an error dialog. The progress indicator is stopped either way.
 */
public final class UserCategoriesCallback implements retrofit.Callback<List<LibraryUserCategory>> {

    public final MainActivity activity;
    public final List<LibraryUserCategory> categories;
    public final int kind;
    public final BookWrapper book;

    public UserCategoriesCallback(MainActivity mainActivity, ArrayList<LibraryUserCategory> list, int kind, BookWrapper bookWrapper) {
        this.activity = mainActivity;
        this.categories = list;
        this.kind = kind;
        this.book = bookWrapper;
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        activity.stopProgress();
        DialogManager.instance.show(activity, activity.getResources().getString(R.string.error_get_data));
        DialogManager.dismissAll();
    }

    @Override
    public void success(List<LibraryUserCategory> shelves, retrofit.client.Response response) {
        if (shelves != null) categories.addAll(shelves);
        activity.stopProgress();
        // The library's shelf manager sheet opens with the book and the shelves (checked where
        // the book is on them).
        UserCategoriesManagerBottomSheet sheet = new UserCategoriesManagerBottomSheet();
        sheet.createBundle(book, categories);
        sheet.show(activity.getSupportFragmentManager(), "");
    }
}
