package unnamed;

import androidx.paging.PagingData;

import ir.zennetro.mybook.comments.fragments.SubmittedCommentListFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Hands the view model's comment pages to the list (run in the view's lifecycle scope): each
 * paging data of commentsFlow goes to the submitted-comments adapter for the view's lifecycle.
 */
public final class CollectStateBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final SubmittedCommentListFragment fragment;

    public CollectStateBlock(SubmittedCommentListFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        FlowKt.launchIn(FlowKt.onEach(FlowKt.filterNotNull(fragment.getViewModel().commentsFlow), (Function2) (data, c) -> {
            fragment.getSubmittedRecyclerViewAdapter().submitData(fragment.getViewLifecycleOwner().getLifecycle(), (PagingData) data);
            return Unit.INSTANCE;
        }), scope);
        return Unit.INSTANCE;
    }
}
