/*
 * Builds and holds the views of the stop-player confirmation dialog layout. inflate creates the
 * view tree from dialog_confirm_stop_player and passes its root to bind. bind finds each named
 * child below that root and stores it in a final field of a new instance. Callers reach the
 * widgets through those fields and the top view through getRoot. The class keeps no static state,
 * so every inflate or bind call returns a new, independent binding.
 */
package ir.zennetro.mybook.databinding;

import androidx.viewbinding.ViewBindings;

public final class DialogConfirmStopPlayerBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Private and exposed only through getRoot; bind fills it with the same FrameLayout object
     * that it also stores in mainLayout.
     */
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView continueListening;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClose;

    @androidx.annotation.NonNull
    public final carbon.widget.FrameLayout mainFrame;

    @androidx.annotation.NonNull
    public final android.widget.FrameLayout mainLayout;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView msgDialogTitle;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView stopListening;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no field of
     * a built instance is null.
     */
    private DialogConfirmStopPlayerBinding(@androidx.annotation.NonNull android.widget.FrameLayout rootView, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView continueListening, @androidx.annotation.NonNull android.widget.ImageView ivClose, @androidx.annotation.NonNull carbon.widget.FrameLayout mainFrame, @androidx.annotation.NonNull android.widget.FrameLayout mainLayout, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView msgDialogTitle, @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView stopListening) {
        this.rootView = rootView;
        this.continueListening = continueListening;
        this.ivClose = ivClose;
        this.mainFrame = mainFrame;
        this.mainLayout = mainLayout;
        this.msgDialogTitle = msgDialogTitle;
        this.stopListening = stopListening;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogConfirmStopPlayerBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root has no layout params from a
        // parent and the caller must add it to a view tree.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogConfirmStopPlayerBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told never to attach, because with attaching it would return parent
        // instead of the new root; parent is still passed so the root gets layout params that fit
        // it.
        android.view.View root = inflater.inflate(ir.zennetro.mybook.R.layout.dialog_confirm_stop_player, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, because it is used here
            // without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogConfirmStopPlayerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it and
        // skip the remaining lookups; only a full pass reaches the return inside it.
        missingId: {
            id = ir.zennetro.mybook.R.id.continue_listening;
            androidx.appcompat.widget.AppCompatTextView continueListening = ViewBindings.findChildViewById(rootView, id);
            if (continueListening == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.iv_close;
            android.widget.ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.main_frame;
            carbon.widget.FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainFrame == null) {
                break missingId;
            }

            // main_layout is the root view itself, so it is taken by a cast instead of a lookup; a
            // root that is not a FrameLayout fails here with ClassCastException.
            android.widget.FrameLayout mainLayout = (android.widget.FrameLayout) rootView;

            id = ir.zennetro.mybook.R.id.msgDialogTitle;
            androidx.appcompat.widget.AppCompatTextView msgDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (msgDialogTitle == null) {
                break missingId;
            }
            id = ir.zennetro.mybook.R.id.stop_listening;
            androidx.appcompat.widget.AppCompatTextView stopListening = ViewBindings.findChildViewById(rootView, id);
            if (stopListening == null) {
                break missingId;
            }

            return new DialogConfirmStopPlayerBinding((android.widget.FrameLayout) rootView, continueListening,
                    ivClose, mainFrame, mainLayout, msgDialogTitle, stopListening);
        }
        // Example: if continue_listening is found but iv_close is not, id still holds
        // R.id.iv_close, so the message names iv_close and the later views are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
