package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import ir.zennetro.mybook.reader.epub.ui.EpubSettingView;

/**
 * Lets the reader's settings panel be dragged down by its header views: the panel follows the
 * finger downward; released past a third of its height it is closed (onDismiss), otherwise it
 * slides back into place. A touch that does not move past the touch slop stays a click.
 */
public final class EpubSettingDragListener implements View.OnTouchListener {
    public final EpubSettingView settingView;
    public final Runnable onDismiss;
    public float downY;
    public boolean dragging = false;

    public EpubSettingDragListener(EpubSettingView settingView, Runnable onDismiss) {
        this.settingView = settingView;
        this.onDismiss = onDismiss;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        EpubSettingView panel = this.settingView;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downY = event.getRawY();
                this.dragging = false;
                panel.animate().cancel();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getRawY() - this.downY;
                if (!this.dragging && dy > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    this.dragging = true;
                }
                if (this.dragging) {
                    // The panel only moves down, never above its place.
                    panel.setTranslationY(Math.max(0.0f, dy));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (!this.dragging) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        view.performClick();
                    }
                    return true;
                }
                this.dragging = false;
                float moved = panel.getTranslationY();
                if (moved > panel.getHeight() / 3.0f) {
                    panel.setTranslationY(0.0f);
                    this.onDismiss.run();
                } else {
                    panel.animate().translationY(0.0f).setDuration(150L).start();
                }
                return true;
            }
            default:
                return false;
        }
    }
}
