/*
 * ActionBarPopupWindow is not meant to be instantiated and only holds the menu layout. The layout
 * draws backgroundDrawable in onDraw at a fraction of its size, anchored to the right edge and to
 * the top or the bottom depending on showedFromBottom, with alpha backAlpha. setBackScaleY also
 * reveals the items in order, using itemPositions. itemsContainer must be set before items are
 * added, or they land in the frame itself. Items are revealed only if they start fully transparent
 * and have an entry in itemPositions.
 */
package ir.zennetro.presentation.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

/**
 * The app's popup menus (a quote card's options): ActionBarPopupWindowLayout is the menu's
 * content, a rounded background that grows from the top (backScaleY) and fades in (backAlpha)
 * while its items (in itemsContainer, optionally inside scrollView) appear one after another.
 */
public final class ActionBarPopupWindow {

    private ActionBarPopupWindow() {
    }

    public static class ActionBarPopupWindowLayout extends FrameLayout {
        public float backScaleX = 1.0f;
        public float backScaleY = 1.0f;
        public int backAlpha = 255;
        public int selectedIndex;
        public boolean animationEnabled = true;
        public boolean showedFromBottom;
        /**
         * Maps each item view to its order index, which setBackScaleY uses to decide when the item
         * appears.
         */
        public HashMap<View, Integer> itemPositions = new HashMap<>();
        public Drawable backgroundDrawable;
        public ScrollView scrollView;
        public LinearLayout itemsContainer;
        /**
         * Hears every key event before the normal dispatch. It cannot consume an event.
         */
        private Consumer dispatchKeyEventListener;

        public ActionBarPopupWindowLayout(Context context) {
            super(context);
        }

        /** Menu items go into the items list; the frame's own children are added with layout params. */
        @Override
        public void addView(View child) {
            // The identity checks stop the container and the scroll view from being added into the
            // container itself.
            if (itemsContainer != null && child != itemsContainer && child != scrollView) {
                itemsContainer.addView(child);
            } else {
                super.addView(child);
            }
        }

        public int getItemsCount() {
            return itemsContainer == null ? 0 : itemsContainer.getChildCount();
        }

        public void setAnimationEnabled(boolean enabled) {
            animationEnabled = enabled;
        }

        public void setShowedFromBotton(boolean fromBottom) {
            showedFromBottom = fromBottom;
        }

        public void setDispatchKeyEventListener(Consumer listener) {
            dispatchKeyEventListener = listener;
        }

        public void setBackScaleX(float value) {
            backScaleX = value;
            invalidate();
        }

        public void setBackScaleY(float value) {
            backScaleY = value;
            // The items show up in turn as the background grows past them.
            int count = getItemsCount();
            for (int i = 0; i < count; i++) {
                View child = itemsContainer.getChildAt(i);
                Integer position = itemPositions.get(child);
                // With 4 items, the item at position 2 starts when value × 4 ≥ 2.5, that is, at a
                // scale of 0.625. The alpha check makes each item's fade start only once, and
                // items missing from the map never fade in here.
                if (position != null && child.getAlpha() == 0.0f && value * count >= position + 0.5f) {
                    child.animate().alpha(1.0f).setDuration(150).start();
                }
            }
            invalidate();
        }

        public void setBackAlpha(int value) {
            backAlpha = value;
            invalidate();
        }

        public float getBackScaleX() {
            return backScaleX;
        }

        public float getBackScaleY() {
            return backScaleY;
        }

        public int getBackAlpha() {
            return backAlpha;
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            if (dispatchKeyEventListener != null) {
                try {
                    // Consumer.accept declares Exception, so a failure is rethrown unchecked and
                    // the event is not dispatched further.
                    dispatchKeyEventListener.accept(event);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            return super.dispatchKeyEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (backgroundDrawable != null) {
                backgroundDrawable.setAlpha(backAlpha);
                // Truncated to whole pixels. With backScaleY 0.5 and a measured height of 301, the
                // height is 150.
                int height = (int) (getMeasuredHeight() * backScaleY);
                int width = (int) (getMeasuredWidth() * backScaleX);
                if (showedFromBottom) {
                    // From the bottom, the background grows upward; otherwise it grows downward
                    // from the top. In both cases it grows leftward from the right edge.
                    backgroundDrawable.setBounds(getMeasuredWidth() - width, getMeasuredHeight() - height, getMeasuredWidth(), getMeasuredHeight());
                } else {
                    backgroundDrawable.setBounds(getMeasuredWidth() - width, 0, getMeasuredWidth(), height);
                }
                backgroundDrawable.draw(canvas);
            }
            // The children are drawn after this, so the items sit on top of the background.
            super.onDraw(canvas);
        }
    }
}
