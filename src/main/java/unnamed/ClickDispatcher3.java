package unnamed;

import android.view.View;


/**
 * A single listener class shared by several views. caseId, fixed at construction, picks the action
 * taken on each click.
 */
public final class ClickDispatcher3 implements View.OnClickListener {
    public final int caseId;

    public ClickDispatcher3(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Target of case 2; the body is empty, so the click is consumed with no effect.
     */
    private final void ignoreClick(View view) {
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            // Kept: the cases built callers use (0, 2, 6) and the overlay ones; others had no caller.
            case 9: {
                DownloadProgressOverlay overlay = DownloadProgressOverlay.INSTANCE;
                return;
            }
            case 8: {
                DownloadProgressOverlay.INSTANCE.dismiss();
                return;
            }
            case 6: {
                int n = 0; // SearchResultsAdapter2.DEFAULT_TYPE_INDEX (the older PDF search adapter, out of the build)
                return;
            }
            case 2: {
                this.ignoreClick(view);
                return;
            }
            case 0: {
                int n = ReviewViewHolder.DEFAULT_TYPE;
                return;
            }
        }
    }
}
