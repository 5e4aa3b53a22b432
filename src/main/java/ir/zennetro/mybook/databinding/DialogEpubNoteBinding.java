/*
 * Builds and holds the views of the EPUB note dialog. The dialog has a note colour bar with five
 * Circle views, a framed note area with an inner and an outer Triangle pointer, an editable note
 * text, and cancel and submit texts. inflate creates the view tree from dialog_epub_note and
 * passes its root to bind. bind finds the sixteen children below that root in a fixed order and
 * stops at the first one that is missing. Only a complete set produces an instance. Its final
 * public fields are then the single way callers reach the widgets, while getRoot returns the
 * enclosing FrameLayout.
 */
package ir.zennetro.mybook.databinding;

import androidx.viewbinding.ViewBindings;

public final class DialogEpubNoteBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private and returned by getRoot; it is the view passed to bind, cast to FrameLayout.
     */
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout epubNoteBar;

    /**
     * The five colour circles are separate fields, not an array; code that treats them as a group
     * must name each of epubNoteColor1 to epubNoteColor5.
     */
    @androidx.annotation.NonNull
    public final ir.privazo.privazo_epub.view.Circle epubNoteColor1;

    @androidx.annotation.NonNull
    public final ir.privazo.privazo_epub.view.Circle epubNoteColor2;

    @androidx.annotation.NonNull
    public final ir.privazo.privazo_epub.view.Circle epubNoteColor3;

    @androidx.annotation.NonNull
    public final ir.privazo.privazo_epub.view.Circle epubNoteColor4;

    @androidx.annotation.NonNull
    public final ir.privazo.privazo_epub.view.Circle epubNoteColor5;

    /**
     * Typed as plain View, so any view class carrying np_border is accepted and no type check
     * applies to it in bind.
     */
    @androidx.annotation.NonNull
    public final android.view.View npBorder;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout npInnerFrameBackground;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout npInnerNoteFrame;

    /**
     * The inner and outer pointers share the Triangle type, and bind takes them from separate IDs,
     * np_inner_pointer and np_outer_pointer.
     */
    @androidx.annotation.NonNull
    public final ir.privazo.privazo_epub.view.Triangle npInnerPointer;

    @androidx.annotation.NonNull
    public final android.widget.ScrollView npNoteScroll;

    @androidx.annotation.NonNull
    public final ir.privazo.privazo_epub.view.Triangle npOuterPointer;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout npPointerContainer;

    @androidx.annotation.NonNull
    public final ir.zennetro.presentation.views.TextView txtCancelNote;

    /**
     * The only input widget in this binding, typed as the app's own EditText class; bind assigns
     * it through a cast, so another class under this ID makes bind throw.
     */
    @androidx.annotation.NonNull
    public final ir.zennetro.presentation.views.EditText txtEpubNoteContent;

    @androidx.annotation.NonNull
    public final ir.zennetro.presentation.views.TextView txtSubmitNote;

    /**
     * Private and used only by bind once all sixteen lookups have succeeded, so no field of a
     * built binding is null.
     */
    private DialogEpubNoteBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull android.widget.LinearLayout epubNoteBar, @androidx.annotation.NonNull ir.privazo.privazo_epub.view.Circle epubNoteColor1, @androidx.annotation.NonNull ir.privazo.privazo_epub.view.Circle epubNoteColor2, @androidx.annotation.NonNull ir.privazo.privazo_epub.view.Circle epubNoteColor3, @androidx.annotation.NonNull ir.privazo.privazo_epub.view.Circle epubNoteColor4, @androidx.annotation.NonNull ir.privazo.privazo_epub.view.Circle epubNoteColor5, @androidx.annotation.NonNull android.view.View npBorder, @androidx.annotation.NonNull android.widget.FrameLayout npInnerFrameBackground, @androidx.annotation.NonNull android.widget.FrameLayout npInnerNoteFrame, @androidx.annotation.NonNull ir.privazo.privazo_epub.view.Triangle npInnerPointer, @androidx.annotation.NonNull android.widget.ScrollView npNoteScroll, @androidx.annotation.NonNull ir.privazo.privazo_epub.view.Triangle npOuterPointer, @androidx.annotation.NonNull android.widget.FrameLayout npPointerContainer, @androidx.annotation.NonNull ir.zennetro.presentation.views.TextView txtCancelNote, @androidx.annotation.NonNull ir.zennetro.presentation.views.EditText txtEpubNoteContent, @androidx.annotation.NonNull ir.zennetro.presentation.views.TextView txtSubmitNote) {
        this.rootView = rootView;
        this.epubNoteBar = epubNoteBar;
        this.epubNoteColor1 = epubNoteColor1;
        this.epubNoteColor2 = epubNoteColor2;
        this.epubNoteColor3 = epubNoteColor3;
        this.epubNoteColor4 = epubNoteColor4;
        this.epubNoteColor5 = epubNoteColor5;
        this.npBorder = npBorder;
        this.npInnerFrameBackground = npInnerFrameBackground;
        this.npInnerNoteFrame = npInnerNoteFrame;
        this.npInnerPointer = npInnerPointer;
        this.npNoteScroll = npNoteScroll;
        this.npOuterPointer = npOuterPointer;
        this.npPointerContainer = npPointerContainer;
        this.txtCancelNote = txtCancelNote;
        this.txtEpubNoteContent = txtEpubNoteContent;
        this.txtSubmitNote = txtSubmitNote;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        // Returns the same root that bind received, not a new view.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogEpubNoteBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root gets no layout params from a parent until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogEpubNoteBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches, because an attaching inflate would return parent instead of
        // the root that bind needs; parent is passed only for layout params.
        android.view.View root = inflater.inflate(ir.zennetro.mybook.R.layout.dialog_epub_note, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because there is no null
            // check before this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogEpubNoteBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the ID that
        // failed; the constructor runs only if the block completes.
        missingId: {
            id = ir.zennetro.mybook.R.id.epub_note_bar;
            android.widget.LinearLayout epubNoteBar = ViewBindings.findChildViewById(rootView, id);
            if (epubNoteBar == null) {
                break missingId;
            }
            // Example: if epub_note_color_3 is missing, colours 1 and 2 are found first, then id
            // holds R.id.epub_note_color_3 at the break, so the error names that ID and np_border
            // and later views are not searched.
            id = ir.zennetro.mybook.R.id.epub_note_color_1;
            ir.privazo.privazo_epub.view.Circle epubNoteColor1 = ViewBindings.findChildViewById(rootView, id);
            if (epubNoteColor1 == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.epub_note_color_2;
            ir.privazo.privazo_epub.view.Circle epubNoteColor2 = ViewBindings.findChildViewById(rootView, id);
            if (epubNoteColor2 == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.epub_note_color_3;
            ir.privazo.privazo_epub.view.Circle epubNoteColor3 = ViewBindings.findChildViewById(rootView, id);
            if (epubNoteColor3 == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.epub_note_color_4;
            ir.privazo.privazo_epub.view.Circle epubNoteColor4 = ViewBindings.findChildViewById(rootView, id);
            if (epubNoteColor4 == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.epub_note_color_5;
            ir.privazo.privazo_epub.view.Circle epubNoteColor5 = ViewBindings.findChildViewById(rootView, id);
            if (epubNoteColor5 == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.np_border;
            // The plain View type means this lookup fails only on a missing ID, never on a class
            // mismatch.
            android.view.View npBorder = ViewBindings.findChildViewById(rootView, id);
            if (npBorder == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.np_inner_frame_background;
            android.widget.FrameLayout npInnerFrameBackground = ViewBindings.findChildViewById(rootView, id);
            if (npInnerFrameBackground == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.np_inner_note_frame;
            android.widget.FrameLayout npInnerNoteFrame = ViewBindings.findChildViewById(rootView, id);
            if (npInnerNoteFrame == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.np_inner_pointer;
            ir.privazo.privazo_epub.view.Triangle npInnerPointer = ViewBindings.findChildViewById(rootView, id);
            if (npInnerPointer == null) {
                break missingId;
            }
            // The note scroll is looked up on its own, apart from the frames; a change to the
            // nesting in the layout still passes as long as each ID is present somewhere below the
            // root.
            id = ir.zennetro.mybook.R.id.np_note_scroll;
            android.widget.ScrollView npNoteScroll = ViewBindings.findChildViewById(rootView, id);
            if (npNoteScroll == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.np_outer_pointer;
            ir.privazo.privazo_epub.view.Triangle npOuterPointer = ViewBindings.findChildViewById(rootView, id);
            if (npOuterPointer == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.np_pointer_container;
            android.widget.FrameLayout npPointerContainer = ViewBindings.findChildViewById(rootView, id);
            if (npPointerContainer == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.txt_cancel_note;
            ir.zennetro.presentation.views.TextView txtCancelNote = ViewBindings.findChildViewById(rootView, id);
            if (txtCancelNote == null) {
                break missingId;
            }
            // The note text is required like the rest; a layout without txt_epub_note_content
            // makes bind throw and not return a binding.
            id = ir.zennetro.mybook.R.id.txt_epub_note_content;
            ir.zennetro.presentation.views.EditText txtEpubNoteContent = ViewBindings.findChildViewById(rootView, id);
            if (txtEpubNoteContent == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.txt_submit_note;
            ir.zennetro.presentation.views.TextView txtSubmitNote = ViewBindings.findChildViewById(rootView, id);
            if (txtSubmitNote == null) {
                break missingId;
            }

            // Casting the root comes last, so a layout whose root is not a FrameLayout passes
            // every child lookup and then fails here with ClassCastException.
            return new DialogEpubNoteBinding((android.widget.FrameLayout) rootView, epubNoteBar,
                    epubNoteColor1, epubNoteColor2, epubNoteColor3, epubNoteColor4, epubNoteColor5,
                    npBorder, npInnerFrameBackground, npInnerNoteFrame, npInnerPointer, npNoteScroll,
                    npOuterPointer, npPointerContainer, txtCancelNote, txtEpubNoteContent,
                    txtSubmitNote);
        }
        // getResourceName turns the stored int ID into its resource name, so the message
        // identifies which required view the layout does not contain.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
