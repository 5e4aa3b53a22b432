package unnamed;

import android.view.View;

/**
 * A click listener that reports its view under a fixed id: kind 5 to an ActionBarView (a menu
 * view of the action bar), other kinds to a target that takes id clicks (OnIdClickListener).
 */
public final class ColorCircleClickListener implements View.OnClickListener {

    /** A target that handles clicks on views it identifies by id. */
    public interface OnIdClickListener {
        void onIdClick(View view, int id);
    }

    public final Object target;
    public final int id;
    public final int kind;

    public ColorCircleClickListener(Object target, int id, int kind) {
        this.target = target;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            ((ActionBarView) target).onMenuItemClick(view, id);
        } else {
            ((OnIdClickListener) target).onIdClick(view, id);
        }
    }
}
