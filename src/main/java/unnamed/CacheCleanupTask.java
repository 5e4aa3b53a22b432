package unnamed;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * A delayed task of the EPUB reader, by kind. Kind 23: the highlights of the open book changed on
 * the server (an ErrorWithCode event after a highlight pull), so the page shown is laid out again
 * and draws them as they are stored now.
 */
public final class CacheCleanupTask implements Runnable {
    public final EpubReaderActivity activity;
    public final int kind;

    public CacheCleanupTask(EpubReaderActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 23: {
                EpubReaderController animator = EpubReaderActivity.getAnimator(this.activity);
                if (animator == null || animator.state == null || this.activity.isFinishing()) {
                    return;
                }
                animator.refreshState();
                EpubReaderActivity.invokePageLoadCompleted(this.activity);
                return;
            }
            default:
                return;
        }
    }
}
