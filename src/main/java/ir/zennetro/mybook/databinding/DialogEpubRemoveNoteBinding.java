/*
 * Builds and holds the views of the EPUB remove-note dialog: two ButtonWithLoading views and a
 * description text inside a FrameLayout root. inflate creates the view tree from
 * dialog_epub_remove_note and passes its root to bind. bind checks the three children in order and
 * builds a binding only when all are present; a missing one makes it throw.
 */
package ir.zennetro.mybook.databinding;

import androidx.viewbinding.ViewBindings;

public final class DialogEpubRemoveNoteBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;

    /**
     * Cancel and remove share the ButtonWithLoading type and differ only by the ID that bind finds
     * them under.
     */
    @androidx.annotation.NonNull
    public final ir.zennetro.presentation.views.ButtonWithLoading epubNoteCancel;

    @androidx.annotation.NonNull
    public final ir.zennetro.presentation.views.TextView epubNoteDesc;

    @androidx.annotation.NonNull
    public final ir.zennetro.presentation.views.ButtonWithLoading epubNoteRemove;

    /**
     * Reached only from bind after all three lookups succeed, so no field is null.
     */
    private DialogEpubRemoveNoteBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull ir.zennetro.presentation.views.ButtonWithLoading epubNoteCancel, @androidx.annotation.NonNull ir.zennetro.presentation.views.TextView epubNoteDesc, @androidx.annotation.NonNull ir.zennetro.presentation.views.ButtonWithLoading epubNoteRemove) {
        this.rootView = rootView;
        this.epubNoteCancel = epubNoteCancel;
        this.epubNoteDesc = epubNoteDesc;
        this.epubNoteRemove = epubNoteRemove;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogEpubRemoveNoteBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogEpubRemoveNoteBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always off here so that the new root, not parent, comes back for bind;
        // parent, if given, only supplies layout params.
        android.view.View root = inflater.inflate(ir.zennetro.mybook.R.layout.dialog_epub_remove_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogEpubRemoveNoteBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
        int id;
        // Leaving this block early skips the return and goes to the throw below, with id naming
        // the view that failed.
        missingId: {
            id = ir.zennetro.mybook.R.id.epub_note_cancel;
            ir.zennetro.presentation.views.ButtonWithLoading epubNoteCancel = ViewBindings.findChildViewById(rootView, id);
            if (epubNoteCancel == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.epub_note_desc;
            ir.zennetro.presentation.views.TextView epubNoteDesc = ViewBindings.findChildViewById(rootView, id);
            if (epubNoteDesc == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.epub_note_remove;
            ir.zennetro.presentation.views.ButtonWithLoading epubNoteRemove = ViewBindings.findChildViewById(rootView, id);
            if (epubNoteRemove == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException even when
            // all three children exist.
            return new DialogEpubRemoveNoteBinding((android.widget.FrameLayout) rootView, epubNoteCancel,
                    epubNoteDesc, epubNoteRemove);
        }
        // Example: if epub_note_desc is missing, cancel is found, id holds R.id.epub_note_desc at
        // the break, and the remove button is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
