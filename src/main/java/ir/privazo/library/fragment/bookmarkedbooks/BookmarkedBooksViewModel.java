/*
 * Hilt view model that only holds the injected LibraryRepository for the bookmarked-books screen.
 * It has no behaviour of its own.
 */
package ir.privazo.library.fragment.bookmarkedbooks;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import unnamed.LibraryRepository;

@HiltViewModel
public final class BookmarkedBooksViewModel extends ViewModel {
    public final LibraryRepository libraryRepository;

    @Inject
    public BookmarkedBooksViewModel(LibraryRepository libraryRepository) {
        this.libraryRepository = libraryRepository;
    }
}
