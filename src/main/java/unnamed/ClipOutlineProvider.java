/*
 * Supplies the outline that the framework uses for shadows and clipping for many kinds of shaped
 * views through one provider, with the integer mode passed at construction choosing the class the
 * stored view is cast to. For modes 0 to 16 the outline is a plain rectangle of the view's current
 * size when ShapeUtils.isRectangular accepts a field read from the view; otherwise a drawable from
 * the view is resized to the view and copies its outline in. Mode 17 asks a Chip's drawable, mode
 * 18 sets a square oval, and any other mode draws a translucent circle around a ripple center.
 * Nothing is cached, so each call reflects the view's size and state at that moment.
 */
package unnamed;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import carbon.widget.Button;
import carbon.widget.ConstraintLayout;
import carbon.widget.EditText;
import carbon.widget.FlowLayout;
import carbon.widget.FrameLayout;
import carbon.widget.ImageView;
import carbon.widget.LinearLayout;
import carbon.widget.RecyclerView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextView;

import com.google.android.material.chip.Chip;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class ClipOutlineProvider extends ViewOutlineProvider {
    /**
     * Picks the branch in getOutline and so the class the view is cast to. Values 0 to 18 have
     * their own case and every other value takes the ripple branch. A mode that does not match the
     * view's class fails with ClassCastException only when an outline is requested.
     */
    public final int mode;
    /**
     * Read on every call instead of the target argument, which getOutline ignores, so the outline
     * always describes this view whichever view the provider is attached to.
     */
    public final View view;

    public ClipOutlineProvider(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    /**
     * Runs whenever the framework needs the outline, for example after the view is resized or
     * invalidateOutline is called. Each case reads the view's current width and height, so a size
     * change is picked up on the next call with no extra state kept here.
     */
    @Override
    public final void getOutline(View target, Outline outline) {
        switch (this.mode) {
            case 0: {
                ShapedWidget widget = (ShapedWidget) this.view;
                // Rectangular shapes take the direct setRect path from the origin; for example, a
                // 120 by 48 view gives the rectangle (0, 0, 120, 48).
                if (ShapeUtils.isRectangular(widget.shapeModel)) {
                    outline.setRect(0, 0, widget.getWidth(), widget.getHeight());
                } else {
                    // Bounds are set right before getOutline because the drawable derives its
                    // outline from its bounds. Skipping this step would give an outline sized for
                    // whatever bounds the drawable last had.
                    widget.shapeDrawable.setBounds(0, 0, widget.getWidth(), widget.getHeight());
                    widget.shapeDrawable.getOutline(outline);
                }

                return;
            }
            case 1: {
                // Modes 1, 2, 5, 6, 10 and 16 repeat the mode 0 rule with the same shapeModel and
                // shapeDrawable fields on other view classes.
                ShapedPanel panel = (ShapedPanel) this.view;
                if (ShapeUtils.isRectangular(panel.shapeModel)) {
                    outline.setRect(0, 0, panel.getWidth(), panel.getHeight());
                } else {
                    panel.shapeDrawable.setBounds(0, 0, panel.getWidth(), panel.getHeight());
                    panel.shapeDrawable.getOutline(outline);
                }

                return;
            }
            case 2: {
                AppCompatSeekBar2 seekBar = (AppCompatSeekBar2) this.view;
                if (ShapeUtils.isRectangular(seekBar.shapeModel)) {
                    outline.setRect(0, 0, seekBar.getWidth(), seekBar.getHeight());
                } else {
                    seekBar.shapeDrawable.setBounds(0, 0, seekBar.getWidth(), seekBar.getHeight());
                    seekBar.shapeDrawable.getOutline(outline);
                }

                return;
            }
            case 3: {
                // Modes 3, 4, 7, 8, 9 and 11 to 15 keep the same two-way rule but read both values
                // from fields of the library widget class, and those field names differ per class.
                Button button = (Button) this.view;
                if (ShapeUtils.isRectangular(button.g)) {
                    outline.setRect(0, 0, button.getWidth(), button.getHeight());
                } else {
                    button.h.setBounds(0, 0, button.getWidth(), button.getHeight());
                    button.h.getOutline(outline);
                }

                return;
            }
            case 4: {
                ConstraintLayout layout = (ConstraintLayout) this.view;
                if (ShapeUtils.isRectangular(layout.i)) {
                    outline.setRect(0, 0, layout.getWidth(), layout.getHeight());
                } else {
                    layout.j.setBounds(0, 0, layout.getWidth(), layout.getHeight());
                    layout.j.getOutline(outline);
                }

                return;
            }
            case 5: {
                ShapedContainer container = (ShapedContainer) this.view;
                if (ShapeUtils.isRectangular(container.shapeModel)) {
                    outline.setRect(0, 0, container.getWidth(), container.getHeight());
                } else {
                    container.shapeDrawable.setBounds(0, 0, container.getWidth(), container.getHeight());
                    container.shapeDrawable.getOutline(outline);
                }

                return;
            }
            case 6: {
                ShapedGroup group = (ShapedGroup) this.view;
                if (ShapeUtils.isRectangular(group.shapeModel)) {
                    outline.setRect(0, 0, group.getWidth(), group.getHeight());
                } else {
                    group.shapeDrawable.setBounds(0, 0, group.getWidth(), group.getHeight());
                    group.shapeDrawable.getOutline(outline);
                }

                return;
            }
            case 7: {
                EditText editText = (EditText) this.view;
                if (ShapeUtils.isRectangular(editText.z)) {
                    outline.setRect(0, 0, editText.getWidth(), editText.getHeight());
                } else {
                    editText.A.setBounds(0, 0, editText.getWidth(), editText.getHeight());
                    editText.A.getOutline(outline);
                }

                return;
            }
            case 8: {
                FlowLayout layout = (FlowLayout) this.view;
                if (ShapeUtils.isRectangular(layout.k)) {
                    outline.setRect(0, 0, layout.getWidth(), layout.getHeight());
                } else {
                    layout.l.setBounds(0, 0, layout.getWidth(), layout.getHeight());
                    layout.l.getOutline(outline);
                }

                return;
            }
            case 9: {
                FrameLayout layout = (FrameLayout) this.view;
                if (ShapeUtils.isRectangular(layout.j)) {
                    outline.setRect(0, 0, layout.getWidth(), layout.getHeight());
                } else {
                    layout.k.setBounds(0, 0, layout.getWidth(), layout.getHeight());
                    layout.k.getOutline(outline);
                }

                return;
            }
            case 10: {
                ShapedFrame frame = (ShapedFrame) this.view;
                if (ShapeUtils.isRectangular(frame.shapeModel)) {
                    outline.setRect(0, 0, frame.getWidth(), frame.getHeight());
                } else {
                    frame.shapeDrawable.setBounds(0, 0, frame.getWidth(), frame.getHeight());
                    frame.shapeDrawable.getOutline(outline);
                }

                return;
            }
            case 11: {
                ImageView imageView = (ImageView) this.view;
                if (ShapeUtils.isRectangular(imageView.g)) {
                    outline.setRect(0, 0, imageView.getWidth(), imageView.getHeight());
                } else {
                    imageView.h.setBounds(0, 0, imageView.getWidth(), imageView.getHeight());
                    imageView.h.getOutline(outline);
                }

                return;
            }
            case 12: {
                LinearLayout layout = (LinearLayout) this.view;
                if (ShapeUtils.isRectangular(layout.j)) {
                    outline.setRect(0, 0, layout.getWidth(), layout.getHeight());
                } else {
                    layout.k.setBounds(0, 0, layout.getWidth(), layout.getHeight());
                    layout.k.getOutline(outline);
                }

                return;
            }
            case 13: {
                RecyclerView recyclerView = (RecyclerView) this.view;
                if (ShapeUtils.isRectangular(recyclerView.t)) {
                    outline.setRect(0, 0, recyclerView.getWidth(), recyclerView.getHeight());
                } else {
                    recyclerView.u.setBounds(0, 0, recyclerView.getWidth(), recyclerView.getHeight());
                    recyclerView.u.getOutline(outline);
                }

                return;
            }
            case 14: {
                RelativeLayout layout = (RelativeLayout) this.view;
                if (ShapeUtils.isRectangular(layout.j)) {
                    outline.setRect(0, 0, layout.getWidth(), layout.getHeight());
                } else {
                    layout.k.setBounds(0, 0, layout.getWidth(), layout.getHeight());
                    layout.k.getOutline(outline);
                }

                return;
            }
            case 15: {
                TextView textView = (TextView) this.view;
                if (ShapeUtils.isRectangular(textView.h)) {
                    outline.setRect(0, 0, textView.getWidth(), textView.getHeight());
                } else {
                    textView.i.setBounds(0, 0, textView.getWidth(), textView.getHeight());
                    textView.i.getOutline(outline);
                }

                return;
            }
            case 16: {
                ShapedSurface surface = (ShapedSurface) this.view;
                if (ShapeUtils.isRectangular(surface.shapeModel)) {
                    outline.setRect(0, 0, surface.getWidth(), surface.getHeight());
                } else {
                    surface.shapeDrawable.setBounds(0, 0, surface.getWidth(), surface.getHeight());
                    surface.shapeDrawable.getOutline(outline);
                }

                return;
            }
            case 17: {
                // Unlike modes 0 to 16, no bounds are set here before asking the Chip's drawable
                // for its outline.
                ChipBackgroundDrawable chipDrawable = ((Chip) this.view).a;
                if (chipDrawable != null) {
                    chipDrawable.getOutline(outline);
                } else {
                    // With no drawable the outline alpha is set to 0, which keeps any shadow cast
                    // from it invisible.
                    outline.setAlpha(0.0F);
                }

                return;
            }
            case 18:
                // Only this case checks for a null Outline. The single value read from the image
                // view is used as both width and height, so the result is always a circle at the
                // top-left; for example, 64 gives (0, 0, 64, 64).
                if (outline != null) {
                    CircularImageView imageView = (CircularImageView) this.view;
                    int size = imageView.f;
                    outline.setOval(0, 0, size, size);
                }

                return;
            default: {
                TabAnimationController controller = (TabAnimationController) this.view;
                int[] center = controller.rippleCenter;
                // With no ripple center the Outline is left unchanged.
                if (center != null) {
                    float centerX = (float) center[0];
                    float radius = controller.rippleRadius;
                    float centerY = (float) center[1];
                    // Each edge is the center plus or minus the radius, truncated toward zero by
                    // the int cast; for example, center (100, 40) with radius 30.5 gives (69, 9,
                    // 130, 70).
                    outline.setOval((int) (centerX - radius), (int) (centerY - radius), (int) (centerX + radius), (int) (centerY + radius));
                    // The ripple alpha is scaled from the 0 to 255 range down to the 0 to 1 range
                    // that Outline expects, so 128 becomes about 0.502.
                    outline.setAlpha((float) controller.rippleAlpha / 255.0F);
                    // The extra shape step runs only on API level 22 and above; older devices keep
                    // the plain oval and alpha.
                    if (Build.VERSION.SDK_INT >= 22) {
                        OutlineCompat.applyShape(outline, controller.outlineShape);
                    }
                }
            }
        }
    }
}
