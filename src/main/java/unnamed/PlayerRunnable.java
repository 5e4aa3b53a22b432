/*
 * Runs one of two UI updates on a BookCoverDownloadView, chosen by kind: any nonzero kind
 * refreshes the progress UI, while kind 0 recomputes the download state of the host's book, when
 * it has one, and pushes it to updateDownloadUi.
 */
package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerRunnable implements Runnable {
    public final int kind;
    public final BookCoverDownloadView host;

    public PlayerRunnable(
            final BookCoverDownloadView host,
            final int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        if (this.kind != 0) {
            final BookCoverDownloadView host = this.host;
            Intrinsics.checkNotNullParameter(host, "this$0");
            host.refreshProgressUi();
            return;
        }
        final BookCoverDownloadView host2 = this.host;
        Intrinsics.checkNotNullParameter(host2, "this$0");
        final BookWrapper book = host2.book;
        if (book != null) {
            AudioDownloadBatchStatus downloadBatchStatus;
            // Only audio books get a batch status; for other books the downloading flag comes from
            // isBookFileDownloading, and failed and finished stay false. If getAudioDownloadState
            // returns null for an audio book, checkNotNull throws.
            if (book.isAudioBook()) {
                downloadBatchStatus = host2.downloadManager.getAudioDownloadState(book);
            } else {
                downloadBatchStatus = null;
            }
            boolean b;
            if (book.isAudioBook()) {
                Intrinsics.checkNotNull(downloadBatchStatus);
                b = downloadBatchStatus.downloading;
            } else {
                b = host2.downloadManager.isBookFileDownloading(book);
            }
            // The plus flag holds only when subscriptions are enabled and the remaining time is
            // above 0.
            boolean isPlusUser = true;
            if (!FeatureFlags.isSubscriptionEnabled() || host2.serviceProxy.getAccount().subscriptionRemainingTime <= 0L) {
                isPlusUser = false;
            }
            boolean b3;
            if (downloadBatchStatus != null) {
                b3 = downloadBatchStatus.failed;
            } else {
                b3 = false;
            }
            boolean b4 = false;
            if (downloadBatchStatus != null) {
                b4 = downloadBatchStatus.finished;
            }
            host2.updateDownloadUi(book, b, isPlusUser, b3, b4, host2.locked);
            // Audio books also update the borrow overlay, which is told whether this book is the
            // one prefs store as current.
            if (book.isAudioBook()) {
                final boolean isCurrentBook = host2.prefs.getCurrentBookId() == book.getId();
                host2.updateBorrowOverlay(isPlusUser, isCurrentBook);
            }
        }
    }
}
