/*
 * Helpers that prepare Android bitmaps for processing. One tests whether a bitmap is half-float in
 * linear extended sRGB. One returns a software-backed version of a hardware bitmap. One allocates
 * an empty bitmap that matches a source's config, alpha and color space. Both the copy path and
 * the allocate path replace HARDWARE with a config from BitmapConfigResolver on API 31 and later,
 * or with ARGB_8888 before that.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.os.Build;

import androidx.annotation.DoNotInline;

public abstract class BitmapUtils {
    @DoNotInline
    public static boolean isLinearExtendedF16(Bitmap src) {
        ColorSpace colorSpaceLinearExtendedSrgb =
                ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        // Both conditions must hold, so an RGBA_F16 bitmap in any other color space returns false.
        return src.getConfig() == Bitmap.Config.RGBA_F16
                && src.getColorSpace().equals(colorSpaceLinearExtendedSrgb);
    }

    @DoNotInline
    public static Bitmap copyNonHardware(Bitmap src) {
        if (src.getConfig() == Bitmap.Config.HARDWARE) {
            Bitmap.Config config =
                    Build.VERSION.SDK_INT >= 31
                            ? BitmapConfigResolver.getHardwareConfig(src)
                            : Bitmap.Config.ARGB_8888;
            // Only hardware inputs are copied, into a mutable bitmap; any other bitmap is returned
            // as the same instance.
            src = src.copy(config, true);
        }
        return src;
    }

    @DoNotInline
    public static Bitmap createBitmapWithColorSpace(
            int width, int height, Bitmap src, boolean dst16bit) {
        Bitmap.Config config = src.getConfig();
        ColorSpace colorSpace = src.getColorSpace();
        ColorSpace colorSpaceLinearExtendedSrgb =
                ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        // A 16-bit request forces RGBA_F16 in linear extended sRGB only when the source is not
        // already in that space; a source already in it keeps its own config here.
        if (dst16bit && !src.getColorSpace().equals(colorSpaceLinearExtendedSrgb)) {
            config = Bitmap.Config.RGBA_F16;
            colorSpace = colorSpaceLinearExtendedSrgb;
        } else if (src.getConfig() == Bitmap.Config.HARDWARE) {
            config = Build.VERSION.SDK_INT >= 31
                    ? BitmapConfigResolver.getHardwareConfig(src)
                    : Bitmap.Config.ARGB_8888;
        }
        // Width and height come from the caller, not from src.
        return Bitmap.createBitmap(width, height, config, src.hasAlpha(), colorSpace);
    }
}
