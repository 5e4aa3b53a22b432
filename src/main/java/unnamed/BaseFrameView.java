/*
 * Base FrameLayout that builds its children in a fixed order while it is constructed. It first
 * creates a LayoutInflater from the context if none is set, then makes one set of centered 16 by
 * 16 layout params. It passes those to addTopView, addMiddleView and addBottomView in that order,
 * and finally calls setupListeners. The listener callbacks map onto the view's own state methods:
 * setFocusState to showLoading, onTextCleared to showCompleted, replaceText to bind and
 * onEditingFinished to showPaused.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFrameView extends FrameLayout implements SpannableEditListener, TextEditorListener {
    // TextEditorListener is the same listener under the name AudioBookController reads (the first
    // commit hands it the sample button): each of its calls is the button's own state.
    @Override
    public void setFocusState(boolean isActive, boolean isConsumable) {
        showLoading(isActive, isConsumable);
    }

    @Override
    public void onTextCleared() {
        showCompleted();
    }

    @Override
    public void replaceText(SpannableStringBuilder title, SpannableStringBuilder oldPrice, int mode) {
        bind(title, oldPrice, mode);
    }

    @Override
    public void onEditingFinished() {
        showPaused();
    }

    /**
     * Set in initViews before any add method runs; getLayoutInflater throws until then.
     */
    public LayoutInflater layoutInflater;

    /**
     * Because initViews runs inside this constructor, a subclass's add methods and setupListeners
     * run before that subclass's own field initializers.
     */
    public BaseFrameView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public BaseFrameView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public abstract void addBottomView(Context context, LayoutParams layoutParams);

    public abstract void addMiddleView(Context context, LayoutParams layoutParams);

    public abstract void addTopView(Context context, LayoutParams layoutParams);

    public final LayoutInflater getLayoutInflater() {
        LayoutInflater layoutInflater = this.layoutInflater;
        if (layoutInflater != null) {
            return layoutInflater;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutInflater");
        throw null;
    }

    /**
     * Returns this view itself instead of walking up to the top of the window's hierarchy as
     * View.getRootView normally does.
     */
    @Override
    public View getRootView() {
        return this;
    }

    public final void initViews() {
        // On a second call of initViews the existing inflater is kept, but all three views are
        // added again.
        if (this.layoutInflater == null) {
            LayoutInflater from = LayoutInflater.from(getContext());
            Intrinsics.checkNotNullExpressionValue(from, "from(...)");
            setLayoutInflater(from);
        }
        // Both sides are 16 converted by dpToPixelsWithContext. The same params object goes to all
        // three add methods, so a change made to it in one method is seen by the next.
        LayoutParams layoutParams = new LayoutParams(DeviceUtils.dpToPixelsWithContext(16.0f, getContext()), DeviceUtils.dpToPixelsWithContext(16.0f, getContext()));
        layoutParams.gravity = Gravity.CENTER;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        addTopView(context, layoutParams);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        addMiddleView(context2, layoutParams);
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        addBottomView(context3, layoutParams);
        setupListeners();
    }

    public abstract void setBuyTitle(String str);

    public final void setLayoutInflater(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "<set-?>");
        this.layoutInflater = layoutInflater;
    }

    public abstract void setupListeners();
}
