package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/**
 * Un-registers the given {@link ViewTreeObserver.OnGlobalLayoutListener} from the
 * {@link ViewTreeObserver} of the popup's view when the {@link PopupWindow} is dismissed.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public final androidx.appcompat.widget.ListPopupWindow popup;

    /**
     * layoutListener must implement OnGlobalLayoutListener because it is stored as one.
     */
    PopupDismissListener(androidx.appcompat.widget.ListPopupWindow popupWindow,
            ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.popup = popupWindow;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        // The observer is looked up from the popup's anchor (the spinner) at dismissal, so the removal targets the observer
        // that view has at that moment.
        final ViewTreeObserver treeObserver = popup.getAnchorView().getViewTreeObserver();
        if (treeObserver != null) {
            treeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
