package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

/**
 * Action 0 opens the options dialog. Actions 1, 2 and any other value play an audio book or update
 * the state of any other book.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final BookItemView owner;

    public ActionClickListener(BookItemView bookItemView, int i) {
        this.action = i;
        this.owner = bookItemView;
    }

    @Override
    public final void onClick(View view) {
        PlaybackMode playbackMode = PlaybackMode.DEFAULT_MODE;
        switch (this.action) {
            case 0:
                // Only view type 5 logs the event, and only when a logger is set.
                if (this.owner.viewType == 5) {
                    AnalyticsTracker analyticsTracker = AppUtils2.clickLogger;
                    if (analyticsTracker != null) {
                        analyticsTracker.logEvent(null, "lb_click_bookmore");
                    }
                }
                BookOptionsDialog newInstance = new BookOptionsDialog();
                // Taps inside the dialog go back through this class with action 1.
                newInstance.clickListener = new ActionClickListener(this.owner, 1);
                newInstance.putArguments(this.owner.book, this.owner.isPreview, this.owner.position);
                newInstance.show(this.owner.activity.getSupportFragmentManager(), "add_photo_dialog_fragment");
                return;
            // Same as the default case, except that afterwards the player UI is refreshed when
            // commands are enabled.
            case 1:
                if (this.owner.book.isAudioBook()) {
                    BookWrapper bookWrapper = this.owner.book;
                    BuyFullVersionViewController buyFullVersionViewController = this.owner.controller;
                    Preconditions2.checkParameterIsNotNull(bookWrapper, "book");
                    buyFullVersionViewController.playBook(bookWrapper, playbackMode, null);
                    buyFullVersionViewController.refresh();
                } else {
                    this.owner.bookActions.updateBookState(this.owner.book, false, false, false, false, true, null);
                    this.owner.bookActions.refreshView();
                }
                AudioPlayerActivity activity = this.owner.activity;
                if (AudioPlayerService.serviceRunning) {
                    activity.refreshPlayerUi();
                    activity.refreshControls();
                    return;
                }
                return;
            // Plays from the default source instead of the default mode, and sets the third state
            // flag rather than the fifth.
            case 2:
                if (this.owner.book.isAudioBook()) {
                    BookWrapper bookWrapper2 = this.owner.book;
                    BuyFullVersionViewController buyFullVersionViewController2 = this.owner.controller;
                    PlaybackSource playbackSource = PlaybackSource.DEFAULT_SOURCE;
                    Preconditions2.checkParameterIsNotNull(bookWrapper2, "book");
                    buyFullVersionViewController2.playBook(bookWrapper2, playbackSource, null);
                    buyFullVersionViewController2.refresh();
                    return;
                }
                this.owner.bookActions.updateBookState(this.owner.book, false, false, true, false, false, null);
                this.owner.bookActions.refreshView();
                return;
            default:
                if (this.owner.book.isAudioBook()) {
                    BookWrapper bookWrapper3 = this.owner.book;
                    BuyFullVersionViewController buyFullVersionViewController3 = this.owner.controller;
                    Preconditions2.checkParameterIsNotNull(bookWrapper3, "book");
                    buyFullVersionViewController3.playBook(bookWrapper3, playbackMode, null);
                    buyFullVersionViewController3.refresh();
                    return;
                }
                this.owner.bookActions.updateBookState(this.owner.book, false, false, false, false, true, null);
                this.owner.bookActions.refreshView();
                return;
        }
    }
}
