package unnamed;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import ir.zennetro.mybook.comments.data.MyCommentsPagingSource;
import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;
import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Starts loading the user's written comments (run in the list view's lifecycle scope): a pager of
 * COMMENTS_PAGE_SIZE over MyCommentsPagingSource, cached in the view model's scope, whose paging
 * data goes to the view model's commentsFlow for the list to collect.
 */
public final class LoadCommentsBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CommentListFragmentViewModel viewModel;

    public LoadCommentsBlock(CommentListFragmentViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Pager pager = new Pager(new PagingConfig(SubmittedCommentListFragment.COMMENTS_PAGE_SIZE), null,
                () -> new MyCommentsPagingSource(FeatureFlags.repository));
        Flow pages = CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(viewModel));
        FlowKt.launchIn(FlowKt.onEach(pages, (Function2) (data, c) -> {
            viewModel.commentsFlow.setValue(data);
            return Unit.INSTANCE;
        }), scope);
        return Unit.INSTANCE;
    }
}
