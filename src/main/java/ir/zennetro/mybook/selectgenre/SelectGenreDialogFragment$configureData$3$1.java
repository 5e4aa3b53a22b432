/*
 * A vertical grid layout manager with the given span count that always reports right-to-left
 * layout, so each row fills from the right edge.
 */
package ir.zennetro.mybook.selectgenre;

import android.content.ContextWrapper;
import androidx.recyclerview.widget.GridLayoutManager;


public final class SelectGenreDialogFragment$configureData$3$1 extends GridLayoutManager {
    public SelectGenreDialogFragment$configureData$3$1(ContextWrapper contextWrapper, int i) {
        super(contextWrapper, i, 1, false);
    }

    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean isLayoutRTL() {
        return true;
    }
}
