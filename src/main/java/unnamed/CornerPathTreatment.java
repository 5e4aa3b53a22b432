package unnamed;

public final class CornerPathTreatment extends ViewUtils {
    @Override
    public final void applyCorner(float angle, float interpolation, PathBuilder shapePath) {
        float arcHeight = interpolation * angle;

        shapePath.reset(0.0F, arcHeight, 180.0F, 90.0F);
        float diameter = interpolation * 2.0F * angle;
        shapePath.addArc(0.0F, 0.0F, diameter, diameter, 180.0F, 90.0F);
    }
}
