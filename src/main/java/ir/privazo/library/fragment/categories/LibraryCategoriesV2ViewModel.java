/*
 * Hilt view model for the categories screen that reports how many downloaded books there are. When
 * ConfirmedDownloadedBooksCache already holds a set, the callback receives its size at once, on
 * the caller's thread. Otherwise the count runs in a coroutine in viewModelScope, so the callback
 * runs later and is not delivered if the view model is cleared first.
 */
package ir.privazo.library.fragment.categories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ir.privazo.library.download.ConfirmedDownloadedBooksCache;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Inject;

import unnamed.CoroutineUtils;
import unnamed.CountCallback;
import unnamed.DispatcherProvider;
import unnamed.LibraryCategoriesCountLambdaKt;
import unnamed.LibraryRepository;

@HiltViewModel
public final class LibraryCategoriesV2ViewModel extends ViewModel {
    public final LibraryRepository libraryRepository;
    public final DispatcherProvider dispatcherProvider;
    public final ConfirmedDownloadedBooksCache confirmedDownloadedBooksCache;

    @Inject
    public LibraryCategoriesV2ViewModel(LibraryRepository libraryRepository,
                                        DispatcherProvider dispatcherProvider,
                                        ConfirmedDownloadedBooksCache confirmedDownloadedBooksCache) {
        this.libraryRepository=libraryRepository;
        this.dispatcherProvider=dispatcherProvider;
        this.confirmedDownloadedBooksCache=confirmedDownloadedBooksCache;
    }

    public final void requestDownloadedBooksCount(CountCallback callback) {
        // A null set means the cache is not filled yet. An empty set is a valid answer and reports
        // 0 immediately.
        Set cachedBooks = confirmedDownloadedBooksCache.cachedBooks;
        if (cachedBooks!=null){
            callback.invoke(cachedBooks.size());
        }else {
            // cache not filled yet: count in a coroutine
            Function2<CoroutineScope, Continuation<Object>, Object> countTask = (scope, continuation) -> LibraryCategoriesCountLambdaKt.libraryCategoriesCountLambda(this, callback, continuation);
            // The task passes this view model and the callback to the count lambda, which is
            // responsible for invoking the callback.
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(this), null, 0, countTask, 3);
        }

    }
}
