/*
 * Builds and holds the views of the book rating dialog, whose root is a NestedScrollView. inflate
 * creates the view tree from dialog_desk_rate_book and always passes the result to bind. bind
 * looks up the container, the rating bar, the two guidelines, the images and the text views below
 * the root, in that order. It builds an instance only when all eleven are present. The fields
 * never change after construction. Callers read them directly to set content or attach listeners,
 * and use getRoot when they need the scrolling root.
 */
package ir.zennetro.mybook.databinding;

import ir.zennetro.mybook.R;
import androidx.viewbinding.ViewBindings;

public final class DialogDeskRateBookBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private and returned by getRoot; bind takes it by casting the view it was given, not by a
     * lookup.
     */
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView rootView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRateDialogContainer;

    @androidx.annotation.NonNull
    public final com.google.android.material.card.MaterialCardView cvSubmitRate;

    /**
     * The field type is checked when bind assigns the lookup result, so a view with this ID but of
     * another class makes bind throw ClassCastException instead of failing later at use.
     */
    @androidx.annotation.NonNull
    public final ir.zennetro.presentation.views.PrivazoRateBar deskBookRatingBar;

    /**
     * The guidelines are required just like the visible widgets; a layout without glVertical10 or
     * glVertical90 makes bind throw.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline glVertical10;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline glVertical90;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCancelDialog;

    @androidx.annotation.NonNull
    public final ir.zennetro.presentation.BookCoverImageView imgRateDialogBookCover;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRateDialogSubtitle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRateDialogTitle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSubmitRate;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtWriteComment;

    /**
     * Private and called only from bind after all eleven lookups have succeeded, so every public
     * field of a built binding is non-null.
     */
    private DialogDeskRateBookBinding(@androidx.annotation.NonNull androidx.core.widget.NestedScrollView rootView, @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clRateDialogContainer, @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView cvSubmitRate, @androidx.annotation.NonNull ir.zennetro.presentation.views.PrivazoRateBar deskBookRatingBar, @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline glVertical10, @androidx.annotation.NonNull androidx.constraintlayout.widget.Guideline glVertical90, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView imgCancelDialog, @androidx.annotation.NonNull ir.zennetro.presentation.BookCoverImageView imgRateDialogBookCover, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView txtRateDialogSubtitle, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView txtRateDialogTitle, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView txtSubmitRate, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView txtWriteComment) {
        this.rootView = rootView;
        this.clRateDialogContainer = clRateDialogContainer;
        this.cvSubmitRate = cvSubmitRate;
        this.deskBookRatingBar = deskBookRatingBar;
        this.glVertical10 = glVertical10;
        this.glVertical90 = glVertical90;
        this.imgCancelDialog = imgCancelDialog;
        this.imgRateDialogBookCover = imgRateDialogBookCover;
        this.txtRateDialogSubtitle = txtRateDialogSubtitle;
        this.txtRateDialogTitle = txtRateDialogTitle;
        this.txtSubmitRate = txtSubmitRate;
        this.txtWriteComment = txtWriteComment;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.core.widget.NestedScrollView getRoot() {
        // Narrows the ViewBinding return type to NestedScrollView, so callers can scroll the
        // dialog without casting.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogDeskRateBookBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller places the returned root,
        // for example as a dialog's content view.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogDeskRateBookBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always turned off here, because an attaching inflate returns parent rather
        // than the new root, and bind needs the root; parent only supplies layout params.
        android.view.View root = inflater.inflate(ir.zennetro.mybook.R.layout.dialog_desk_rate_book, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here, since parent is not checked
            // before use.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogDeskRateBookBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
        int id;
        // Any null lookup breaks out of this block to the throw below; the return inside it is
        // reached only when every view was found.
        missingId: {
            id = ir.zennetro.mybook.R.id.clRateDialogContainer;
            androidx.constraintlayout.widget.ConstraintLayout clRateDialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (clRateDialogContainer == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.cvSubmitRate;
            com.google.android.material.card.MaterialCardView cvSubmitRate = ViewBindings.findChildViewById(rootView, id);
            if (cvSubmitRate == null) {
                break missingId;
            }
            // The rating bar's ID uses a desk prefix unlike the other Rate names, so keep this
            // lookup in step with the layout if either name changes.
            id = ir.zennetro.mybook.R.id.deskBookRatingBar;
            ir.zennetro.presentation.views.PrivazoRateBar deskBookRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (deskBookRatingBar == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.glVertical10;
            androidx.constraintlayout.widget.Guideline glVertical10 = ViewBindings.findChildViewById(rootView, id);
            if (glVertical10 == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.glVertical90;
            androidx.constraintlayout.widget.Guideline glVertical90 = ViewBindings.findChildViewById(rootView, id);
            if (glVertical90 == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.imgCancelDialog;
            androidx.appcompat.widget.AppCompatImageView imgCancelDialog = ViewBindings.findChildViewById(rootView, id);
            if (imgCancelDialog == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.imgRateDialogBookCover;
            ir.zennetro.presentation.BookCoverImageView imgRateDialogBookCover = ViewBindings.findChildViewById(rootView, id);
            if (imgRateDialogBookCover == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.txtRateDialogSubtitle;
            androidx.appcompat.widget.AppCompatTextView txtRateDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRateDialogSubtitle == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.txtRateDialogTitle;
            androidx.appcompat.widget.AppCompatTextView txtRateDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRateDialogTitle == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.txtSubmitRate;
            androidx.appcompat.widget.AppCompatTextView txtSubmitRate = ViewBindings.findChildViewById(rootView, id);
            if (txtSubmitRate == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.txtWriteComment;
            androidx.appcompat.widget.AppCompatTextView txtWriteComment = ViewBindings.findChildViewById(rootView, id);
            if (txtWriteComment == null) {
                break missingId;
            }

            // The root cast must succeed as well: a root that is not a NestedScrollView fails here
            // with ClassCastException, even when all children were found.
            return new DialogDeskRateBookBinding((androidx.core.widget.NestedScrollView) rootView,
                    clRateDialogContainer, cvSubmitRate, deskBookRatingBar, glVertical10, glVertical90,
                    imgCancelDialog, imgRateDialogBookCover, txtRateDialogSubtitle, txtRateDialogTitle,
                    txtSubmitRate, txtWriteComment);
        }
        // Example: if cvSubmitRate is missing, id still holds R.id.cvSubmitRate when the block is
        // left, so the message names that view and the nine lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
