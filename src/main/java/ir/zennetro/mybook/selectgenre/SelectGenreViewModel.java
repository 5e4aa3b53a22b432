package ir.zennetro.mybook.selectgenre;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityNavigator2;
import unnamed.CollectionUtils;
import unnamed.GenreFilter;
import unnamed.GenreListResponse;
import unnamed.JsonConverter;
import unnamed.LoadingState;
import unnamed.Preconditions2;
import unnamed.Resource2;
import unnamed.SelectableItem2;

/**
 * Holds the genre list and the save status. genres and status are the same objects as
 * mutableGenres and mutableStatus, exposed for observers.
 */
public final class SelectGenreViewModel extends AndroidViewModel {
    public final MutableLiveData mutableGenres = new MutableLiveData<>();
    public final MutableLiveData genres = mutableGenres;
    public final ActivityNavigator2 repository;
    public final MutableLiveData mutableStatus = new MutableLiveData<>();
    public final MutableLiveData status = mutableStatus;

    public SelectGenreViewModel(Application application, ActivityNavigator2 activityNavigator2) {
        super(application);
        Preconditions2.checkNotNullParameter(activityNavigator2, "repository");
        this.repository = activityNavigator2;
    }

    /**
     * Returns the Ids of items whose isSelected is true, in list order; the list is empty when
     * nothing is selected. Example: Ids 3 (selected), 5 (not), 9 (selected) give [3, 9]. A null
     * genres list fails the check below.
     */
    public static ArrayList getSelectedGenreIds(GenreListResponse genreListResponse) {
        List<SelectableItem2> genres = genreListResponse.genres;
        Preconditions2.checkNotNullExpressionValue(genres, "genres");
        Iterable<SelectableItem2> items = genres;
        Collection selected = new ArrayList();
        for (Object item : items) {
            SelectableItem2 it = (SelectableItem2) item;
            if (it.isSelected) {
                selected.add(item);
            }
        }
        Iterable selectedItems = (List) selected;
        // Presized to the number of selected items.
        Collection collection = new ArrayList(CollectionUtils.collectionSizeOrDefault(selectedItems));
        Iterator iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            collection.add(Integer.valueOf(((SelectableItem2) next).Id));
        }
        return (ArrayList) collection;
    }

    public final void saveGenres(GenreListResponse genreListResponse) {
        // Loading is posted before the request starts, so observers see it before any result.
        this.mutableStatus.setValue(new Resource2(new LoadingState(true)));
        GenreFilter genreFilter = new GenreFilter();
        List<SelectableItem2> genres = genreListResponse.genres;
        Preconditions2.checkNotNullExpressionValue(genres, "genres");
        Iterable<SelectableItem2> items = genres;
        Collection selected = new ArrayList();
        for (Object item : items) {
            SelectableItem2 it = (SelectableItem2) item;
            if (it.isSelected) {
                selected.add(item);
            }
        }
        // Same selection as getSelectedGenreIds. Change both if the rule for a selected genre
        // changes.
        Iterable selectedItems = (List) selected;
        Collection collection = new ArrayList(CollectionUtils.collectionSizeOrDefault(selectedItems));
        Iterator iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            collection.add(Integer.valueOf(((SelectableItem2) next).Id));
        }
        genreFilter.genreIds = (ArrayList) collection;
        this.repository.database.editGenres(genreFilter, new JsonConverter(this, 8));
    }
}
