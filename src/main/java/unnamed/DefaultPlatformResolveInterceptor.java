/*
 * Static pass-through defaults for PlatformResolveInterceptor resolution: each method ignores the
 * interceptor and returns the given font family, synthesis, style or weight unchanged.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.PlatformResolveInterceptor;

import kotlin.jvm.internal.Intrinsics;

public abstract class DefaultPlatformResolveInterceptor {
    public static FontFamily interceptFontFamily(PlatformResolveInterceptor interceptor, FontFamily fontFamily) {
        return fontFamily;
    }

    public static int interceptFontSynthesis(PlatformResolveInterceptor interceptor, int i) {
        return i;
    }

    public static int interceptFontStyle(PlatformResolveInterceptor interceptor, int i) {
        return i;
    }

    public static FontWeight interceptFontWeight(PlatformResolveInterceptor interceptor, FontWeight fontWeight) {
        // Only the weight is checked, and Intrinsics throws an exception naming fontWeight when it
        // is null, while a null family passes straight through.
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        return fontWeight;
    }
}
