/*
 * Runnable for two view tasks, chosen by kind. Kind 0 sets an ActionMenuView's translationX to the
 * value BottomAppBar.k computes from the view, offset and pending. Kind 1 steps a
 * BottomSheetBehavior's settling: while its drag helper H still settles, the task reposts itself
 * for the next animation frame, and once settling ends it calls the behavior's l with the stored
 * state.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ViewAnimationTask implements Runnable
{
    public final int kind;
    public final Object target;
    public final View view;
    public int offset;
    public boolean pending;

    public ViewAnimationTask(BottomAppBar target, ActionMenuView view, int offset, boolean pending)
    {
        kind = 0;
        this.target = target;
        this.view = view;
        this.offset = offset;
        this.pending = pending;
    }

    /**
     * The requested state is kept in offset, and pending starts false.
     */
    public ViewAnimationTask(BottomSheetBehavior target, View view, int state)
    {
        kind  = 1;
        this.target = target;
        this.view = view;
        offset = state;
    }

    @Override
    public final void run()
    {
        View targetView = view;
        Object taskObject = target;
        switch (kind)
        {
            case 0:
                ActionMenuView actionMenuView = (ActionMenuView) targetView;
                actionMenuView.setTranslationX(((BottomAppBar)taskObject).k(actionMenuView, offset, pending));
                break;
            default:
                BottomSheetBehavior behavior = (BottomSheetBehavior)taskObject;

                ViewDragHelper dragHelper = behavior.H;
                // continueSettling(true) advances the settle one step and reports whether more
                // remains; reposting this same task keeps the loop going without new Runnables.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    ViewCompat.postOnAnimation(targetView, this);
                } else {
                    behavior.l(offset);
                }
                // Cleared after every kind-1 run, including runs that reposted themselves.
                pending = false;
                break;
        }
    }
}
