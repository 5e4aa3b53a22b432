package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;

/**
 * A view binding class for the dialog_desk_delete_confirm.xml layout file.
 *
 * <p>This class holds references to the views in the layout and provides a method to inflate
 * the layout into a view hierarchy.
 */
public final class DialogDeskDeleteConfirmBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as the layout's FrameLayout root.
     */
    @NonNull
    private final FrameLayout rootView;

    /** The main container for the dialog. */
    @NonNull
    public final ConstraintLayout clDeskBookDialogContainer;

    /** The vertical guideline glVertical10. */
    @NonNull
    public final Guideline glVertical10;

    /** The vertical guideline glVertical90. */
    @NonNull
    public final Guideline glVertical90;

    /** The ImageView to display the book cover. */
    @NonNull
    public final BookCoverImageView imgDeskDialogBookCover;

    /** The ViewBinding for the buttons in the dialog. */
    @NonNull
    public final LayoutDeskDialogButtonsBinding layoutDeskDialogButtons;

    /** The TextView for the dialog subtitle. */
    @NonNull
    public final AppCompatTextView txtDialogSubtitle;

    /** The TextView for the dialog title. */
    @NonNull
    public final AppCompatTextView txtDialogTitle;

    /**
     * Constructor for the DialogDeskDeleteConfirmBinding class.
     *
     * @param rootView The root view of the layout.
     * @param clDeskBookDialogContainer The main container for the dialog.
     * @param glVertical10 The vertical guideline glVertical10.
     * @param glVertical90 The vertical guideline glVertical90.
     * @param imgDeskDialogBookCover The ImageView to display the book cover.
     * @param layoutDeskDialogButtons The ViewBinding for the buttons in the dialog.
     * @param txtDialogSubtitle The TextView for the dialog subtitle.
     * @param txtDialogTitle The TextView for the dialog title.
     */
    private DialogDeskDeleteConfirmBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clDeskBookDialogContainer,
                                           @NonNull Guideline glVertical10, @NonNull Guideline glVertical90,
                                           @NonNull BookCoverImageView imgDeskDialogBookCover, @NonNull LayoutDeskDialogButtonsBinding layoutDeskDialogButtons,
                                           @NonNull AppCompatTextView txtDialogSubtitle, @NonNull AppCompatTextView txtDialogTitle) {
        // Only bind calls this, after every lookup has succeeded, so no argument is ever null
        // here.
        this.rootView = rootView;
        this.clDeskBookDialogContainer = clDeskBookDialogContainer;
        this.glVertical10 = glVertical10;
        this.glVertical90 = glVertical90;
        this.imgDeskDialogBookCover = imgDeskDialogBookCover;
        this.layoutDeskDialogButtons = layoutDeskDialogButtons;
        this.txtDialogSubtitle = txtDialogSubtitle;
        this.txtDialogTitle = txtDialogTitle;
    }

    /**
     * Returns the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout into a view hierarchy.
     *
     * @param inflater The layout inflater to use.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static DialogDeskDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout into a view hierarchy.
     *
     * @param inflater The layout inflater to use.
     * @param parent The parent view for the inflated view hierarchy.
     * @param attachToParent Whether to attach the inflated view hierarchy to the parent view.
     * @return The binding for the inflated layout.
     */
    @NonNull
    public static DialogDeskDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, parent is used only for layout params, and the inflated root
        // is returned; bind needs that root, so attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_desk_delete_confirm, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a new instance of the DialogDeskDeleteConfirmBinding class.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of the DialogDeskDeleteConfirmBinding class.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static DialogDeskDeleteConfirmBinding bind(@NonNull View rootView) {
        // The ID of the view currently being looked up.
        int id;

        // A break skips the return and falls through to the throw, with id still holding the ID of
        // the first view not found. Views later in the order are never checked.
        missingId: {
            // Try to find the clDeskBookDialogContainer view.
            id = R.id.clDeskBookDialogContainer;
            // findChildViewById searches only the root's descendants. A match of the wrong class
            // fails with ClassCastException at this assignment rather than through the
            // missing-view path.
            ConstraintLayout clDeskBookDialogContainer = ViewBindings.findChildViewById(rootView, id);
            // If the view is not found, break out of the block.
            if (clDeskBookDialogContainer == null) {
                break missingId;
            }

            // Try to find the glVertical10 view.
            id = R.id.glVertical10;
            // Guidelines are required just like visible views, so deleting one from the layout
            // makes bind throw.
            Guideline glVertical10 = ViewBindings.findChildViewById(rootView, id);
            // If the view is not found, break out of the block.
            if (glVertical10 == null) {
                break missingId;
            }

            // Try to find the glVertical90 view.
            id = R.id.glVertical90;
            Guideline glVertical90 = ViewBindings.findChildViewById(rootView, id);
            // If the view is not found, break out of the block.
            if (glVertical90 == null) {
                break missingId;
            }

            // Try to find the imgDeskDialogBookCover view.
            id = R.id.imgDeskDialogBookCover;
            BookCoverImageView imgDeskDialogBookCover = ViewBindings.findChildViewById(rootView, id);
            // If the view is not found, break out of the block.
            if (imgDeskDialogBookCover == null) {
                break missingId;
            }

            // Try to find the layoutDeskDialogButtons view.
            id = R.id.layoutDeskDialogButtons;
            // Looked up as a plain View because it is the root of an included layout, which gets
            // its own binding below.
            View layoutDeskDialogButtons = ViewBindings.findChildViewById(rootView, id);
            // If the view is not found, break out of the block.
            if (layoutDeskDialogButtons == null) {
                break missingId;
            }
            // The nested binding is built before the subtitle and title lookups, so it runs even
            // if one of those is missing afterwards.
            LayoutDeskDialogButtonsBinding layoutDeskDialogButtonsBinding = LayoutDeskDialogButtonsBinding.bind(layoutDeskDialogButtons);

            // Try to find the txtDialogSubtitle view.
            id = R.id.txtDialogSubtitle;
            AppCompatTextView txtDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
            // If the view is not found, break out of the block.
            if (txtDialogSubtitle == null) {
                break missingId;
            }

            // Try to find the txtDialogTitle view.
            id = R.id.txtDialogTitle;
            AppCompatTextView txtDialogTitle = ViewBindings.findChildViewById(rootView, id);
            // If the view is not found, break out of the block.
            if (txtDialogTitle == null) {
                break missingId;
            }

            // If all views are found, return a new instance of DialogDeskDeleteConfirmBinding.
            return new DialogDeskDeleteConfirmBinding(
                    (FrameLayout) rootView,
                    clDeskBookDialogContainer,
                    glVertical10,
                    glVertical90,
                    imgDeskDialogBookCover,
                    layoutDeskDialogButtonsBinding,
                    txtDialogSubtitle,
                    txtDialogTitle
            );
        }
        // The name comes in package:type/entry form, for example ending in ":id/txtDialogTitle"
        // when the title view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding lets callers rely on every public field
        // being non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
