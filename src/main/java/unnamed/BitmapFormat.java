/*
 * Two bitmap pixel format preferences: 32-bit ARGB or 16-bit RGB.
 */
package unnamed;

public enum BitmapFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565
}
