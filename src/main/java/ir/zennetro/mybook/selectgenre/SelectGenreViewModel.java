/*
 * Fetches the genre catalogue and saves the user's chosen genres through the repository's
 * apiRepository, publishing each step as LiveData. Each call first posts a loading ResourceState.
 * On success it posts a loaded state and then the payload. On failure it posts the error text,
 * with a null message turned into an empty string. Saving reduces the list to the Ids of selected
 * items, in list order, and sends them in a GenreFilter; getSelectedGenreIds returns that same
 * reduction without sending it.
 */
package ir.zennetro.mybook.selectgenre;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ir.privazo.repository.model.repo.PrivazoAppRepository;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GenreFilter;
import unnamed.GenreResponse;
import unnamed.GenreSaveResponse;
import unnamed.InProgressState;
import unnamed.ResourceState;
import unnamed.SelectableItem2;

/**
 * Holds the genre list and the save status. genres and status are the same objects as
 * mutableGenres and mutableStatus, exposed for observers. The genre dialog observes genreResponse
 * (the loaded genres), showGenreData (the server's message after a save) and inProgressData
 * (InProgressState true while loading, false when loaded; an error text when loading failed).
 */
public final class SelectGenreViewModel extends AndroidViewModel {
    public final MutableLiveData mutableGenres = new MutableLiveData<>();
    public final MutableLiveData genres = mutableGenres;
    public final PrivazoAppRepository repository;
    public final MutableLiveData<GenreResponse> genreResponse = new MutableLiveData<>();
    public final MutableLiveData<String> showGenreData = new MutableLiveData<>();
    public final MutableLiveData<ResourceState> inProgressData = new MutableLiveData<>();
    /**
     * Tracks save progress only; load progress lives in inProgressData.
     */
    public final MutableLiveData mutableStatus = new MutableLiveData<>();
    public final MutableLiveData status = mutableStatus;

    public SelectGenreViewModel(Application application, PrivazoAppRepository appRepository) {
        super(application);
        // Rejects a null repository at construction, so the calls below use it without further
        // checks.
        Intrinsics.checkNotNullParameter(appRepository, "repository");
        this.repository = appRepository;
    }

    /** Loads the genres (GET v2/genres): inProgressData tells loading, loaded or the error. */
    public final void loadGenres() {
        // Posted before the request so observers show progress from the start; success sets it to
        // false before publishing the list, so observers see the loaded state first.
        inProgressData.setValue(new ResourceState(new InProgressState(true)));
        repository.apiRepository.getGenres(new retrofit.Callback<GenreResponse>() {
            @Override
            public void success(GenreResponse result, retrofit.client.Response response) {
                inProgressData.setValue(new ResourceState(new InProgressState(false)));
                genreResponse.setValue(result);
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
                String message = error.getMessage();
                // Failure leaves genreResponse at its last value and posts only the text; a null
                // message becomes an empty string so the error state always carries a string.
                inProgressData.setValue(new ResourceState(message == null ? "" : message));
            }
        });
    }

    /**
     * Returns the Id of every selected genre in list order, with duplicates kept. Example: Ids 3
     * (selected), 5 (not) and 9 (selected) give [3, 9]. An empty list or no selection gives an
     * empty list, and a null genres list fails the check below.
     */
    public static ArrayList getSelectedGenreIds(GenreResponse genreListResponse) {
        List<SelectableItem2> genres = genreListResponse.genres;
        Intrinsics.checkNotNullExpressionValue(genres, "genres");
        Iterable<SelectableItem2> items = genres;
        Collection selected = new ArrayList();
        for (Object item : items) {
            SelectableItem2 it = (SelectableItem2) item;
            if (it.isSelected) {
                selected.add(item);
            }
        }
        Iterable selectedItems = (List) selected;
        // collectionSizeOrDefault gives a Collection's size and 10 otherwise; selected is a list,
        // so the capacity is exactly the number of selected items.
        Collection collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        Iterator iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            collection.add(Integer.valueOf(((SelectableItem2) next).Id));
        }
        return (ArrayList) collection;
    }

    /**
     * Publishes progress on status rather than inProgressData, then sends the selected Ids; the
     * filtering repeats getSelectedGenreIds step for step.
     */
    public final void saveGenres(GenreResponse genreListResponse) {
        this.mutableStatus.setValue(new ResourceState(new InProgressState(true)));
        GenreFilter genreFilter = new GenreFilter();
        List<SelectableItem2> genres = genreListResponse.genres;
        Intrinsics.checkNotNullExpressionValue(genres, "genres");
        Iterable<SelectableItem2> items = genres;
        Collection selected = new ArrayList();
        for (Object item : items) {
            SelectableItem2 it = (SelectableItem2) item;
            if (it.isSelected) {
                selected.add(item);
            }
        }
        Iterable selectedItems = (List) selected;
        Collection collection = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        Iterator iterator = selectedItems.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            collection.add(Integer.valueOf(((SelectableItem2) next).Id));
        }
        // With nothing selected this is an empty list, and the request is still sent.
        genreFilter.genreIds = (ArrayList) collection;
        this.repository.apiRepository.editGenres(genreFilter, new retrofit.Callback<GenreSaveResponse>() {
            @Override
            public void success(GenreSaveResponse result, retrofit.client.Response response) {
                mutableStatus.setValue(new ResourceState(new InProgressState(false)));
                // The server's message is shown in the success dialog.
                showGenreData.setValue(result.message);
            }

            @Override
            public void failure(retrofit.RetrofitError error) {
                String message = error.getMessage();
                // Same null-to-empty rule as the load failure.
                mutableStatus.setValue(new ResourceState(message == null ? "" : message));
                // The genre dialog observes only inProgressData, so its error view shows the failure.
                inProgressData.setValue(new ResourceState(message == null ? "" : message));
            }
        });
    }
}
