/*
 * Abstract data-binding holder that keeps the root constraint layout and four frame layouts as
 * final fields, each set once in the constructor. The constructor passes the component and root
 * view to ViewDataBinding together with DEFAULT.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import carbon.widget.FrameLayout;

public abstract class DataBindingBase extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as its local field count, so the binding tracks no observable
     * local fields.
     */
    public static final int DEFAULT = 0;
    public final ConstraintLayout rootLayout;
    public final FrameLayout primaryFrame;
    public final FrameLayout secondaryFrame;
    public final FrameLayout tertiaryFrame;
    public final FrameLayout quaternaryFrame;

    public DataBindingBase(DataBindingComponent component, View root, ConstraintLayout rootLayout,
                              FrameLayout primaryFrame, FrameLayout secondaryFrame,
                              FrameLayout tertiaryFrame, FrameLayout quaternaryFrame) {
        super((Object) component, root, DEFAULT);
        this.rootLayout = rootLayout;
        this.primaryFrame = primaryFrame;
        this.secondaryFrame = secondaryFrame;
        this.tertiaryFrame = tertiaryFrame;
        this.quaternaryFrame = quaternaryFrame;
    }
}
