/*
 * Static helpers that pass fixed platform constants to ImageDecoder and
 * WindowManager.LayoutParams. Both APIs exist only from API 28, so callers must check the SDK
 * level first.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.view.WindowManager;

public abstract class ImageDecoderConfig {
    public static void applyMemorySizePolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void checkSource(Object obj) {
        // Only the cast takes effect: any object that is not an ImageDecoder.Source throws
        // ClassCastException.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void useDefaultAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
