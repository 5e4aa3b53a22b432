/*
 * One-argument suspend lambda that loads a book's cover into the player index fragment's cover
 * view. It resolves the book through the fragment, then asks the view model's cover cache for a
 * URI built from the book's id, its cover URI and its audio-book flag. That URI is handed to the
 * image view. invoke creates a fresh copy bound to the given continuation and runs it straight
 * away.
 */
package unnamed;

import ir.zennetro.presentation.BookCoverImageView;
import ir.privazo.dataprovider.data.BookWrapper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class LoadBookCoverLambda extends SuspendLambda implements ValueFunction {
    public final PlayerIndexSampleFragment fragment;
    public final BookWrapper book;

    public LoadBookCoverLambda(PlayerIndexSampleFragment playerIndexSampleFragment, BookWrapper book, Continuation completion) {
        super(1, completion);
        this.fragment = playerIndexSampleFragment;
        this.book = book;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new LoadBookCoverLambda(this.fragment, this.book, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        LoadBookCoverLambda lambda = (LoadBookCoverLambda) create((Continuation) completion);
        Sentinel unit = Sentinel.INSTANCE;
        // The inner result is discarded; invoke always answers Sentinel.INSTANCE.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int defaultState = PlayerIndexSampleFragment.DEFAULT_STATE;
        BookWrapper resolvedBook = this.fragment.resolveBook(this.book);
        PlayerIndexViews viewHolder = this.fragment.viewHolder;
        // The fragment's view holder must exist when this runs; a null holder throws here.
        Intrinsics.checkNotNull(viewHolder);
        BookCoverImageView bookCoverImageView = viewHolder.coverImage;
        // The cover view may be absent from the holder, in which case nothing is loaded.
        if (bookCoverImageView != null) {
            BookCoverCache bookCoverCache = this.fragment.getViewModel().coverCache;
            boolean isAudioBook = resolvedBook.isAudioBook();
            bookCoverImageView.loadCover(bookCoverCache.getCoverUri(resolvedBook.getId(), resolvedBook.getCoverUri(), isAudioBook), false);
        }
        return Sentinel.INSTANCE;
    }
}
