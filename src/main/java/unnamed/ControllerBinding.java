/*
 * Progress view whose start and stop hooks add and remove a book download handler as a listener on
 * that handler's download manager. The handler is read from a target chosen by kind: kind 0 reads
 * it from a feedback view model, kind 1 from a reading desk holder and kind 2 from a book item
 * view. Other kinds do nothing. Calls should come in start/stop pairs, since each start adds the
 * handler and only stop removes it.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.dialogfragments.recommendationfeedback.RecommendationFeedbackBottomSheetViewModel;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerBinding extends CoverProgressView {
    /**
     * Object holding the handler; its actual class must match what kind casts it to.
     */
    public final Object target;
    public final int kind;

    /**
     * This constructor stores the layout as target, so the kind passed in must be one whose cast
     * in the hooks matches the layout's actual class.
     */
    public ControllerBinding(FrameLayout layout, Context context, int kind) {
        super(context);
        this.kind = kind;
        this.target = layout;
    }

    /**
     * Fixes kind 0; the activity only supplies the view's context, and the view model is the
     * target.
     */
    public ControllerBinding(MainActivity activity, RecommendationFeedbackBottomSheetViewModel viewModel) {
        super(activity);
        this.kind = 0;
        this.target = viewModel;
    }

    /**
     * Fixes kind 1; the activity supplies the context and the holder is the target.
     */
    public ControllerBinding(ReadingDeskBookHolder holder, AudioPlayerActivity activity) {
        super(activity);
        this.kind = 1;
        this.target = holder;
    }

    @Override
    public final void startAnimation2() {
        switch (kind) {
            case 0: {
                RecommendationFeedbackBottomSheetViewModel viewModel = ((RecommendationFeedbackBottomSheetViewModel) target);
                BookDownloadHandler bookController = viewModel.bookController;
                // An unassigned handler raises the uninitialized-property exception; the throw
                // null after it is never reached.
                if (bookController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookController");
                    throw null;
                }
                // The handler itself is registered as the manager's listener.
                bookController.downloadManager.addListener(bookController);
                return;
            }
            case 1: {
                ReadingDeskBookHolder readingDeskBookHolder = (ReadingDeskBookHolder) target;
                BookDownloadHandler bookController = readingDeskBookHolder.bookController;
                if (bookController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookController");
                    throw null;
                }
                bookController.downloadManager.addListener(bookController);
                return;
            }
            // Kind 2 has no null check, so a missing handler surfaces as a NullPointerException
            // instead.
            case 2: {
                BookItemView itemView = (BookItemView) target;
                itemView.bookController.downloadManager.addListener(itemView.bookController);
            }
        }
    }

    @Override
    public final void stopAnimation2() {
        switch (kind) {
            case 0: {
                RecommendationFeedbackBottomSheetViewModel viewModel = (RecommendationFeedbackBottomSheetViewModel) target;
                BookDownloadHandler bookController = viewModel.bookController;
                if (bookController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookController");
                    throw null;
                }
                // Removes the handler that start added, provided the target still holds the same
                // object.
                bookController.downloadManager.removeListener(bookController);
                return;
            }
            case 1: {
                ReadingDeskBookHolder readingDeskBookHolder = (ReadingDeskBookHolder) target;
                BookDownloadHandler bookController = readingDeskBookHolder.bookController;
                if (bookController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bookController");
                    throw null;
                }
                bookController.downloadManager.removeListener(bookController);
                return;
            }
            case 2: {
                BookItemView itemView = (BookItemView) target;
                itemView.bookController.downloadManager.removeListener(itemView.bookController);
            }
        }
    }
}
