/*
 * Sets the justification mode on a StaticLayout.Builder, from a static method kept out of
 * inlining, after null-checking the builder.
 */
package unnamed;

import android.text.StaticLayout;

import androidx.annotation.DoNotInline;

import kotlin.jvm.internal.Intrinsics;

public abstract class StaticLayoutBuilderApi {
    @DoNotInline
    public static final void applyToBuilder(StaticLayout.Builder builder, int i) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setJustificationMode(i);
    }
}
