/*
 * An integer animation property over an AnimatableShape, where propertyId selects the member. 0 is
 * alpha, 1 is left, 2 is corner radius, 3 is top, 4 is right, and any other value is bottom.
 * setValue and get share this mapping, so a new id needs a case in both switches.
 */
package unnamed;

public final class ViewPropertyAccessor extends IntValueProperty {
    public final int propertyId;

    public ViewPropertyAccessor(String str, int propertyId) {
        super(str, 2);
        this.propertyId = propertyId;
    }

    @Override
    public final void setValue(int i, Object obj) {
        AnimatableShape view = (AnimatableShape) obj;
        switch (propertyId) {
            case 0:
                // Alpha goes through setAlpha, while the other cases write fields directly.
                view.setAlpha(i);
                return;
            case 1:
                view.left = i;
                return;
            case 2:
                view.cornerRadius = i;
                return;
            case 3:
                view.top = i;
                return;
            case 4:
                view.right = i;
                return;
            default:
                view.bottom = i;
                return;
        }
    }

    @Override
    public final Object get(Object obj) {
        AnimatableShape view = (AnimatableShape) obj;
        switch (propertyId) {
            case 0:
                // alphaValue is returned as it is. The other members are boxed with
                // Integer.valueOf.
                return view.alphaValue;
            case 1:
                return Integer.valueOf(view.left);
            case 2:
                return Integer.valueOf(view.cornerRadius);
            case 3:
                return Integer.valueOf(view.top);
            case 4:
                return Integer.valueOf(view.right);
            default:
                // Every id outside 0 to 4 reads bottom, matching the default case in setValue.
                return Integer.valueOf(view.bottom);
        }
    }
}
