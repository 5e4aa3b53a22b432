package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ShapeModel;

/**
 * Stand-in for the Carbon UI library's RelativeLayout (carbon.*, not served by the registries): the plain
 * android.widget.RelativeLayout with Carbon's constructors; only the members that the app calls are added.
 */
public class RelativeLayout extends android.widget.RelativeLayout {
    private ShapeModel shapeModel;

    public RelativeLayout(Context context) {
        super(context);
    }

    public RelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The corner shape of this layout's outline; a new, square one until set. */
    public ShapeModel getShapeModel() {
        if (shapeModel == null) {
            shapeModel = new ShapeModel();
        }
        return shapeModel;
    }

    public void setShapeModel(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
        invalidateOutline();
        invalidate();
    }
}
