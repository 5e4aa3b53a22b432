/*
 * Runs the categories load coroutine on the view model's IO dispatcher, casts its result to a Set,
 * and passes that set's size to the callback.
 */
package unnamed

import ir.privazo.library.fragment.categories.LibraryCategoriesV2ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun libraryCategoriesCountLambda(viewModel: LibraryCategoriesV2ViewModel,function1: Function1<Int, Unit>): Any?{

    return function1((withContext(viewModel.dispatcherProvider.io, LibraryCategoriesLoadCoroutine(viewModel, null) as suspend CoroutineScope.() -> Any?) as Set<*>).size)
}
