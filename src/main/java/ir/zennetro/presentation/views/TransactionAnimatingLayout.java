package ir.zennetro.presentation.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A panel that slides in from the bottom and out again (toggle); isShowing tells which.
 */
public class TransactionAnimatingLayout extends FrameLayout {
    private static final long DURATION_MS = 250L;
    private boolean showing;

    public TransactionAnimatingLayout(Context context) {
        super(context);
    }

    public TransactionAnimatingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransactionAnimatingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isShowing() {
        return showing;
    }

    public void toggle() {
        if (showing) {
            hide();
        } else {
            show();
        }
    }

    public void show() {
        showing = true;
        setVisibility(View.VISIBLE);
        float from = getHeight() > 0 ? getHeight() : 0f;
        setTranslationY(from);
        animate().translationY(0f).setDuration(DURATION_MS).setListener(null).start();
    }

    public void hide() {
        showing = false;
        animate().translationY(getHeight()).setDuration(DURATION_MS)
                .withEndAction(() -> {
                    if (!showing) {
                        setVisibility(View.GONE);
                    }
                }).start();
    }
}
