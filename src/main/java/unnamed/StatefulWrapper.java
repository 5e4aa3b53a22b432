/*
 * Drawable wrapper that always reports itself stateful, so views push state changes to it.
 */
package unnamed;

public final class StatefulWrapper extends WrapperDrawable {

    public StatefulWrapper(xk4 shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
