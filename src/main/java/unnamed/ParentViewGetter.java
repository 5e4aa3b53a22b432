/*
 * Function returning a view's parent when that parent is itself a View, and null otherwise. Both
 * kinds and both shared instances behave the same way.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewGetter extends Lambda implements ValueFunction {
    public static final ParentViewGetter PARENT_GETTER = new ParentViewGetter(0);
    public static final ParentViewGetter PARENT_GETTER_SECOND = new ParentViewGetter(1);
    public final int kind;

    public ParentViewGetter(int i) {
        super(1);
        this.kind = i;
    }

    public final View getParentView(View view) {
        View view2 = null;
        switch (this.kind) {
            case 0:
                // A null view fails the parameter check before getParent is read.
                Intrinsics.checkNotNullParameter(view, "it");
                ViewParent parent = view.getParent();
                return parent instanceof View ? (View) parent : view2;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                ViewParent parent2 = view.getParent();
                return parent2 instanceof View ? (View) parent2 : view2;
        }
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return getParentView((View) obj);
            default:
                return getParentView((View) obj);
        }
    }
}
