/*
 * Dispatches clicks on the audiobook details header to one of seven behaviours, chosen by the
 * action code fixed at construction: cover preview, author list, download, sample, play, a retry
 * case that starts or opens playback, and book download. Each behaviour reads and changes state on
 * the shared AudioBookDetailsTopViewHolder. The download, sample, play and book-download cases
 * first set the matching clicked flag on the other four action objects. Only then do they call
 * handleClick on the pressed one, so every action can see which button was used.
 */
package unnamed;

import android.view.View;

import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import java.util.ArrayList;

public final class BookDetailsClickListener implements View.OnClickListener {
    public final AudioBookDetailsTopViewHolder presenter;

    /**
     * Selects the branch in onClick: codes 0 to 5 pick their own cases, and any other value runs
     * the book-download branch.
     */
    public final int action;

    public BookDetailsClickListener(AudioBookDetailsTopViewHolder presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                final AudioBookDetailsTopViewHolder audioBookDetailsTopViewHolder = presenter;
                BookCoverDialogFragment bookCoverDialogFragment = new BookCoverDialogFragment();
                bookCoverDialogFragment.listener = audioBookDetailsTopViewHolder;
                // Passes three values to the dialog: the local cover URI from the download
                // manager, a fallback image URL built from the book's cover path, and the
                // on-screen bounds of the cover view.
                bookCoverDialogFragment.setData(audioBookDetailsTopViewHolder.downloadManager.getCoverUri(audioBookDetailsTopViewHolder.book.getId(), audioBookDetailsTopViewHolder.book.getCoverUri(), audioBookDetailsTopViewHolder.book.isAudioBook()).toString(), AppUtils.buildDefaultImageUrl(audioBookDetailsTopViewHolder.book.getCoverUri()), DeviceUtils.getLocationRect(audioBookDetailsTopViewHolder.binding.bookDetailsBookCover), false);
                bookCoverDialogFragment.show(audioBookDetailsTopViewHolder.activity.getSupportFragmentManager(), "safdfdsad");
                return;
            case 1: {
                ArrayList items = new ArrayList<>();
                MservicesActivity activity;
                int index = 0;
                while (true) {
                    // The size is read again on each pass; with no authors the loop exits at once
                    // and an empty item list is still shown.
                    int size = presenter.book.getAuthorList().size();
                    activity = presenter.activity;
                    if (index >= size) {
                        break;
                    }
                    BookAuthor author = (BookAuthor) presenter.book.getAuthorList().get(index);
                    // Each row shows the author's name with its type and runs an AuthorItemAction
                    // with code 1 for that author.
                    items.add(new BottomDialogItem(author.getFullNameWithTypeString(activity), new AuthorItemAction(presenter, author, 1)));
                    index++;
                }
                activity.showBottomDialog(items);
                return;
            }
            case 2:
                // Flags go on the other four actions; downloadAction itself is not flagged before
                // it handles the click.
                presenter.retryAction.downloadClicked = true;
                presenter.sampleAction.downloadClicked = true;
                presenter.playAction.downloadClicked = true;
                presenter.bookDownloadAction.downloadClicked = true;
                presenter.downloadAction.handleClick();
                return;
            case 3:
                presenter.downloadAction.sampleClicked = true;
                presenter.retryAction.sampleClicked = true;
                presenter.playAction.sampleClicked = true;
                presenter.bookDownloadAction.sampleClicked = true;
                presenter.sampleAction.handleClick();
                return;
            case 4: {
                AudioPlayerActivity activity = presenter.activity;
                // Playback of this book is stopped first only when the player service is running
                // and the activity reports this book as playing or paused.
                if (AudioPlayerService.isRunning && (activity.isBookPlaying(presenter.book.getId()) || activity.isBookPaused(presenter.book.getId()))) {
                    presenter.stopPlayback();
                }
                presenter.downloadAction.playClicked = true;
                presenter.retryAction.playClicked = true;
                presenter.bookDownloadAction.playClicked = true;
                presenter.sampleAction.playClicked = true;
                presenter.playAction.handleClick();
                return;
            }
            case 5: {
                presenter.downloadAction.retryClicked = true;
                presenter.sampleAction.retryClicked = true;
                presenter.playAction.retryClicked = true;
                presenter.bookDownloadAction.retryClicked = true;
                PlayerStateStore playerState = presenter.playerState;
                // The same book already loaded opens the player; player mode 1 asks for
                // confirmation with BookDetailsAction codes 5 and 6; any other mode starts
                // playback, after moving mode 0 to 1. Example: current id 7, this book 9 and mode
                // 0 give mode 1, then startPlayback.
                if (playerState.getCurrentBookId() == presenter.book.getId()) {
                    presenter.openPlayer();
                } else if (playerState.getMode() == 1) {
                    presenter.book.getId();
                    BookDetailsAction confirmAction = new BookDetailsAction(presenter, 5);
                    BookDetailsAction cancelAction = new BookDetailsAction(presenter, 6);
                    presenter.activity.showConfirmDialog(confirmAction, cancelAction);
                } else {
                    if (playerState.getMode() == 0) {
                        playerState.setMode(1);
                    }
                    presenter.startPlayback();
                }
                return;
            }
            default:
                // Reached for code 6 and any other unmatched code.
                presenter.downloadAction.bookDownloadClicked = true;
                presenter.retryAction.bookDownloadClicked = true;
                presenter.sampleAction.bookDownloadClicked = true;
                presenter.playAction.bookDownloadClicked = true;
                presenter.bookDownloadAction.handleClick();
        }
    }
}
