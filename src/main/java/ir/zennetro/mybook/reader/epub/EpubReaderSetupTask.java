/*
 * Runnable that finishes opening a book in EpubReaderActivity. A fresh start (restored false)
 * first sets the top offset and marks loading as done; every run then syncs the theme icons,
 * installs a disabled brightness handler with step 10 and two edge-scroll handlers, and starts
 * loading the book in the background.
 */
package ir.zennetro.mybook.reader.epub;

import java.lang.ref.WeakReference;

import unnamed.BookLoadTask;
import unnamed.BrightnessHandler;
import unnamed.EdgeScrollHandler;

public final class EpubReaderSetupTask implements Runnable {
    public final EpubReaderActivity activity;
    public final boolean restored;

    public EpubReaderSetupTask(EpubReaderActivity activity, boolean restored) {
        this.activity = activity;
        this.restored = restored;
    }
    @Override
    public final void run() {
        EpubReaderActivity a = activity;
        boolean rs = restored;
        if (!rs) {
            EpubReaderActivity.invokeSetTopOffset(a);
            a.viewModel.loadingState.setValue(Boolean.FALSE);
        }
        EpubReaderActivity.invokeSyncColorProfileIcons(a, EpubReaderActivity.getReaderTheme(a));
        BrightnessHandler brightnessHandler = new BrightnessHandler();
        brightnessHandler.enabled = false;
        brightnessHandler.reverse = false;
        brightnessHandler.step = 10;
        EpubReaderActivity.setBrightnessHandler(a, brightnessHandler);
        // The right handler gets 0 and the left gets 1; the same two instances go into the target
        // lists of both the front and the behind view.
        EpubReaderActivity.setRightEdgeScrollHandler(a, new EdgeScrollHandler(this, EpubReaderActivity.accessEpubScrollReporter(a), 0));
        EpubReaderActivity.setLeftEdgeScrollHandler(a, new EdgeScrollHandler(this, EpubReaderActivity.accessEpubScrollReporter(a), 1));
        EpubReaderActivity.accessFrontView(a).unusedTargets.add(EpubReaderActivity.getLeftEdgeScrollHandler(a));
        EpubReaderActivity.getBehindView(a).unusedTargets.add(EpubReaderActivity.getLeftEdgeScrollHandler(a));
        EpubReaderActivity.accessFrontView(a).unusedTargets.add(EpubReaderActivity.getRightEdgeScrollHandler(a));
        EpubReaderActivity.getBehindView(a).unusedTargets.add(EpubReaderActivity.getRightEdgeScrollHandler(a));
        BookLoadTask task = new BookLoadTask();
        // Through the weak reference the task does not keep the activity from being collected
        // while it runs.
        task.activityRef = new WeakReference<>(a);
        // The task receives the book's storage path and its wrapped key as Base64, in that order.
        Object[] params = {EpubReaderActivity.getBookFile(a).getStoragePath(), EpubReaderActivity.getBookFile(a).getWrappedKeyBase64()};
        task.executeOnExecutor(BookLoadTask.EXECUTOR, params);
    }
}
