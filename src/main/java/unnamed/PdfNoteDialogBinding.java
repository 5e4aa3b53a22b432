package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ir.privazo.privazo_epub.view.Circle;
import ir.privazo.privazo_epub.view.Triangle;
import ir.zennetro.mybook.R;

/** View binding of the PDF note dialog (R.layout.r_tw5_pdf_note_dialog): the views PdfNoteDialogFragment uses. */
public final class PdfNoteDialogBinding implements ViewBinding {
    public final FrameLayout root;
    public final Circle circle1;
    public final Circle circle2;
    public final Circle circle3;
    public final Circle circle4;
    public final Circle circle5;
    public final EditText noteInput;
    public final Triangle pointerArrowShadow;
    public final Triangle pointerArrow;
    public final View colorBackground;
    public final View darkColorBackground;
    public final View pointer;
    public final View noteContainer;
    public final TextView saveButton;
    public final TextView cancelButton;
    public final View notePanel;
    public final View pointerLayout;

    private PdfNoteDialogBinding(FrameLayout root) {
        this.root = root;
        circle1 = root.findViewById(R.id.circle_1);
        circle2 = root.findViewById(R.id.circle_2);
        circle3 = root.findViewById(R.id.circle_3);
        circle4 = root.findViewById(R.id.circle_4);
        circle5 = root.findViewById(R.id.circle_5);
        noteInput = root.findViewById(R.id.note_input);
        pointerArrowShadow = root.findViewById(R.id.pointer_arrow_shadow);
        pointerArrow = root.findViewById(R.id.pointer_arrow);
        colorBackground = root.findViewById(R.id.color_background);
        darkColorBackground = root.findViewById(R.id.dark_color_background);
        pointer = root.findViewById(R.id.pointer);
        noteContainer = root.findViewById(R.id.note_container);
        saveButton = root.findViewById(R.id.save_button);
        cancelButton = root.findViewById(R.id.cancel_button);
        notePanel = root.findViewById(R.id.note_panel);
        pointerLayout = root.findViewById(R.id.pointer_layout);
    }

    public static PdfNoteDialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new PdfNoteDialogBinding((FrameLayout) inflater.inflate(R.layout.r_tw5_pdf_note_dialog, parent, false));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
