package unnamed;

import ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel;

public final class LibraryCategoriesLoadCoroutine extends i27 implements nn2 {
    public final LibraryCategoriesV2ViewModel viewModel;

    public LibraryCategoriesLoadCoroutine(LibraryCategoriesV2ViewModel libraryCategoriesV2ViewModel, d41 continuation) {
        // The arity of 2 matches invoke, which takes the scope and the continuation.
        super(2, continuation);
        this.viewModel = libraryCategoriesV2ViewModel;
    }

    @Override
    public final d41 create(Object obj, d41 continuation) {
        // Each run gets a fresh instance bound to the same view model.
        return new LibraryCategoriesLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LibraryCategoriesLoadCoroutine) create((g61) obj, (d41) obj2)).invokeSuspend(yq7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h61 coroutineSingletons = h61.COROUTINE_SUSPENDED;
        z82.b0(obj);
        // There is no suspension point, so the provider result is returned directly.
        return this.viewModel.categoriesProvider.get();
    }
}
