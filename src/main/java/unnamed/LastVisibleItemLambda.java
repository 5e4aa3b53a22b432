/*
 * Suspend block that decides whether a PlayerIndexFragment's download row is shown. It stores the
 * last fully visible list position in a shared ScrollOwner and compares it with the player's
 * current file index for the book. invoke builds a fresh copy bound to the passed continuation and
 * runs it once, and the body finishes in that call because nothing in it suspends.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class LastVisibleItemLambda extends SuspendLambda implements ValueFunction {
    public final ScrollOwner indexHolder;
    public final PlayerIndexFragment host;
    public final AudioPlayerService playerService;
    public final BookWrapper book;

    public LastVisibleItemLambda(final ScrollOwner scrollOwner, final PlayerIndexFragment host, final AudioPlayerService playerService, final BookWrapper book, final Continuation continuation2) {
        super(1, continuation2);
        this.indexHolder = scrollOwner;
        this.host = host;
        this.playerService = playerService;
        this.book = book;
    }

    @Override
    public final Continuation create(final Continuation continuation2) {
        return new LastVisibleItemLambda(this.indexHolder, this.host, this.playerService, this.book, continuation2);
    }

    @Override
    public final Object invoke(final Object o) {
        // create copies the captured fields into a new instance, so each run starts from clean
        // state.
        final LastVisibleItemLambda lambda = (LastVisibleItemLambda)this.create((Continuation)o);
        final Sentinel unit = Sentinel.INSTANCE;
        // The result of invokeSuspend is ignored and Sentinel is returned in its place, which
        // holds because the body never suspends.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final PlayerIndexFragment host = this.host;
        final LinearLayoutManager layoutManager = host.layoutManager;
        // Throws if the fragment has no layout manager yet, so this may run only after the list is
        // set up.
        Intrinsics.checkNotNull(layoutManager);
        // Stored in the shared holder so others holding the same ScrollOwner can read the
        // position.
        this.indexHolder.value = layoutManager.findLastCompletelyVisibleItemPosition();
        // getClass only fails fast on a null service, since getCurrentFileIndex is called
        // statically.
        this.playerService.getClass();
        // Example: with current file 12 and last fully visible row 8, the row is shown; with 5 and
        // 8, or 8 and 8, it is hidden. When no item is fully visible the position is -1, so any
        // index from 0 shows it.
        if (AudioPlayerService.getCurrentFileIndex(this.book) > this.indexHolder.value) {
            final AudioRowView downloadView = host.downloadView;
            // When there is no download view, the update is skipped.
            if (downloadView != null) {
                downloadView.setBindingVisible(true);
            }
        }
        else {
            final AudioRowView downloadView2 = host.downloadView;
            if (downloadView2 != null) {
                downloadView2.setBindingVisible(false);
            }
        }
        return Sentinel.INSTANCE;
    }
}
