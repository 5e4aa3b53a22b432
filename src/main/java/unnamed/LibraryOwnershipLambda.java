/*
 * A coroutine block that decides which delete confirmation to show for a single library book. It
 * takes one id from bookIds through ju0.i0, looks that book up in the view model's repository, and
 * returns SINGLE_OWNED only if the book exists and isMine() holds.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.library.selection.LibrarySelectionViewModel;
import ir.privazo.repository.library.repo.library.DefaultLibraryRepository;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LibraryOwnershipLambda extends i27 implements Function2 {
    public final LibrarySelectionViewModel viewModel;
    public final Set bookIds;

    public LibraryOwnershipLambda(LibrarySelectionViewModel librarySelectionViewModel, Set set, d41 continuation) {
        super(2, continuation);
        this.viewModel = librarySelectionViewModel;
        this.bookIds = set;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each call builds a fresh copy via create and runs it with Unit as the resumed value.
        return ((LibraryOwnershipLambda) create((g61) object, (d41) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final d41 create(Object obj, d41 continuation) {
        // The copy shares viewModel and bookIds and differs only in its continuation.
        return new LibraryOwnershipLambda(this.viewModel, this.bookIds, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h61 coroutineSingletons = h61.COROUTINE_SUSPENDED;
        z82.b0(obj);
        LibraryRepository libraryRepository = this.viewModel.repository;
        // The cast throws ClassCastException unless the repository is a DefaultLibraryRepository.
        BookWrapper bookById = ((DefaultLibraryRepository) libraryRepository).getBookById(((Number) ju0.i0(this.bookIds)).intValue());
        if (bookById != null && bookById.isMine()) {
            return DeleteConfirmType.SINGLE_OWNED;
        }
        // A missing book also falls through here, so an unknown id is treated as borrowed.
        return DeleteConfirmType.SINGLE_BORROWED;
    }
}
