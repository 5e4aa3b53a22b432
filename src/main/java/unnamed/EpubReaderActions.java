/*
 * Carries out reader actions for an EPUB reader activity, reaching the activity's state only
 * through its static accessors. A text selection's bounds come from the activity's highlight
 * controller. getSelectedText turns them into plain text. highlightSelection turns them into a
 * stored highlight, or recolours the current one, and commits the drawn span. onPageChanged runs
 * on each page turn: it renews the wake lock, updates progress, header and page number, and
 * reapplies highlights, deferring that to a layout listener while the view has no layout. Other
 * methods open a web page sheet, remove highlight overlay views and clear the pending action.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spannable;
import android.util.SparseArray;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.dialogfragments.WebViewBottomSheet;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.privazo_epub.view.EpubReaderView;
import ir.privazo.repository.model.db.DbRepository;

import java.util.Date;

public final class EpubReaderActions {
    public final EpubReaderActivity activity;
    public final int index;

    public EpubReaderActions(EpubReaderActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Walks the overlay map from its last entry down to its first, removing each entry's view from
     * the reader container and then deleting its key. Deleting from the end means the positions
     * still to be visited do not shift while entries are removed.
     */
    public static void clearHighlightViews(EpubReaderView2 textView) {
        EpubReaderView epubReaderView = (EpubReaderView) textView.getContainer();
        SparseArray sparseArray = epubReaderView.highlightViews;
        for (int size = sparseArray.size() - 1; size >= 0; size--) {
            int keyAt = sparseArray.keyAt(size);
            epubReaderView.readerContainer.removeView(((HighlightEntry) sparseArray.get(keyAt)).view);
            sparseArray.delete(keyAt);
        }
    }

    /**
     * Asks the paginator for the text between the start and end atoms and offsets, within the
     * chapter the animator's state currently starts in. Link spans are removed from that text, and
     * the result is returned trimmed.
     */
    public final String getSelectedText() {
        EpubReaderActivity epubReaderActivity = activity;
        HighlightPosition start = EpubReaderActivity.accessHighlightController(epubReaderActivity).getStartPosition();
        HighlightPosition end = EpubReaderActivity.accessHighlightController(epubReaderActivity).getEndPosition();
        return (EpubReaderActivity.accessRemoveLinkSpans(epubReaderActivity, (Spannable) ((EpubPaginator) EpubReaderActivity.accessEpubController(epubReaderActivity)).getText(start.startAtomId, end.startAtomId, EpubReaderActivity.getAnimator(epubReaderActivity).state.start.chapterIndex, start.startOffset, end.startOffset))).trim().replaceAll("\\s*$", "");
    }

    /**
     * Returns false after a toast for a sample book or a logged-out user. Otherwise it creates a
     * highlight when none is current, or recolours the current one. When the current highlight
     * already has this colour, it returns true and changes nothing.
     */
    public final boolean highlightSelection(int colorIndex) {
        EpubReaderActivity epubReaderActivity = activity;
        // The checks run in order, sample book first and then login, and both return before
        // anything is written to the database.
        if (EpubReaderActivity.getBookFile(epubReaderActivity).getBook().isSample()) {
            Strings.showToast(epubReaderActivity, R.string.highlight_not_allowed, epubReaderActivity, 0);
            return false;
        } else if (!AppUtils.isLoggedIn()) {
            Strings.showToast(epubReaderActivity, R.string.account_msg_to_add_highlight, epubReaderActivity, 0);
            return false;
        } else {
            // No current highlight means a fresh selection. A new record is built from the chapter
            // index, both atom and offset bounds and the book's file path. It is given the colour
            // and the current time, and added to the database under the book id.
            if (EpubReaderActivity.accessCurrentHighlight(epubReaderActivity) == null) {
                HighlightPosition start = EpubReaderActivity.accessHighlightController(epubReaderActivity).getStartPosition();
                HighlightPosition end = EpubReaderActivity.accessHighlightController(epubReaderActivity).getEndPosition();
                EpubReaderActivity.setCurrentHighlight(epubReaderActivity, new BookHighlight(EpubReaderActivity.getAnimator(epubReaderActivity).state.start.chapterIndex, start.startAtomId, start.startOffset, end.startAtomId, end.startOffset, EpubReaderActivity.getBookFile(epubReaderActivity).getFilePath()));
                EpubReaderActivity.accessCurrentHighlight(epubReaderActivity).setColorIndex(colorIndex);
                EpubReaderActivity.accessCurrentHighlight(epubReaderActivity).setCreationDate(new Date());
                ((DbRepository) EpubReaderActivity.getRepository(epubReaderActivity).dbRepository).addHighlight(EpubReaderActivity.accessCurrentHighlight(epubReaderActivity), EpubReaderActivity.getBookId(epubReaderActivity));
                // Analytics events are logged only when a tracker has been set. Each path logs its
                // own event name: one for a new highlight and another for a colour change.
                AnalyticsTracker analyticsTracker = ViewUtils.analyticsTracker;
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent(null, "reader_highlight");
                }
            } else if (EpubReaderActivity.accessCurrentHighlight(epubReaderActivity).getColorIndex() == colorIndex) {
                return true;
            } else {
                EpubReaderActivity.accessCurrentHighlight(epubReaderActivity).setColorIndex(colorIndex);
                ((DbRepository) EpubReaderActivity.getRepository(epubReaderActivity).dbRepository).updateHighlight(EpubReaderActivity.accessCurrentHighlight(epubReaderActivity));
                AnalyticsTracker analyticsTracker2 = ViewUtils.analyticsTracker;
                if (analyticsTracker2 != null) {
                    analyticsTracker2.logEvent(null, "reader_highlight_change_color");
                }
            }
            // colorIndex indexes the theme's gradient colour array, so it must lie within that
            // array's bounds. The same index is saved into the preference config a few steps
            // later.
            EpubReaderActivity.accessHighlightController(epubReaderActivity).setHighlightColor(EpubReaderActivity.getReaderTheme(epubReaderActivity).getGradientColors()[colorIndex]);
            EpubReaderActivity.accessApplyNote(epubReaderActivity, EpubReaderActivity.getAnimator(epubReaderActivity).primaryView.getEpubReaderView(), EpubReaderActivity.accessHighlightController(epubReaderActivity), EpubReaderActivity.accessCurrentHighlight(epubReaderActivity));
            EpubReaderActivity.getPrefConfig(epubReaderActivity).highlightColorIndex = colorIndex;
            EpubReaderActivity.accessHighlightMenu(epubReaderActivity).dismissPopup();
            HighlightController textSelection = EpubReaderActivity.accessHighlightController(epubReaderActivity);
            int id = EpubReaderActivity.accessCurrentHighlight(epubReaderActivity).getId();
            // Marking the selection as committed and re-adding its span ties the drawn span to the
            // database id of the highlight just stored or updated.
            textSelection.committed = true;
            HighlightSpan highlightSpan = textSelection.highlightSpan;
            // Re-attach the span so that it carries the highlight's id
            if (highlightSpan != null) {
                textSelection.spannable.removeSpan(highlightSpan);
                HighlightSpan updatedSpan = textSelection.highlightSpan;
                updatedSpan.id = id;
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // stays outside the highlight.
                textSelection.spannable.setSpan(updatedSpan, textSelection.start, textSelection.end, 33);
            }
            // The text view is redrawn so the committed span shows. After that, the activity
            // refreshes its highlight list counter.
            EpubReaderActivity.accessHighlightController(epubReaderActivity).textView.invalidate();
            EpubReaderActivity.invokeRefreshHighlightListNavCounter(epubReaderActivity);
            return true;
        }
    }

    public final void onPageChanged(ReaderPosition position, EpubReaderView2 textView) {
        EpubReaderActivity epubReaderActivity = activity;
        // Releasing a held lock before acquiring it again restarts the timeout. The device
        // therefore stays awake for 600000 ms, ten minutes, after the latest page change rather
        // than after the first.
        if (EpubReaderActivity.getMyWakeLock(epubReaderActivity).isHeld()) {
            EpubReaderActivity.getMyWakeLock(epubReaderActivity).release();
        }
        EpubReaderActivity.getMyWakeLock(epubReaderActivity).acquire(600000L);
        // Progress and page info both use the page index taken from position, and the header is
        // found by FeatureFlags.findChapterHeader for that same index.
        EpubReaderActivity.updateProgress(epubReaderActivity, textView, UiScheduler.getPageIndex(position), false);
        EpubReaderActivity.updatePageInfo(epubReaderActivity, textView, FeatureFlags.findChapterHeader(UiScheduler.getPageIndex(position)), false);
        EpubReaderActivity.getSettingsPageNumber(epubReaderActivity).setText(EpubReaderActivity.accessPageNumberString(epubReaderActivity, UiScheduler.getPageIndex(position)));
        // When the activity has flagged a pending header update, page info and progress are
        // computed a second time, and then the flag is cleared.
        if (EpubReaderActivity.isNeedsHeaderUpdate(epubReaderActivity)) {
            EpubReaderActivity.updatePageInfo(epubReaderActivity, textView, FeatureFlags.findChapterHeader(UiScheduler.getPageIndex(position)), false);
            EpubReaderActivity.updateProgress(epubReaderActivity, textView, UiScheduler.getPageIndex(position), false);
            EpubReaderActivity.setNeedsHeaderUpdate(epubReaderActivity, false);
        }
        // Highlights need a laid-out text view. While a relayout is pending or getLayout is still
        // null, a PageLayoutListener holding this object, the view and the position is attached
        // instead. Otherwise highlights for the page are applied now, and the book's stored
        // database highlights are added when the activity permits EPUB highlights.
        if (EpubReaderActivity.isDelayOperationUntilRelayout(epubReaderActivity) || textView.getLayout() == null) {
            textView.addOnLayoutChangeListener(new PageLayoutListener(this, textView, position));
        } else {
            EpubReaderActivity.accessApplyHighlights(epubReaderActivity, textView, UiScheduler.getPageIndex(position));
            if (EpubReaderActivity.accessCanUseEpubHighlights(epubReaderActivity)) {
                ReaderViewUtils.applyHighlights(textView, ((DbRepository) EpubReaderActivity.getRepository(epubReaderActivity).dbRepository).getBookHighlights(EpubReaderActivity.getBookId(epubReaderActivity)));
            }
        }
        // The relayout flag is cleared after every page change, whichever branch ran above.
        EpubReaderActivity.setDelayOperationUntilRelayout(epubReaderActivity, false);
    }

    /**
     * Opens a WebViewBottomSheet whose argument bundle carries the url, the three caller flags and
     * a dark flag.
     */
    public final void showWebPage(String url, boolean javaScriptEnabled, boolean redirectEnabled, boolean touchEnabled) {
        WebViewBottomSheet dialog = new WebViewBottomSheet();
        EpubReaderActivity epubReaderActivity = activity;
        boolean isDark = true;
        // The dark flag stays true only when the theme preference equals Night or Gray, ignoring
        // case. Any other theme name turns it off.
        if (!EpubReaderActivity.getPrefConfig(epubReaderActivity).theme.equalsIgnoreCase("Night")) {
            if (!EpubReaderActivity.getPrefConfig(epubReaderActivity).theme.equalsIgnoreCase("Gray")) {
                isDark = false;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("URL", url);
        bundle.putBoolean("IS_DARK", isDark);
        bundle.putBoolean("IS_JAVASCRIPT_ENABLE", javaScriptEnabled);
        bundle.putBoolean("IS_REDIRECT_ENABLE", redirectEnabled);
        bundle.putBoolean("IS_TOUCH_ENABLE", touchEnabled);
        dialog.setArguments(bundle);
        dialog.show(epubReaderActivity.getSupportFragmentManager(), "");
    }

    /**
     * Clears both the activity's current action and its in-progress flag in one call.
     */
    public final void resetState() {
        EpubReaderActivity epubReaderActivity = activity;
        EpubReaderActivity.setCurrentAction(epubReaderActivity, null);
        EpubReaderActivity.setActionInProgress(epubReaderActivity, false);
    }

    /**
     * Asks the activity's page animator to refresh its state.
     */
    public final void refresh() {
        int i = EpubReaderActivity.DEFAULT_INT;
        EpubReaderActivity.getAnimator(activity).refreshState();
    }
}
