/*
 * Turns single taps on an EPUB reader view into reading-mode changes for each activity registered
 * on that view. The mode fixed at construction picks the behaviour: 0 moves a three-state primary
 * setting forward, and any other value flips a two-state secondary setting. For each holder, the
 * tap is first absorbed, in order, by blocked input, the pending flag, an open selection popup or
 * an expanded upper panel; only if none applies does the setting change and get applied to the
 * current reader view. onDown claims every gesture so that the tap-up reaches this listener.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.privazo_epub.view.EpubReaderView;

import java.util.ArrayList;

public final class EpubTapListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    public final EpubReaderView view;

    public EpubTapListener(EpubReaderView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Claiming the down event lets the rest of the gesture, including the tap-up, reach this
        // listener.
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        EpubReaderView epubReaderView = this.view;
        int i = this.mode;
        switch (i) {
            case 0:
                // The unchecked cast means any non-ServiceHolder element throws ClassCastException
                // during iteration.
                for (ServiceHolder holder : (ArrayList<ServiceHolder>) epubReaderView.tapListeners) {
                    EpubReaderActivity activity = holder.service.activity;
                    // A blocked activity keeps its state untouched for this tap.
                    if (activity.inputBlocked) {
                        continue;
                    }
                    // A pending flag swallows this tap once.
                    if (cz3.j) {
                        // Cleared before continuing, so with two holders the first is skipped and
                        // the second goes on to change its setting.
                        cz3.j = false;
                        continue;
                    }
                    SelectionPopup popup = activity.selectionPopup;
                    // Closing the popup uses up the tap, so the setting stays as it was.
                    if (popup != null && popup.window.isShowing()) {
                        activity.dismissSelectionPopup();
                        continue;
                    }
                    if (activity.binding.epubReaderUpPanel.isExpanded()) {
                        activity.closeUpPanel(true);
                        continue;
                    }
                    // Cycles through three states: 0 -> 1 -> 2 -> 0.
                    TapSettings settings = activity.tapSettings;
                    // For example, a state of 2 becomes 0, and any value outside 0 and 1 also
                    // resets to 0.
                    int state = settings.primaryState;
                    if (state == 0) {
                        settings.primaryState = 1;
                    } else if (state == 1) {
                        settings.primaryState = 2;
                    } else {
                        settings.primaryState = 0;
                    }
                    // The primary path passes the content through ContentConverter before applying
                    // it.
                    EpubReaderActivity.applyPrimaryTap(activity, activity.readerSession.readerContainer.getEpubReaderView(), ContentConverter.convert(activity.readerSession.content), true);
                }
                // Returns true even when the list is empty or every holder skipped.
                return true;
            // Every mode other than 0 lands here, not only 1.
            default:
                for (ServiceHolder holder : (ArrayList<ServiceHolder>) epubReaderView.tapListeners) {
                    EpubReaderActivity activity = holder.service.activity;
                    if (activity.inputBlocked) {
                        continue;
                    }
                    // A pending flag swallows this tap once.
                    if (cz3.j) {
                        cz3.j = false;
                        continue;
                    }
                    SelectionPopup popup = activity.selectionPopup;
                    if (popup != null && popup.window.isShowing()) {
                        activity.dismissSelectionPopup();
                        continue;
                    }
                    if (activity.binding.epubReaderUpPanel.isExpanded()) {
                        activity.closeUpPanel(true);
                        continue;
                    }
                    // Toggles between 0 and 1.
                    TapSettings settings = activity.tapSettings;
                    // Any value other than 1, including an unexpected one, becomes 1.
                    if (settings.secondaryState == 1) {
                        settings.secondaryState = 0;
                    } else {
                        settings.secondaryState = 1;
                    }
                    // Unlike the primary path, the content is passed without conversion.
                    EpubReaderActivity.applySecondaryTap(activity, activity.readerSession.readerContainer.getEpubReaderView(), activity.readerSession.content, true);
                }
                return true;
        }
    }
}
