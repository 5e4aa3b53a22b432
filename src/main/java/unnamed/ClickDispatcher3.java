package unnamed;

import android.view.View;

import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;
import ir.zennetro.mybook.fragments.SendCommentNewFragment;
import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;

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
            // Every case returns, so no listed case reaches the handler after the switch.
            case 10: {
                WebViewAnalyticsFragment.handleClick(view);
                return;
            }
            case 9: {
                DownloadProgressOverlay overlay = DownloadProgressOverlay.INSTANCE;
                return;
            }
            case 8: {
                DownloadProgressOverlay.INSTANCE.dismiss();
                return;
            }
            case 7: {
                SendCommentNewFragment.invokeNoOpView(view);
                return;
            }
            case 6: {
                int n = SearchResultsAdapter2.DEFAULT_TYPE_INDEX;
                return;
            }
            case 5: {
                PlayerControlSampleFragment.onPurchaseClick(view);
                return;
            }
            case 4: {
                PlayerControlSampleFragment.onNoOpClick(view);
                return;
            }
            case 3: {
                PlayerControlFragment.onPlaceholderClick(view);
                return;
            }
            case 2: {
                this.ignoreClick(view);
                return;
            }
            case 1: {
                CommentRatingFragment.onRatingViewClick(view);
                return;
            }
            case 0: {
                int n = ReviewViewHolder.DEFAULT_TYPE;
                return;
            }
        }
        // Reached only when caseId is outside 0 to 10.
        WebViewAnalyticsFragment.handleDefaultClick(view);
    }
}
