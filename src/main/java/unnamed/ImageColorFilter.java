/*
 * Builds one 4x5 color matrix from the saturation, brightness, temperature and scale settings and
 * installs it on an ImageView, or clears the view's filter when all four stay at 1. Callers set
 * the fields and then call applyTo to combine them. Every call reuses one scratch array and two
 * matrices, so each call overwrites their previous contents.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

/**
 * Helper class for applying color filters to ImageViews
 * Combines multiple filters into a single matrix
 */
public final class ImageColorFilter {
    
    /**
     * Scratch values in ColorMatrix row-major order: rows for red, green, blue and alpha, each
     * holding four channel weights followed by an offset.
     */
    public final float[] matrixValues = new float[20];
    public final ColorMatrix resultMatrix = new ColorMatrix();
    public final ColorMatrix tempMatrix = new ColorMatrix();
    
    public float scale = 1.0f;
    public float saturation = 1.0f;
    public float brightness = 1.0f;
    public float temperature = 1.0f;
    
    /**
     * The steps run in a fixed order: saturation, then brightness, temperature and scale. Each
     * later step is post-concatenated, so it acts on the result of the earlier ones. Brightness
     * and scale both scale red, green and blue evenly, so their factors multiply: brightness 1.2
     * with scale 0.5 scales each channel by 0.6.
     */
    public final void applyTo(ImageView imageView) {
        resultMatrix.reset();
        boolean hasChanges = false;
        
        // Apply saturation
        if (saturation != 1.0f) {
            setSaturationMatrix(saturation, matrixValues);
            // Saturation sets the matrix outright instead of concatenating, which relies on it
            // being the first step after reset.
            resultMatrix.set(matrixValues);
            hasChanges = true;
        }
        
        // Apply brightness
        if (brightness != 1.0f) {
            tempMatrix.setScale(brightness, brightness, brightness, 1.0f);
            resultMatrix.postConcat(tempMatrix);
            hasChanges = true;
        }
        
        // Apply temperature
        if (temperature != 1.0f) {
            setTemperatureMatrix(temperature, matrixValues);
            tempMatrix.set(matrixValues);
            resultMatrix.postConcat(tempMatrix);
            hasChanges = true;
        }
        
        // Apply scale
        if (scale != 1.0f) {
            matrixValues[0] = scale; matrixValues[1] = 0;    matrixValues[2] = 0;    matrixValues[3] = 0; matrixValues[4] = 0;
            matrixValues[5] = 0;    matrixValues[6] = scale; matrixValues[7] = 0;    matrixValues[8] = 0; matrixValues[9] = 0;
            matrixValues[10] = 0;   matrixValues[11] = 0;   matrixValues[12] = scale; matrixValues[13] = 0; matrixValues[14] = 0;
            matrixValues[15] = 0;   matrixValues[16] = 0;   matrixValues[17] = 0;   matrixValues[18] = 1;    matrixValues[19] = 0;
            tempMatrix.set(matrixValues);
            resultMatrix.postConcat(tempMatrix);
            hasChanges = true;
        }
        
        // Only apply filter if there are actual changes
        if (hasChanges) {
            imageView.setColorFilter(new ColorMatrixColorFilter(resultMatrix));
        } else {
            imageView.clearColorFilter();
        }
    }

    private static void setSaturationMatrix(float sat, float[] m) {
        // Pulls each channel toward a luminance weighted 0.2999, 0.587 and 0.114. At sat 0 all
        // three output rows become that same weighted sum, which gives gray. At sat 1 the matrix
        // is the identity, and values above 1 push the colors further apart.
        final float invSat = 1.0f - sat;
        final float R = 0.2999f * invSat;
        final float G = 0.587f * invSat;
        final float B = 0.114f * invSat;
        m[0] = R + sat;
        m[1] = G; 
        m[2] = B; 
        m[3] = 0; 
        m[4] = 0;
        m[5] = R; 
        m[6] = G + sat; 
        m[7] = B; 
        m[8] = 0; 
        m[9] = 0;
        m[10] = R; 
        m[11] = G; 
        m[12] = B + sat; 
        m[13] = 0; 
        m[14] = 0;
        m[15] = 0; 
        m[16] = 0; 
        m[17] = 0; 
        m[18] = 1; 
        m[19] = 0;
    }

    private static void setTemperatureMatrix(float temperature, float[] m) {
        // A value of 1 maps to 5000K; kelvin below is in hundreds of kelvin
        float temp = temperature <= 0 ? 0.01f : temperature;
        // Non-positive input becomes 0.01 before the division. Larger inputs give lower kelvin
        // values and warmer output, so 1 gives 50 and 2 gives 25.
        float kelvin = 5000f / temp / 100;
        
        // Calculate RGB values based on color temperature
        float red, green, blue;
        
        // Red component
        if (kelvin > 66) {
            red = 329.698727446f * (float) Math.pow((kelvin - 60), -0.1332047592f);
        } else {
            red = 255;  // Already at maximum
        }
        
        // Green component
        if (kelvin > 66) {
            green = 288.1221695283f * (float) Math.pow((kelvin - 60), 0.0755148492f);
        } else {
            green = 99.4708025861f * (float) Math.log(kelvin) - 161.1195681661f;
        }
        
        // Blue component
        if (kelvin >= 66) {
            blue = 255;  // Already at maximum
        } else if (kelvin <= 19) {
            blue = 0;
        } else {
            blue = 138.5177312231f * (float) Math.log(kelvin - 10) - 305.0447927307f;
        }
        
        // Clamp values to valid range
        red = Math.min(255, Math.max(red, 0));
        green = Math.min(255, Math.max(green, 0));
        blue = Math.min(255, Math.max(blue, 0));
        
        // Normalize against the RGB values of 5000K
        float redReference = Math.min(255, Math.max(255f, 0));
        float greenReference = Math.min(255, Math.max(99.4708025861f * (float) Math.log(50) - 161.1195681661f, 0));
        float blueReference = Math.min(255, Math.max(138.5177312231f * (float) Math.log(40) - 305.0447927307f, 0));
        // Example: temperature 2 gives kelvin 25, so red is 255, green about 159 and blue about
        // 70. Divided by the references 255, about 228 and about 206, this yields gains of 1,
        // about 0.70 and about 0.34.
        m[0] = red / redReference;
        m[6] = green / greenReference;
        m[12] = blue / blueReference;
        
        // Reset other values to identity
        m[1] = m[2] = 0;
        m[3] = m[4] = 0;
        m[5] = m[7] = m[8] = 0;
        m[9] = m[10] = m[11] = 0;
        m[13] = m[14] = m[15] = m[16] = m[17] = 0;
        m[18] = 1;
        m[19] = 0;
    }
}
