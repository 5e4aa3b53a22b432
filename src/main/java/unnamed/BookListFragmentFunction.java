/*
 * Routes one event to one of six static BookListFragment handlers, chosen by the index fixed at
 * construction, so a single Function1 class can serve several event subscriptions of the same
 * fragment.
 */
package unnamed;

import ir.zennetro.mybook.booklist.BookListFragment;
import kotlin.jvm.functions.Function1;

public final class BookListFragmentFunction implements Function1 {
    public final int index;
    public final BookListFragment fragment;

    public BookListFragmentFunction(BookListFragment bookListFragment, int i) {
        this.index = i;
        this.fragment = bookListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each index expects its own event type, and passing another type throws
        // ClassCastException. Index 5 and any value outside 0 to 4 reach the playback progress
        // handler; for example, index 7 also calls onPlaybackProgressEvent.
        switch (this.index) {
            case 0:
                return BookListFragment.onDataChangedEvent(this.fragment, (DownloadStateChangedEvent) obj);
            case 1:
                return BookListFragment.onRefreshEvent(this.fragment, (ReloadEvent) obj);
            case 2:
                return BookListFragment.onCategoryEvent(this.fragment, (CategoryEvent) obj);
            case 3:
                return BookListFragment.onLoginStateEvent(this.fragment, (NavigationEvent) obj);
            case 4:
                return BookListFragment.onAudioProgressUpdate(this.fragment, (AudioProgressEvent) obj);
            default:
                return BookListFragment.onPlaybackProgressEvent(this.fragment, (StudyBarBookEvent) obj);
        }
    }
}
