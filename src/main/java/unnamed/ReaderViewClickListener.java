/*
 * A click on a reader view goes to one of seven EpubReaderActivity handlers, chosen by the fixed
 * action number, and the clicked view is passed along. One listener class thus serves many views
 * that differ only in action.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * Routes a click on one of the reader's header, search or note views to the EpubReaderActivity
 * handler selected by {@code action}.
 */
public final class ReaderViewClickListener implements View.OnClickListener {
    public final int action;
    public final EpubReaderActivity activity;

    public ReaderViewClickListener(EpubReaderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: EpubReaderActivity.invokeFindPrevClick(this.activity, v); break;
            case 1: EpubReaderActivity.invokeHomeClick(this.activity, v); break;
            case 2: EpubReaderActivity.invokeSepiaModeCopyClick(this.activity, v); break;
            case 3: EpubReaderActivity.invokeOpenContentFragmentClick(this.activity, v); break;
            case 4: EpubReaderActivity.accessFindNextClick(this.activity, v); break;
            case 5: EpubReaderActivity.invokeNoteContentClick(this.activity, v); break;
            // Any action outside 0 to 5 ends up here and switches to white mode, so a new action
            // needs its own case above.
            default: EpubReaderActivity.accessSwitchToWhiteModeClick(this.activity, v); break;
        }
    }
}
