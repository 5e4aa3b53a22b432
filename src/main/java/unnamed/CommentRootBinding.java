/*
 * Wraps the inflated comment_root frame. inflate passes false, so the frame is never attached to
 * parent and the caller must add it. bind casts the view directly, so the layout's top view must
 * itself be a FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;

/** CommentTextDetailsFragment's root (R.layout.comment_root): the frame its content is added to. */
public final class CommentRootBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final FrameLayout contentContainer;

    private CommentRootBinding(FrameLayout rootLayout, FrameLayout contentContainer) {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
    }

    public static CommentRootBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.comment_root, parent, false));
    }

    public static CommentRootBinding bind(View view) {
        FrameLayout root = (FrameLayout) view;
        // Both fields hold the same frame, so the root also serves as the container that content
        // is added to.
        return new CommentRootBinding(root, root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
