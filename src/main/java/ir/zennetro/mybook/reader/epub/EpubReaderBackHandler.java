/*
 * Reader controller tied to EpubReaderActivity that handles taps on the page and on highlights.
 * isReady decides whether an event goes through, hiding the selection and closing open menus on
 * the way, and sets the activity's block-page-click flag when it lets the event pass. onItemClick
 * does nothing while that flag stays set, so highlight clicks are ignored until it is cleared.
 */
package ir.zennetro.mybook.reader.epub;

import android.view.View;

import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.privazo_epub.view.EpubReaderView;

import unnamed.Analytics;
import unnamed.Callback2;
import unnamed.ReaderController;
import unnamed.EpubReaderController;
import unnamed.HighlightController;

public final class EpubReaderBackHandler extends EpubReaderController {
    public final EpubReaderActivity activity;

    public EpubReaderBackHandler(EpubReaderActivity activity, ReaderController controller, EpubReaderView currentView, EpubReaderView adjacentView, boolean isRtl, Callback2 onInitialLoadComplete, boolean isPageMode) {
        super(controller, currentView, adjacentView, isRtl, onInitialLoadComplete, isPageMode);
        this.activity = activity;
    }

    @Override
    public final boolean isReady() {
        // A pending one-shot skip flag consumes this event.
        if (Analytics.skipNextTap) {
            Analytics.skipNextTap = false;
            return false;
        } else if (EpubReaderActivity.accessHighlightMenu(this.activity) != null && EpubReaderActivity.accessHighlightMenu(this.activity).popup.isShowing()) {
            EpubReaderActivity.invokeSafeHideCurrentSelection(this.activity);
            return false;
        } else {
            EpubReaderActivity.invokeSafeHideCurrentSelection(this.activity);
            if (EpubReaderActivity.getLayoutBinding(this.activity).transactionLayout.isShowing()) {
                EpubReaderActivity.invokeToggleMenuVisible(this.activity);
            }

            // Set only on this path, the flag makes onItemClick ignore highlight clicks until
            // something clears it.
            EpubReaderActivity.setBlockPageClick(this.activity, true);
            return true;
        }
    }

    public final void onItemClick(int highlightId, View view) {
        EpubReaderActivity me = activity;
        if (!EpubReaderActivity.isBlockPageClick(me)) {
            EpubReaderActivity.invokeSafeHideCurrentSelection(me);
            // The stored highlight is looked up by id, and the tapped view's tag supplies the
            // controller; the tag must be a HighlightController or the cast throws.
            EpubReaderActivity.setCurrentHighlight(me, ((DbRepository) me.repository.database).getBookHighlight(highlightId));
            EpubReaderActivity.setHighlightController(me, (HighlightController) view.getTag());
            // With no stored highlight for the id, only the tagged controller's menu is shown;
            // otherwise the menu bar is closed and the note view opens for that highlight. Both
            // paths clear every other highlight.
            if (EpubReaderActivity.accessCurrentHighlight(me) == null) {
                EpubReaderActivity.accessHighlightController(me).showMenu();
                EpubReaderActivity.clearOtherHighlights(me, highlightId);
            } else {
                if (EpubReaderActivity.getLayoutBinding(me).transactionLayout.isShowing()) {
                    EpubReaderActivity.invokeToggleMenuVisible(me);
                }

                EpubReaderActivity.clearOtherHighlights(me, EpubReaderActivity.accessCurrentHighlight(me).getId());
                EpubReaderActivity.invokeShowNoteView(me, EpubReaderActivity.accessCurrentHighlight(me), false);
            }

        }
    }
}
