/*
 * Data binding for the player controls layout, following the same pattern: no variables or
 * observed fields, and one dirty flag that invalidateAll sets and executeBindings clears. The
 * static table maps twenty resource ids to the indices 1 through 20, and the constructor hands
 * twenty-one typed child views to BasePlayerBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import carbon.widget.LinearLayout;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.privazo_epub.view.Circle;
import ir.privazo.privazo_epub.view.Triangle;

public final class PlayerControlsBinding extends BasePlayerBinding {
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings. hasPendingBindings reads it under
     * the same lock, so a value written by another thread is seen.
     */
    public long dirtyFlags;

    static {
        // Keys are resource ids and values are indices from 1 to 20, each used once; no entry maps
        // to 0.
        viewIdToIndex.put(2131363088, 1);
        viewIdToIndex.put(2131363079, 2);
        viewIdToIndex.put(2131362557, 3);
        viewIdToIndex.put(2131363090, 4);
        viewIdToIndex.put(2131363086, 5);
        viewIdToIndex.put(2131364531, 6);
        viewIdToIndex.put(2131363074, 7);
        viewIdToIndex.put(2131363085, 8);
        viewIdToIndex.put(2131363089, 9);
        viewIdToIndex.put(2131363087, 10);
        viewIdToIndex.put(2131363080, 11);
        viewIdToIndex.put(2131363081, 12);
        viewIdToIndex.put(2131363082, 13);
        viewIdToIndex.put(2131363083, 14);
        viewIdToIndex.put(2131363084, 15);
        viewIdToIndex.put(2131363075, 16);
        viewIdToIndex.put(2131364534, 17);
        viewIdToIndex.put(2131363076, 18);
        viewIdToIndex.put(2131363692, 19);
        viewIdToIndex.put(2131363284, 20);
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only marks the binding clean; any view updates have to come
        // from elsewhere.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reading under the instance lock that invalidateAll writes under means a concurrent
        // invalidate is not missed.
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Passes the root and the twenty-one child views to BasePlayerBinding in exactly this order.
     * Position, not name, decides which superclass slot each view fills, so reordering these
     * parameters would hand views to the wrong slots.
     */
    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root, View viewFrame, TextView viewText1, Circle viewRewindHead, Circle viewRewindTrianglePlayerHead, Circle circle, Circle circle2, Circle circle3, ImageView imageView, LinearLayout linesOtherPlayer, ImageView imgPlayButtonPause, View progressBar, LinearLayout linesMainPlayer, View imgPlayButtonPointNext0, ImageView imgPlayButtonPointNext1, ImageView imgPlayButtonPointNext2, FrameLayout flPlayButtonNext, Triangle flPlayButtonPrevious, Triangle ivBackword, ConstraintLayout ivForward, ImageView clAudioController, ImageView viewFrame2) {
        super(bindingComponent, root, viewFrame, viewText1, viewRewindHead, viewRewindTrianglePlayerHead, circle, circle2, circle3, imageView, linesOtherPlayer, imgPlayButtonPause, progressBar, linesMainPlayer, imgPlayButtonPointNext0, imgPlayButtonPointNext1, imgPlayButtonPointNext2, flPlayButtonNext, flPlayButtonPrevious, ivBackword, ivForward, clAudioController, viewFrame2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so the scheduled pass finds work pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, although none is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }
}
