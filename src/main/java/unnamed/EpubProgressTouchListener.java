/*
 * Handles touches on the EPUB reader's progress bar. A down event records the starting progress
 * and x position. Move events show the chapter title and page label for the bar's position, and
 * reveal the info panel once the finger has moved beyond the touch slop. Up or cancel fades the
 * panel out, and an up with changed progress moves the navigator to the new position and notifies
 * its listener. Only a completed seek returns true, so every other event still reaches the bar.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public final class EpubProgressTouchListener implements View.OnTouchListener {

    public final EpubReaderActivity readerActivity;
    public int startProgress;
    public float startX;

    public EpubProgressTouchListener(EpubReaderActivity activity) {
        this.readerActivity = activity;
        this.startProgress = 0;
        this.startX = 0.0f;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Baseline compared on release to decide whether a seek is needed.
            this.startProgress = this.readerActivity.binding.epubReaderNavigation.getProgress();
            this.startX = event.getX();
            // Returning false lets the bar receive the down event and track the drag itself.
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            EpubReaderActivity activity = this.readerActivity;
            
            
            // Fades the info panel out only if it is showing.
            if (activity.binding.frameEpubPageInfoContainer.getVisibility() == View.VISIBLE) {
                final Animation animation = AnimationUtils.loadAnimation(activity, 2130772001);
                animation.setAnimationListener(new PageInfoAnimationListener(this, 2));
                this.readerActivity.binding.frameEpubPageInfoContainer.startAnimation(animation);
            }
            // Cancel never seeks; an up seeks only if progress differs from the baseline, e.g. 37
            // at down and 52 at up.
            if (event.getAction() == MotionEvent.ACTION_UP &&
                this.startProgress != this.readerActivity.binding.epubReaderNavigation.getProgress()) {
                this.readerActivity.prepareSeek();
                EpubNavigator navigator = this.readerActivity.navigator;
                // Progress divided by 100, so 52 gives 0.52.
                float progressPercent = this.readerActivity.binding.epubReaderNavigation.getProgress() / 100.0f;
                navigator.pendingPosition = null;
                PageLocator pageLocator = navigator.pageLocator;
                ReaderPageView readerView = navigator.readerHost.getEpubReaderView();
                EpubPageLocator epubLocator = (EpubPageLocator) pageLocator;
                // Maps the ratio to a position, then resolves it against the current reader view.
                navigator.currentPosition = epubLocator.resolvePosition(epubLocator.positionForProgress(progressPercent), readerView);
                PositionListener listener = navigator.positionListener;
                if (listener != null) {
                    listener.onPositionChanged();
                }
                // Resets the baseline so a later release without movement does not seek again.
                this.startProgress = this.readerActivity.binding.epubReaderNavigation.getProgress();
                // Consumes the up event once the seek is done.
                return true;
            }
            return false;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float progressRatio = (float) this.readerActivity.binding.epubReaderNavigation.getProgress() / 100.0f;
            ReaderPosition readerPosition = this.readerActivity.pageMap.positionAt(progressRatio);
            BookmarkRef tocEntry = UiScheduler.findTocEntry(readerPosition);
            // Falls back to the book title when no table-of-contents entry covers the position.
            String chapterTitle = tocEntry == null ? this.readerActivity.bookEntry.getBook().getTitle() : tocEntry.title;
            // The prefix is a localized word or "page", followed by the page number for the
            // position's page index.
            String pageLabel = (this.readerActivity.useLocalDigits ?
                this.readerActivity.getResources().getString(2131952622) : "page") + " " +
                this.readerActivity.pageMap.pageNumberAt(readerPosition.pageIndex);
            
            if (this.readerActivity.useLocalDigits) {
                
                
                // Both strings are converted to local digits, including any digits in the chapter
                // title.
                pageLabel = DigitUtils.toLocalDigits(pageLabel);
                chapterTitle = DigitUtils.toLocalDigits(chapterTitle);
            }
            this.readerActivity.binding.txtEpubTOCInfo.setText(chapterTitle);
            this.readerActivity.binding.txtEpubTOCPageNo.setText(pageLabel);
            
            
            // The panel appears only after horizontal travel from the down point exceeds the touch
            // slop: with a slop of 16 px and startX 100, x 110 keeps it hidden and x 120 shows it;
            // clearAnimation first cancels a running fade-out.
            if (Math.abs(this.startX - event.getX()) >
                ViewConfiguration.get(this.readerActivity).getScaledTouchSlop()) {
                this.readerActivity.binding.frameEpubPageInfoContainer.clearAnimation();
                this.readerActivity.binding.frameEpubPageInfoContainer.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }
}
