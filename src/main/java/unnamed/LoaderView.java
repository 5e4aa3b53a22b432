/*
 * Abstract frame layout for loading indicators. Subclasses supply the idle, loading, success and
 * error states, progress, animation control and their own setup in initialize. The attribute
 * constructors fetch the layout inflater first, so initialize can use it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import carbon.widget.FrameLayout;

public abstract class LoaderView extends FrameLayout {
    /**
     * This view's inflater, taken from its own context by an attribute constructor. The
     * one-argument constructor neither sets it nor calls initialize.
     */
    public LayoutInflater inflater;

    public abstract void hideLoading();

    public abstract int getState();

    public abstract void startAnimation();

    public abstract void initialize(Context context);

    public abstract void setProgress(int progress);

    public abstract void stopAnimation();

    public abstract void showLoading();

    public abstract void showSuccess();

    public abstract void showError();

    public abstract void showIdle();

    public LoaderView(Context context) {
        super(context);
    }

    public LoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initialize runs inside this superclass constructor, before any subclass field
        // initializers. A value that a subclass sets in initialize can therefore be overwritten
        // afterwards by that field's own initializer.
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        }

        this.initialize(context);
    }

    public LoaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (inflater == null) {
            inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        }

        this.initialize(context);
    }
}
