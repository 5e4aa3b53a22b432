package unnamed;

import kotlin.jvm.functions.Function0;

/** Lazy initialisers without captured state (the decompiled singleton lambdas). */
public final class LazyFactories {
    /** The shimmer rows of the comment pages (UnsubmittedCommentsFragment, SubmittedCommentListFragment). */
    public static final Function0<CommentsShimmerAdapter> SHIMMER_ADAPTER = () -> new CommentsShimmerAdapter(null);

    private LazyFactories() {
    }
}
