package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewTransformState {
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final float translationZ;
    public final float rotationX;
    public final float rotationY;
    public final float rotation;

    public ViewTransformState(View view) {
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        this.translationZ = ViewCompat.getTranslationZ(view);
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.rotation = view.getRotation();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ViewTransformState)) {
            return false;
        }
        ViewTransformState state = (ViewTransformState) other;
        return state.translationX == this.translationX && state.translationY == this.translationY && state.translationZ == this.translationZ && state.scaleX == this.scaleX && state.scaleY == this.scaleY && state.rotationX == this.rotationX && state.rotationY == this.rotationY && state.rotation == this.rotation;
    }

    @Override
    public final int hashCode() {
        int result = (this.translationX != 0.0F ? Float.floatToIntBits(this.translationX) : 0) * 31;
        result = (result + (this.translationY != 0.0F ? Float.floatToIntBits(this.translationY) : 0)) * 31;
        result = (result + (this.translationZ != 0.0F ? Float.floatToIntBits(this.translationZ) : 0)) * 31;
        result = (result + (this.scaleX != 0.0F ? Float.floatToIntBits(this.scaleX) : 0)) * 31;
        result = (result + (this.scaleY != 0.0F ? Float.floatToIntBits(this.scaleY) : 0)) * 31;
        result = (result + (this.rotationX != 0.0F ? Float.floatToIntBits(this.rotationX) : 0)) * 31;
        result = (result + (this.rotationY != 0.0F ? Float.floatToIntBits(this.rotationY) : 0)) * 31;
        return result + (this.rotation != 0.0F ? Float.floatToIntBits(this.rotation) : 0);
    }
}
