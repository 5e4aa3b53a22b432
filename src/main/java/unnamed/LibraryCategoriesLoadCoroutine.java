/*
 * Kotlin suspend lambda that returns the view model's downloaded-books list from its confirmed
 * cache. invoke builds a new instance through create for each call and runs invokeSuspend with
 * Unit. invokeSuspend rethrows a failed resumed result and otherwise returns the list in a single
 * step, with no suspension point.
 */
package unnamed;

import ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class LibraryCategoriesLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LibraryCategoriesV2ViewModel viewModel;

    public LibraryCategoriesLoadCoroutine(LibraryCategoriesV2ViewModel libraryCategoriesV2ViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = libraryCategoriesV2ViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LibraryCategoriesLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, or the casts
        // throw.
        return ((LibraryCategoriesLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure; a successful result value is otherwise
        // ignored.
        ResultKt.throwOnFailure(obj);
        // Called without a continuation, so it completes within this single step and its value is
        // the coroutine's result.
        return this.viewModel.confirmedDownloadedBooksCache.getDownloadedBooks();
    }
}
