/*
 * Inflates the PDF highlight menu layout and resolves each of its child views once by id, so
 * callers work with typed fields. inflate is the only way to get an instance; it casts the view
 * returned by the inflater to FrameLayout, and the private constructor looks up every id under
 * that view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ir.privazo.privazo_epub.view.Circle;
import ir.privazo.privazo_epub.view.Triangle;
import ir.zennetro.mybook.R;

/** Binding of the PDF highlight menu's popup (layout pdf_highlight_menu). */
public final class PdfHighlightMenuBinding {
    public final FrameLayout root;
    public final StrokeFrameLayout fixedMenu;
    public final StrokeFrameLayout floatingMenu;
    public final Circle colorCircle1;
    public final Circle colorCircle2;
    public final Circle colorCircle3;
    public final Circle colorCircle4;
    public final Circle colorCircle5;
    public final ImageView previousButton;
    public final ImageView nextButton;
    public final ImageView actionButton;
    public final ImageView secondaryActionButton;
    public final ImageView closeButton;
    public final TextView closeLabel;
    public final ImageView leftArrow;
    public final ImageView rightArrow;
    public final View divider;
    public final View leftArrowDivider;
    public final View rightArrowDivider;
    public final FrameLayout pointerContainer;
    public final Triangle pointerStroke;
    public final Triangle pointerFill;

    /**
     * findViewById returns null when no view with that id lies under root, and no field is
     * checked, so a view missing from the layout leaves its field null.
     */
    private PdfHighlightMenuBinding(FrameLayout root) {
        this.root = root;
        fixedMenu = root.findViewById(R.id.pdf_menu_fixed);
        floatingMenu = root.findViewById(R.id.pdf_menu_floating);
        // The five color circles follow the ids circle1 to circle5 in the same order.
        colorCircle1 = root.findViewById(R.id.pdf_menu_circle1);
        colorCircle2 = root.findViewById(R.id.pdf_menu_circle2);
        colorCircle3 = root.findViewById(R.id.pdf_menu_circle3);
        colorCircle4 = root.findViewById(R.id.pdf_menu_circle4);
        colorCircle5 = root.findViewById(R.id.pdf_menu_circle5);
        previousButton = root.findViewById(R.id.pdf_menu_previous);
        nextButton = root.findViewById(R.id.pdf_menu_next);
        // The generic names hide the ids: actionButton is the note view and secondaryActionButton
        // the remove view.
        actionButton = root.findViewById(R.id.pdf_menu_note);
        secondaryActionButton = root.findViewById(R.id.pdf_menu_remove);
        closeButton = root.findViewById(R.id.pdf_menu_close);
        closeLabel = root.findViewById(R.id.pdf_menu_close_label);
        leftArrow = root.findViewById(R.id.pdf_menu_left);
        rightArrow = root.findViewById(R.id.pdf_menu_right);
        divider = root.findViewById(R.id.pdf_menu_divider);
        leftArrowDivider = root.findViewById(R.id.pdf_menu_left_divider);
        rightArrowDivider = root.findViewById(R.id.pdf_menu_right_divider);
        // The pointer is a container holding two triangles, one for the stroke and one for the
        // fill.
        pointerContainer = root.findViewById(R.id.pdf_menu_pointer);
        pointerStroke = root.findViewById(R.id.pdf_menu_pointer_stroke);
        pointerFill = root.findViewById(R.id.pdf_menu_pointer_fill);
    }

    /**
     * The cast throws ClassCastException if the view returned by the inflater is not a
     * FrameLayout.
     */
    public static PdfHighlightMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.pdf_highlight_menu, parent, attach);
        return new PdfHighlightMenuBinding((FrameLayout) root);
    }

    /**
     * Returns the same root the fields were looked up under.
     */
    public View getRoot() {
        return root;
    }
}
