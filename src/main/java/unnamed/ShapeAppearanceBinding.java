/*
 * Serves two roles through the same twelve Object fields. The no-argument constructor fills them
 * with shape parts that toShapeAppearanceModel casts into a ShapeModel and that setAllCornerSizes
 * partly replaces. inflate instead builds a layout and stores its root and child views in those
 * fields, making the instance a view binding whose getRoot returns the root. Each reading method
 * casts the fields to one role's types, so an instance works only in the role it was built for.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.LProgressWheel;

public final class ShapeAppearanceBinding implements ViewBinding {

    /**
     * Typed as Object because each field holds either a shape part or a bound view, depending on
     * how the instance was created.
     */
    public Object bottomLeftCorner;
    public Object bottomLeftCornerSize;
    public Object bottomLeftEdge;
    public Object bottomRightCorner;
    public Object bottomRightCornerSize;
    public Object bottomRightEdge;
    public Object topLeftCorner;
    public Object topLeftCornerSize;
    public Object topLeftEdge;
    public Object topRightCorner;
    public Object topRightCornerSize;
    public Object topRightEdge;

    public ShapeAppearanceBinding() {
        // Default shape: all four corners rounded, every corner size 0, and each edge an
        // ErrorReporter(0).
        this.topLeftCorner = new RoundedCornerTreatment();

        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);

        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topLeftEdge = new ErrorReporter(0);
        this.topRightEdge = new ErrorReporter(0);

        this.bottomRightEdge = new ErrorReporter(0);
        this.bottomLeftEdge = new ErrorReporter(0);
    }

    // Used by inflate(); the fields then hold the bound views.
    public ShapeAppearanceBinding(int ignored) {
    }

    public static ShapeAppearanceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated view is not added to viewGroup; viewGroup only
        // supplies layout parameters and may be null.
        View view = layoutInflater.inflate(2131558808, viewGroup, false);
        // i holds the id currently being looked up, so when a lookup fails the exception below
        // names that id's resource; lookups stop at the first missing view.
        int i = 2131362865;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = 2131363194;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = 2131363195;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView2 != null) {
                    i = 2131363196;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView3 != null) {
                        i = 2131363365;
                        View findChildViewById = ViewBindings.findChildViewById(view, i);
                        if (findChildViewById != null) {
                            // This child is not stored as a plain view; it is wrapped by
                            // MultiTypeHolder2.bindView, and the wrapper is stored.
                            MultiTypeHolder2 bind = MultiTypeHolder2.bindView(findChildViewById);
                            i = 2131363817;
                            LProgressWheel lProgressWheel = (LProgressWheel) ViewBindings.findChildViewById(view, i);
                            if (lProgressWheel != null) {
                                i = 2131364544;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView != null) {
                                    i = 2131364545;
                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView2 != null) {
                                        i = 2131364546;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView3 != null) {
                                            i = 2131364547;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                            if (appCompatTextView4 != null) {
                                                i = 2131364734;
                                                View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                                                if (findChildViewById2 != null) {
                                                    // Reached only when all eleven children were found.
                                                    // The root and these children fill the twelve fields
                                                    // in the order below, and the root goes in
                                                    // topLeftCorner, which getRoot reads.
                                                    ShapeAppearanceBinding binding = new ShapeAppearanceBinding(0);
                                                    binding.topLeftCorner = (ConstraintLayout) view;
                                                    binding.topRightCorner = frameLayout;
                                                    binding.bottomRightCorner = appCompatImageView;
                                                    binding.bottomLeftCorner = appCompatImageView2;
                                                    binding.topLeftCornerSize = appCompatImageView3;
                                                    binding.topRightCornerSize = bind;
                                                    binding.bottomRightCornerSize = lProgressWheel;
                                                    binding.bottomLeftCornerSize = appCompatTextView;
                                                    binding.topLeftEdge = appCompatTextView2;
                                                    binding.topRightEdge = appCompatTextView3;
                                                    binding.bottomRightEdge = appCompatTextView4;
                                                    binding.bottomLeftEdge = findChildViewById2;
                                                    return binding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any missing child ends here, naming the first id that was not found; getResourceName
        // itself throws if the id has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static void validateCornerTreatment(CornerShape cornerTreatment) {
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            return;
        }
        boolean cut = cornerTreatment instanceof CutCornerShape;
    }

    /**
     * Valid only when the fields hold shape parts; on an inflated binding the first cast throws
     * ClassCastException. The model receives the same part objects, not copies, so later changes
     * to those objects show in both.
     */
    public ShapeModel toShapeAppearanceModel() {
        ShapeModel model = new ShapeModel(0);
        model.topLeftCorner = (CornerShape) this.topLeftCorner;
        model.topRightCorner = (CornerShape) this.topRightCorner;
        model.bottomRightCorner = (CornerShape) this.bottomRightCorner;
        model.bottomLeftCorner = (CornerShape) this.bottomLeftCorner;
        model.topLeftCornerSize = (CornerSize) this.topLeftCornerSize;
        model.topRightCornerSize = (CornerSize) this.topRightCornerSize;
        model.bottomRightCornerSize = (CornerSize) this.bottomRightCornerSize;
        model.bottomLeftCornerSize = (CornerSize) this.bottomLeftCornerSize;
        model.topLeftEdge = (ErrorReporter) this.topLeftEdge;
        model.topRightEdge = (ErrorReporter) this.topRightEdge;
        model.bottomRightEdge = (ErrorReporter) this.bottomRightEdge;
        model.bottomLeftEdge = (ErrorReporter) this.bottomLeftEdge;
        return model;
    }

    public void setAllCornerSizes(float size) {
        // Each corner gets its own AbsoluteCornerSize: setAllCornerSizes(8f) leaves four separate
        // objects of size 8, while the corner treatments and edges stay as they were.
        this.topLeftCornerSize = new AbsoluteCornerSize(size);
        this.topRightCornerSize = new AbsoluteCornerSize(size);
        this.bottomRightCornerSize = new AbsoluteCornerSize(size);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(size);
    }

    @Override
    public View getRoot() {
        // Works only on a binding from inflate; on a default-constructed instance this field holds
        // a RoundedCornerTreatment and the cast throws ClassCastException.
        return (ConstraintLayout) this.topLeftCorner;
    }
}
