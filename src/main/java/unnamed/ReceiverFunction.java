/*
 * A zero-argument function bound to one receiver object, where the id chosen at construction
 * decides which call invoke makes on it. Ids 0 to 5 run bulk library actions on a LibraryFragment.
 * Ids 6 and 7 update a back-press dispatcher's enabled callbacks, and 8 to 10 refresh or
 * invalidate a PageFetcher. Any other id clears search history from a
 * SearchHistoryAndBookBoxesView. Every branch returns UnitResult.INSTANCE.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.paging.PageFetcher;

import ir.privazo.features.search.main.SearchFragment;
import ir.privazo.features.search.searchHistoryAndBookBoxes.SearchHistoryAndBookBoxesView;
import ir.privazo.library.fragment.library.LibraryFragment;
import kotlin.jvm.functions.Function0;

public final class ReceiverFunction extends BoundFunctionReference implements Function0 {
    public final int id;

    /**
     * The receiver's runtime type must match the id, because invoke casts it without checking and
     * a mismatch throws ClassCastException. The other arguments go to BoundFunctionReference in
     * its own parameter order.
     */
    public ReceiverFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, (Class) owner, receiver, (String) name, (String) signature);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                ((LibraryFragment) this.receiver).onClickBulkDelete();
                break;
            }
            case 1: {
                ((LibraryFragment) this.receiver).onClickBulkEditShelf();
                break;
            }
            case 2: {
                ((LibraryFragment) this.receiver).onClickBulkHide();
                break;
            }
            case 3: {
                ((LibraryFragment) this.receiver).onClickBulkMarkAsRead();
                break;
            }
            case 4: {
                ((LibraryFragment) this.receiver).onClickBulkRemoveFromShelf();
                break;
            }
            case 5: {
                ((LibraryFragment) this.receiver).onClickBulkRestoreToLibrary();
                break;
            }
            case 6: {
                ((OnBackPressedDispatcher) this.receiver).updateEnabledCallbacks();
                break;
            }
            case 7: {
                ((OnBackPressedDispatcher) this.receiver).updateEnabledCallbacks();
                break;
            }
            case 8: {
                ((PageFetcher) this.receiver).refresh();
                break;
            }
            case 9: {
                ((PageFetcher) this.receiver).invalidate();
                break;
            }
            case 10: {
                ((PageFetcher) this.receiver).invalidate();
                break;
            }
            default: {
                // Clearing is requested only when there is history to clear and the view has a
                // search panel. Otherwise this branch does nothing except return.
                SearchHistoryAndBookBoxesView view = (SearchHistoryAndBookBoxesView) this.receiver;
                if (!view.searchHistoryItems.isEmpty()) {
                    SearchFragment searchPanel = view.searchPanel;
                    if (searchPanel != null) {
                        searchPanel.onRemoveAllSearchHistoryClicked();
                    }
                }
                break;
            }
        }
        return UnitResult.INSTANCE;
    }
}
