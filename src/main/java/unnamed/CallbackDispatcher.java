/*
 * Routes a success callback to a target chosen by the integer type given at construction. In
 * onSuccess the target is cast to the class that the type expects, so a mismatched pair throws
 * ClassCastException. Types not listed in the switch reach the default and do nothing. onError
 * only reads the type.
 */
package unnamed;

import android.widget.Button;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.checkin.CheckInIntroFragment;
import kotlin.jvm.functions.Function0;
import ir.privazo.library.fragment.library.LibraryFragment;

public final class CallbackDispatcher extends RegisterBottomSheetRequest {
    public final int type;
    /**
     * Held untyped; its runtime class must match the type, for example a Button for type 4 and a
     * Function0 for type 7.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onError() {
        int i = this.type;
    }

    @Override
    public final void onSuccess() {
        switch (this.type) {
            // Types 2, 5, 9, 10 and 11 run a stored runnable, if one is set, before their main
            // call.
            // kind 0 served the left-out AudioBookViewHolder (older twin)
            case 1:
                ((ReviewViewHolder) this.target).onWriteReviewClicked();
                return;
            case 2:
                AudioPlaybackBridge audioPlaybackBridge = (AudioPlaybackBridge) this.target;
                // The runnable is read from the target when success arrives, so whatever is stored
                // at that moment runs; a null one is skipped.
                Runnable runnable = audioPlaybackBridge.afterDownloadAction;
                if (runnable != null) {
                    runnable.run();
                }
                audioPlaybackBridge.onActionClick();
                return;
            // case 3 (CheckInIntroFragment's location prompt) served only the older ir.zennetro.mybook.MainActivity.
            case 4:
                ((Button) this.target).callOnClick();
                return;
            case 5:
                AudioBookController audioBookController = (AudioBookController) this.target;
                Runnable runnable2 = audioBookController.afterDownloadAction;
                if (runnable2 != null) {
                    runnable2.run();
                }
                // Type 5 sends order request 2 and type 11 sends 1 on the same controller class;
                // type 10 calls onActionClick instead.
                audioBookController.sendOrderRequest(2);
                return;
            case 6:
                LibraryFragment libraryFragment = (LibraryFragment) this.target;
                libraryFragment.resetListInternal();
                // The list is reset before this refresh; getMActivity() must return non-null or
                // the refresh throws.
                libraryFragment.getMActivity().refreshActionBar();
                return;
            case 7:
                ((Function0) this.target).invoke();
                return;
            case 8:
                ((MainActivity) this.target).startCheckInFragment();
                return;
            case 9:
                BookDownloadPresenter bookDownloadPresenter = (BookDownloadPresenter) this.target;
                Runnable runnable3 = bookDownloadPresenter.onCompleteCallback;
                if (runnable3 != null) {
                    runnable3.run();
                }
                // Type 9 runs the presenter's onCompleteCallback rather than an
                // afterDownloadAction, then starts the purchase.
                bookDownloadPresenter.startPurchase();
                return;
            case 10:
                AudioBookController audioBookController2 = (AudioBookController) this.target;
                Runnable runnable4 = audioBookController2.afterDownloadAction;
                if (runnable4 != null) {
                    runnable4.run();
                }
                audioBookController2.onActionClick();
                return;
            case 11:
                AudioBookController audioBookController3 = (AudioBookController) this.target;
                Runnable runnable5 = audioBookController3.afterDownloadAction;
                if (runnable5 != null) {
                    runnable5.run();
                }
                audioBookController3.sendOrderRequest(1);
                return;
            // kind 12 (the default arm) served the left-out BookItemViewHolder (older twin)
            default:
                return;
        }
    }
}
