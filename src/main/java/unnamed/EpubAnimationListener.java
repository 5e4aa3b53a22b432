/*
 * Changes views in an EPUB reader activity's layout binding when an animation starts or ends, and
 * the kind fixed at construction chooses the change. Kinds 1 to 3 disable the action button at
 * start. At the end, kind 0 hides the footer, kind 1 re-enables the button, kinds 2 and 3 hide the
 * left frame, and kinds 4 and 5 call the activity's note-panel accessor. Any other kind runs a
 * longer teardown at the end, and a repeat changes nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

public final class EpubAnimationListener implements Animation.AnimationListener {
    // Selects which reader view this listener updates when the animation runs.
    public final int kind;
    public final EpubReaderActivity activity;

    private final void onPanelFadeRepeat(Animation animation) {}

    private final void onPanelFadeStart(Animation animation) {}

    private final void onButtonEnableRepeat(Animation animation) {}

    private final void onSheetHideRepeat(Animation animation) {}

    private final void onSheetCloseRepeat(Animation animation) {}

    private final void onFinishRepeat(Animation animation) {}

    private final void onFinishStart(Animation animation) {}

    private final void onCloseRepeat(Animation animation) {}

    private final void onCloseStart(Animation animation) {}

    private final void onMenuHideRepeat(Animation animation) {}

    private final void onMenuHideStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {

        // Each case fetches the binding through the activity's static accessor at the moment the
        // animation ends.
        switch (kind) {

            case 0: {
                EpubReaderActivity.getLayoutBinding(activity).footerLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                EpubReaderActivity.getLayoutBinding(activity).actionButton.setEnabled(true);
                break;
            }

            case 2: {

                EpubReaderActivity.getLayoutBinding(activity).leftFrame.setVisibility(View.GONE);
                break;
            }
            case 3: {
                EpubReaderActivity.getLayoutBinding(activity).leftFrame.setVisibility(View.GONE);
                break;
            }
            case 4: {
                EpubReaderActivity.accessShowNotePanel(activity);
                break;
            }
            case 5: {
                EpubReaderActivity.accessShowNotePanel(activity);
                break;
            }
            // This branch covers every kind outside 0 to 5, negative ones included. For example,
            // kind 6 hides the note frame, hides the current selection, refreshes the reader view
            // model and then calls the note-panel accessor, in that order.
            default: {
                EpubReaderActivity.getLayoutBinding(activity).innerBinding.noteFrame.setVisibility(View.GONE);
                EpubReaderActivity.invokeSafeHideCurrentSelection(activity);
                EpubReaderActivity.getReaderViewModel(activity).refresh();
                EpubReaderActivity.accessShowNotePanel(activity);
                break;
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // No kind has a repeat action, and unlisted kinds match no case, so they do nothing here
        // as well.
        switch (kind) {

            case 0:
                break;
            case 1: {
                break;
            }

            case 2: {

                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Only kinds 1 to 3 touch the view at start. Kind 0, kinds above 3 and negative kinds
        // leave it unchanged.
        switch (kind) {

            case 0:
                break;
            case 1: {
                EpubReaderActivity.getLayoutBinding(activity).actionButton.setEnabled(false);
                break;
            }

            case 2: {
                EpubReaderActivity.getLayoutBinding(activity).actionButton.setEnabled(false);
                break;
            }
            case 3: {
                EpubReaderActivity.getLayoutBinding(activity).actionButton.setEnabled(false);
                break;
            }
        }

    }

    /**
     * Kind is not range-checked, so any value outside 0 to 5 reaches the default branch of
     * onAnimationEnd.
     */
    public EpubAnimationListener(EpubReaderActivity epubReaderActivity, final int kind) {
        this.kind = kind;
        activity = epubReaderActivity;
    }
}
