package unnamed;

import android.animation.AnimatorSet;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The popup window of the app's popup menus (a quote card's options, QuoteActionListener). While
 * it is shown, the platform's scroll listener (which moves the popup with its anchor) is swapped
 * for a no-op through scrollListenerField, keeping the old one in savedScrollListener; dismissing
 * puts it back. animatorSet runs the opening animation. As the menu's key listener (invoke) it
 * closes on the back key.
 */
public final class ActionPopupWindow extends PopupWindow implements Function1<Object, Unit> {
    /** PopupWindow's own scroll-changed listener field, or null where the platform has none. */
    public static final Field scrollListenerField;
    public static final ViewTreeObserver.OnScrollChangedListener noOpScrollListener = () -> {
    };

    static {
        Field field = null;
        try {
            field = PopupWindow.class.getDeclaredField("mOnScrollChangedListener");
            field.setAccessible(true);
        } catch (Exception e) {
            field = null;
        }
        scrollListenerField = field;
    }

    public ViewTreeObserver.OnScrollChangedListener savedScrollListener;
    public boolean animationPending;
    public AnimatorSet animatorSet;

    public ActionPopupWindow(int width, int height) {
        super(width, height);
    }

    @Override
    public void dismiss() {
        setFocusable(false);
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if (scrollListenerField != null && savedScrollListener != null) {
            try {
                scrollListenerField.set(this, savedScrollListener);
            } catch (Exception ignored) {
                // the platform keeps its own listener
            }
        }
        super.dismiss();
    }

    @Override
    public Unit invoke(Object event) {
        if (event instanceof KeyEvent && ((KeyEvent) event).getKeyCode() == KeyEvent.KEYCODE_BACK
                && ((KeyEvent) event).getAction() == KeyEvent.ACTION_UP && isShowing()) {
            dismiss();
        }
        return Unit.INSTANCE;
    }
}
