/*
 * Coroutine body that hands each collected paging data value to the comment list view model's
 * paging items. create() makes a fresh instance bound to the incoming value; invoke() builds one
 * and runs it at once, returning the shared sentinel because the body never suspends.
 */
package unnamed;

import androidx.paging.PagingData;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class CommentPagingCollector extends SuspendLambda implements Function2 {
    public Object pagingData;
    public final CommentListFragmentViewModel viewModel;

    public CommentPagingCollector(CommentListFragmentViewModel commentListFragmentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = commentListFragmentViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CommentPagingCollector commentPagingCollector = new CommentPagingCollector(this.viewModel, continuation);
        // Stored on the new instance so invokeSuspend can read it.
        commentPagingCollector.pagingData = obj;
        return commentPagingCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CommentPagingCollector commentPagingCollector = (CommentPagingCollector) create((PagingData) obj, (Continuation) obj2);
        Sentinel sentinel = Sentinel.INSTANCE;
        commentPagingCollector.invokeSuspend(sentinel);
        return sentinel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume value before the view model is touched.
        ResultKt.throwOnFailure(obj);
        PagingData pagingData = (PagingData) this.pagingData;
        this.viewModel.pagingItems.update(pagingData);
        return Sentinel.INSTANCE;
    }
}
