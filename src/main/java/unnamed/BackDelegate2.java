package unnamed;

import ir.zennetro.mybook.reader.epub.EpubReaderBackHandler;

/**
 * Page-turn listener of an EpubReaderController's LoadingController (kind 16): when a turn
 * finishes, the page laid out behind becomes the controller's state and is shown in front.
 */
public final class BackDelegate2 {
    public final EpubReaderBackHandler handler;
    public final int kind;

    public BackDelegate2(EpubReaderBackHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    /**
     * With no page prepared (the guard found none), the turn is refused and the callback resets
     * its selection; otherwise the page left becomes lastState.
     */
    public final void onPageLoaded(boolean forward) {
        EpubReaderBackHandler controller = this.handler;
        ComparatorPair next = controller.pendingState;
        if (next == null) {
            if (controller.onChangedCallback != null) {
                ((ReaderSettingsListener) controller.onChangedCallback).resetSelection();
            }
            return;
        }
        controller.lastState = controller.state;
        controller.changeState(next);
        // The turn is over: page taps (blocked when it began, isReady) reach the page again.
        if (controller.onChangedCallback != null) {
            ((ReaderSettingsListener) controller.onChangedCallback).resetSelection();
        }
    }
}
