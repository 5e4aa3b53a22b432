/*
 * Kotlin two-argument lambda that re-invokes a Material 3 tab composable with stored arguments.
 * The constructor used fixes variant: the first builds a call to TabKt.LeadingIconTab_wqdebIU, the
 * second, which takes the Modifier and boolean before the two BinaryFunctions, a call to
 * TabKt.Tab_wqdebIU. invoke takes a Composer and a changed-flags number, and passes every stored
 * field on with that composer.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TabComposableLambda extends Lambda implements BinaryFunction {
    public final boolean selected;
    public final Function0 selectedContentColor;
    public final Modifier interactionSource;
    public final boolean mutableInteractionSource;
    public final BinaryFunction leadingIcon;
    public final BinaryFunction content;
    public final long modifier;
    public final long enabled;
    public final MutableInteractionSource unselectedContentColor;
    /**
     * The caller's changed flags, reused on every invoke instead of the number passed in.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument of either tab call.
     */
    public final int defaultFlags;
    public final int variant;

    public TabComposableLambda(boolean selected, Function0 selectedContentColor, BinaryFunction leadingIcon, BinaryFunction content, Modifier interactionSource, boolean mutableInteractionSource, long modifier, long enabled, MutableInteractionSource unselectedContentColor, int changed, int defaultFlags) {
        // Arity 2 for Lambda matches invoke's composer and changed arguments.
        super(2);
        this.variant = 0;
        this.selected = selected;
        this.selectedContentColor = selectedContentColor;
        this.leadingIcon = leadingIcon;
        this.content = content;
        this.interactionSource = interactionSource;
        this.mutableInteractionSource = mutableInteractionSource;
        this.modifier = modifier;
        this.enabled = enabled;
        this.unselectedContentColor = unselectedContentColor;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Same field set as the first constructor; only the parameter order differs, which is what
     * lets Java tell the two variants apart.
     */
    public TabComposableLambda(boolean selected, Function0 selectedContentColor, Modifier interactionSource, boolean mutableInteractionSource, BinaryFunction leadingIcon, BinaryFunction content, long modifier, long enabled, MutableInteractionSource unselectedContentColor, int changed, int defaultFlags) {
        super(2);
        this.variant = 1;
        this.selected = selected;
        this.selectedContentColor = selectedContentColor;
        this.interactionSource = interactionSource;
        this.mutableInteractionSource = mutableInteractionSource;
        this.leadingIcon = leadingIcon;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.unselectedContentColor = unselectedContentColor;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0: {
                ((Number) changedArg).intValue();
                // Bit 0 is forced on, which Compose reads as a forced call; a stored 6 becomes 7
                // before updateChangedFlags adjusts it.
                int raw = this.changed | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(raw);
                MutableInteractionSource unselectedContentColor = this.unselectedContentColor;
                int defaultsFlags = this.defaultFlags;
                // Arguments go by position: leadingIcon and content come before interactionSource
                // and mutableInteractionSource here, and after them in the Tab_wqdebIU call.
                TabKt.LeadingIconTab_wqdebIU(this.selected, this.selectedContentColor, this.leadingIcon, this.content, this.interactionSource, this.mutableInteractionSource, this.modifier, this.enabled, unselectedContentColor, composer, changedFlags, defaultsFlags);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changedArg).intValue();
                // Same forced-bit step as the first variant.
                int raw = this.changed | 1;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(raw);
                MutableInteractionSource unselectedContentColor = this.unselectedContentColor;
                int defaultsFlags = this.defaultFlags;
                TabKt.Tab_wqdebIU(this.selected, this.selectedContentColor, this.interactionSource, this.mutableInteractionSource, this.leadingIcon, this.content, this.modifier, this.enabled, unselectedContentColor, composer, changedFlags, defaultsFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
