/*
 * Builds one ItemsState from the three latest flow values. The header is cast to LibraryItemState,
 * a null book list becomes an empty list, the empty flag is cast to Boolean, and the read flag
 * comes from the view model.
 */
package unnamed;

import ir.privazo.library.fragment.library.LibraryViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

/**
 * The transform of LibraryViewModel's combine(uiState, booksState, emptyState): the three states
 * as one ItemsState. It never suspends.
 */
public final class CombineLambda implements Function4<Object, Object, Object, Continuation<? super ItemsState>, Object> {
    public final LibraryViewModel viewModel;

    public CombineLambda(LibraryViewModel viewModel, Continuation<?> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object header, Object books, Object empty, Continuation<? super ItemsState> continuation) {
        LibraryItemState state = (LibraryItemState) header;
        // The view model's category is read on every call, so the flag follows whatever category
        // is set when the flows emit.
        boolean isRead = viewModel.category == LibraryCategory.LIBRARY_CATEGORY_READ;
        // Any header that is not a FirstPageHeader counts as a library that is not empty.
        boolean libraryEmpty = state instanceof FirstPageHeader && ((FirstPageHeader) state).isLibraryEmpty;
        // A null books value is replaced by an immutable empty list, so ItemsState is never handed
        // a null list here.
        return new ItemsState(state, books == null ? Collections.emptyList() : (List) books, isRead, (Boolean) empty, libraryEmpty);
    }
}
