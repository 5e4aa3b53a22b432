package unnamed;

import android.os.Bundle;
import android.text.Spannable;
import android.util.SparseArray;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.dataprovider.data.BookHighlight;
import ir.privazo.privazo_epub.view.EpubReaderView;

import java.util.Date;

public final class EpubReaderActions {
    public final EpubReaderActivity activity;
    public final int index;

    public EpubReaderActions(EpubReaderActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    /**
     * Walks from the end because entries are deleted during the loop. Each overlay view is removed
     * before its key is deleted.
     */
    public static void clearHighlightViews(ReaderTextView textView) {
        EpubReaderView epubReaderView = (EpubReaderView) textView.getContainer();
        SparseArray sparseArray = epubReaderView.highlightViews;
        for (int size = sparseArray.size() - 1; size >= 0; size--) {
            int keyAt = sparseArray.keyAt(size);
            epubReaderView.overlayLayout.removeView(((HighlightView) sparseArray.get(keyAt)).view);
            sparseArray.delete(keyAt);
        }
    }

    public final String getSelectedText() {
        EpubReaderActivity epubReaderActivity = activity;
        TextPosition start = epubReaderActivity.textSelection.getStart();
        TextPosition end = epubReaderActivity.textSelection.getEnd();
        // Reads the selection from the current page's chapter only.
        return (EpubReaderActivity.toPlainText((Spannable) epubReaderActivity.bookContent.getSpannable(epubReaderActivity.pageHolder.currentPage.chapterIndex, start.index, start.offset, end.index, end.offset))).trim().replaceAll("\\s*$", "");
    }

    /**
     * Returns false for sample books and when logged out, without saving anything. Choosing the
     * colour already set on the selected highlight returns true with no redraw. colorIndex must be
     * a valid index into getHighlightColors().
     */
    public final boolean highlightSelection(int colorIndex) {
        EpubReaderActivity epubReaderActivity = activity;
        if (epubReaderActivity.bookItem.getBook().isSample()) {
            Strings.showMessage(epubReaderActivity, R.string.highlight_not_allowed, epubReaderActivity, 0);
            return false;
        } else if (!AppUtils.isLoggedIn()) {
            Strings.showMessage(epubReaderActivity, R.string.account_msg_to_add_highlight, epubReaderActivity, 0);
            return false;
        } else {
            if (epubReaderActivity.selectedHighlight == null) {
                TextPosition start = epubReaderActivity.textSelection.getStart();
                TextPosition end = epubReaderActivity.textSelection.getEnd();
                // Creates and stores a new highlight only when none is selected. Otherwise the
                // existing one is recoloured.
                epubReaderActivity.selectedHighlight = new BookHighlight(epubReaderActivity.pageHolder.currentPage.chapterIndex, start.index, start.offset, end.index, end.offset);
                epubReaderActivity.selectedHighlight.setColorIndex(colorIndex);
                epubReaderActivity.selectedHighlight.setCreationDate(new Date());
                ((HighlightRepository) epubReaderActivity.repositories.highlightStore).addHighlight(epubReaderActivity.bookId, epubReaderActivity.selectedHighlight);
                AnalyticsTracker analyticsTracker = ViewUtils.analyticsTracker;
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent(null, "reader_highlight");
                }
            } else if (epubReaderActivity.selectedHighlight.getColorIndex() == colorIndex) {
                return true;
            } else {
                epubReaderActivity.selectedHighlight.setColorIndex(colorIndex);
                ((HighlightRepository) epubReaderActivity.repositories.highlightStore).updateHighlight(epubReaderActivity.selectedHighlight);
                AnalyticsTracker analyticsTracker2 = ViewUtils.analyticsTracker;
                if (analyticsTracker2 != null) {
                    analyticsTracker2.logEvent(null, "reader_highlight_change_color");
                }
            }
            epubReaderActivity.textSelection.setHighlightColor(epubReaderActivity.themeConfig.getHighlightColors()[colorIndex]);
            epubReaderActivity.drawHighlight(epubReaderActivity.pageHolder.pageContainer.getEpubReaderView(), epubReaderActivity.textSelection, epubReaderActivity.selectedHighlight);
            epubReaderActivity.readerSettings.highlightColorIndex = colorIndex;
            epubReaderActivity.selectionPopup.isVisible = false;
            TextSelection textSelection = epubReaderActivity.textSelection;
            // selectedHighlight is non-null here on both paths.
            int id = epubReaderActivity.selectedHighlight.getId();
            textSelection.highlighted = true;
            HighlightSpan highlightSpan = textSelection.highlightSpan;
            // Re-attach the span so that it carries the highlight's id
            if (highlightSpan != null) {
                textSelection.spannable.removeSpan(highlightSpan);
                HighlightSpan updatedSpan = textSelection.highlightSpan;
                updatedSpan.highlightId = id;
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                textSelection.spannable.setSpan(updatedSpan, textSelection.start, textSelection.end, 33);
            }
            epubReaderActivity.textSelection.invalidate();
            epubReaderActivity.onHighlightsChanged();
            return true;
        }
    }

    /**
     * Runs on every page turn.
     */
    public final void onPageChanged(ReaderPosition position, ReaderTextView textView) {
        EpubReaderActivity epubReaderActivity = activity;
        if (epubReaderActivity.wakeLock.isHeld()) {
            epubReaderActivity.wakeLock.release();
        }
        // Releasing first and reacquiring with 600000 ms restarts the 10-minute timeout on each
        // turn.
        epubReaderActivity.wakeLock.acquire(600000L);
        EpubReaderActivity.updateProgress(epubReaderActivity, textView, UiScheduler.getPageIndex(position), false);
        EpubReaderActivity.updatePageInfo(epubReaderActivity, textView, position, false);
        epubReaderActivity.settingsBinding.epubSettingPageNumber.setText(epubReaderActivity.getPageNumberText(position, true));
        if (epubReaderActivity.needsHeaderUpdate) {
            epubReaderActivity.header.update(epubReaderActivity.currentTitle);
            epubReaderActivity.footer.update(epubReaderActivity.currentTitle);
            // The header and footer refresh only once per raised flag.
            epubReaderActivity.needsHeaderUpdate = false;
        }
        // Without a finished layout, rendering and highlights are deferred to PageLayoutListener.
        if (epubReaderActivity.waitForLayout || textView.getLayout() == null) {
            textView.addOnLayoutChangeListener(new PageLayoutListener(this, textView, position));
        } else {
            epubReaderActivity.onPageRendered(textView, position, false);
            if (epubReaderActivity.readerSettings.showHighlights) {
                ReaderViewUtils.applyHighlights(textView, epubReaderActivity.getHighlights());
            }
        }
        // Cleared on both paths, so only the first page change after the flag is set waits for
        // layout.
        epubReaderActivity.waitForLayout = false;
    }

    public final void showWebPage(String url, boolean javaScriptEnabled, boolean redirectEnabled, boolean touchEnabled) {
        WebPageDialog dialog = new WebPageDialog();
        EpubReaderActivity epubReaderActivity = activity;
        // Night and Gray count as dark themes, matched case-insensitively.
        boolean isDark = true;
        if (!epubReaderActivity.readerSettings.themeName.equalsIgnoreCase("Night")) {
            if (!epubReaderActivity.readerSettings.themeName.equalsIgnoreCase("Gray")) {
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

    public final void resetState() {
        EpubReaderActivity epubReaderActivity = activity;
        epubReaderActivity.currentAction = null;
        epubReaderActivity.actionInProgress = false;
    }

    public final void refresh() {
        int i = EpubReaderActivity.DEFAULT_INT;
        activity.refreshPage();
    }
}
