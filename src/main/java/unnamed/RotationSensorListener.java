package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;
import android.view.Surface;

/**
 * Turns rotation-vector events into a 4x4 matrix relative to the first reading, plus a roll angle,
 * and passes both to listeners.
 */
public final class RotationSensorListener implements SensorEventListener {

    /**
     * Length 16 makes getRotationMatrixFromVector fill a 4x4 matrix rather than a 3x3 one.
     */
    public final float[] rotationVector = new float[16];
    public final float[] remappedMatrix = new float[16];
    public final float[] baseMatrix = new float[16];
    public final float[] orientation = new float[3];

    public final Display display;
    public final OrientationCallback[] listeners;

    public boolean initialized;

    public RotationSensorListener(Display display, OrientationCallback... listeners) {
        this.display = display;
        this.listeners = listeners;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Unused
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {

        SensorManager.getRotationMatrixFromVector(rotationVector, event.values);

        int rotMatrixRemapWorldX;
        int rotMatrixRemapWorldY;

        switch (display.getRotation()) {
            case Surface.ROTATION_270:
                rotMatrixRemapWorldX = SensorManager.AXIS_MINUS_Y;
                rotMatrixRemapWorldY = SensorManager.AXIS_X;
                break;
            case Surface.ROTATION_180:
                rotMatrixRemapWorldX = SensorManager.AXIS_MINUS_X;
                rotMatrixRemapWorldY = SensorManager.AXIS_MINUS_Y;
                break;
            case Surface.ROTATION_90:
                rotMatrixRemapWorldX = SensorManager.AXIS_Y;
                rotMatrixRemapWorldY = SensorManager.AXIS_MINUS_X;
                break;
            case Surface.ROTATION_0:
                // No need to rotate
                rotMatrixRemapWorldX = SensorManager.AXIS_X;
                rotMatrixRemapWorldY = SensorManager.AXIS_Y;
                break;
            default:
                // Any rotation value other than the four Surface constants throws.
                throw new IllegalStateException();
        }

        // Rotate so that the (0,0) position is as if the device is facing upright
        if (rotMatrixRemapWorldX != SensorManager.AXIS_X
                || rotMatrixRemapWorldY != SensorManager.AXIS_Y) {
            // remapCoordinateSystem needs separate input and output arrays, so the matrix is
            // copied out first.
            System.arraycopy(
                    rotationVector, 0, remappedMatrix, 0, remappedMatrix.length);
            SensorManager.remapCoordinateSystem(remappedMatrix,
                    rotMatrixRemapWorldX, rotMatrixRemapWorldY, rotationVector);
        }

        // Remap coordinate system to be along and perpendicular to the negative Z axis (into the camera's scene)
        SensorManager.remapCoordinateSystem(rotationVector, SensorManager.AXIS_X,
                SensorManager.AXIS_MINUS_Z, remappedMatrix);

        SensorManager.getOrientation(remappedMatrix, orientation);
        // orientation[2] is the roll angle, in radians.
        float roll = orientation[2];

        // Rotate to face straight up instead of straight ahead
        Matrix.rotateM(rotationVector, 0, 90, 1f, 0, 0);

        // The base matrix is set from the first event only; later outputs are relative to that
        // reading.
        if (!initialized) {
            ComponentFactory.initBaseMatrix(baseMatrix, rotationVector);
            initialized = true;
        }

        // multiplyMM is undefined when the result overlaps an input, so the left-hand matrix is
        // copied first.
        System.arraycopy(rotationVector, 0, remappedMatrix, 0, remappedMatrix.length);

        // Move to zero position (rotation matrix should be identity)
        Matrix.multiplyMM(rotationVector, 0, remappedMatrix, 0, baseMatrix, 0);
        // Every listener is called. All of them receive the same array, which the next event
        // overwrites.
        for (int i = 0; i < listeners.length; i++) {
            listeners[i].onOrientationChange(rotationVector, roll);
        }
    }
}
