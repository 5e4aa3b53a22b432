package unnamed;

import android.text.StaticLayout;

import androidx.annotation.DoNotInline;

public abstract class StaticLayoutBuilderApi {
    @DoNotInline
    public static final void applyToBuilder(StaticLayout.Builder builder, int i) {
        Intrinsics.m(builder, "builder");
        builder.setJustificationMode(i);
    }
}
