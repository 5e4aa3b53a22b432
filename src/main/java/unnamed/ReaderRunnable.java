/*
 * One Runnable type stands for eight different activity steps. The kind, fixed in the constructor,
 * selects a static EpubReaderActivity entry point, and run forwards to it with the stored activity
 * and then returns.
 */
package unnamed;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * Runs one of the EpubReaderActivity tasks that are posted or delayed (kind picks it).
 */
public final class ReaderRunnable implements Runnable {
    public final int kind;
    public final EpubReaderActivity activity;

    public ReaderRunnable(EpubReaderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The settings panel was dragged away.
                EpubReaderActivity.invokeHideEpubSettingView(this.activity);
                return;
            case 1:
                EpubReaderActivity.invokeWindowFocusChangedTask(this.activity);
                return;
            case 2:
                EpubReaderActivity.invokeCheckInkReaderMode(this.activity);
                return;
            case 3:
                EpubReaderActivity.invokeResetSearchCounter(this.activity);
                return;
            case 4:
                EpubReaderActivity.invokeShowHighlightOnboarding(this.activity);
                return;
            case 5:
                EpubReaderActivity.accessShowNotePanel(this.activity);
                return;
            case 6:
                EpubReaderActivity.invokeShowMenuAfterContentDialog(this.activity);
                return;
            // Any kind outside 0 to 6, negatives included, ends up here and starts the screenshot
            // policy, so a new kind needs its own case above.
            default:
                EpubReaderActivity.invokeStartScreenshotPolicy(this.activity);
        }
    }
}
