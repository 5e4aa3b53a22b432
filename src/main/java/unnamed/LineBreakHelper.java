/*
 * Static helpers that call newer StaticLayout APIs from separate @DoNotInline methods, so the
 * calls stay in this class. One reports whether fallback line spacing is on. The other builds a
 * LineBreakConfig from a line-break style and a word style and applies it to a
 * StaticLayout.Builder.
 */
package unnamed;

import android.graphics.text.LineBreakConfig;
import android.text.StaticLayout;

import androidx.annotation.DoNotInline;

import kotlin.jvm.internal.Intrinsics;

public abstract class LineBreakHelper {
    @DoNotInline
    public static final boolean isFallbackLineSpacingEnabled(StaticLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "layout");
        return layout.isFallbackLineSpacingEnabled();
    }

    @DoNotInline
    public static final void setLineBreakStyles(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        LineBreakConfig.Builder builder2 = BackDispatcherCompat2.newBuilder();
        LineBreakConfig config = builder2.setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build();
        Intrinsics.checkNotNullExpressionValue(config, "Builder()\n              \u2026\n                .build()");
        BackDispatcherCompat2.applyConfig(builder, config);
    }
}
