/*
 * One-argument Kotlin lambda that runs a stored callback only when an incoming event names the
 * player service's active book. The mode fixes which event type the argument is cast to: 0
 * download enqueued, 1 book removed, 2 book deleted, and any other value a file download event.
 * Every branch compares the event's bookId with the active book's id and returns Unit.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.fragments.control.PlayerControlFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PlayerBookFilterLambda extends Lambda implements Function1 {
    public final ActiveBookCallback action;
    public final PlayerControlFragment fragment;

    public final int mode;

    public PlayerBookFilterLambda(PlayerControlFragment playerControlFragment, ActiveBookCallback callback, int i) {
        super(1);

        this.mode = i;
        this.fragment = playerControlFragment;
        this.action = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // The argument must match the mode's event type: another type throws
                // ClassCastException, and null fails the not-null check.
                AudioDownloadEnqueuedEvent action5Download = (AudioDownloadEnqueuedEvent) obj;
                AppRuntime.checkNotNullParameter(action5Download, "it");
                // The service is fetched again for each event, so the comparison uses whatever
                // book is active at that moment.
                BookWrapper book = fragment.getParentActivity().getPlayerService().getActiveBook();
                // With no active book nothing runs; an event with bookId 12 triggers the action
                // only while the active book's id is 12.
                if (book != null && action5Download.bookId == book.getId()) {
                    action.invoke();
                }

                return Unit.INSTANCE;

            case 1:
                AudioBookRemovedEvent bookRemovedEvent = (AudioBookRemovedEvent) obj;
                AppRuntime.checkNotNullParameter(bookRemovedEvent, "it");

                BookWrapper book1 = fragment.getParentActivity().getPlayerService().getActiveBook();
                if (book1 != null && bookRemovedEvent.bookId == book1.getId()) {
                    action.invoke();
                }

                return Unit.INSTANCE;


            case 2:
                AudioBookDeletedEvent bookDeletedEvent = (AudioBookDeletedEvent) obj;
                AppRuntime.checkNotNullParameter(bookDeletedEvent, "it");

                BookWrapper book2 = fragment.getParentActivity().getPlayerService().getActiveBook();
                if (book2 != null && bookDeletedEvent.bookId == book2.getId()) {
                    action.invoke();
                }

                return Unit.INSTANCE;

            default:
                DownloadFileEvent downloadFileEvent = (DownloadFileEvent) obj;
                AppRuntime.checkNotNullParameter(downloadFileEvent, "it");

                BookWrapper book3 = fragment.getParentActivity().getPlayerService().getActiveBook();
                if (book3 != null && downloadFileEvent.bookId == book3.getId()) {
                    action.invoke();
                }

                return Unit.INSTANCE;

        }
    }
}
