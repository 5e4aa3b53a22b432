/*
 * Composable body that places the caller's content inside a Box sized to the filled icon button
 * container and centred. invoke skips when Compose reports nothing to redo. Otherwise it builds or
 * reuses the layout node, sets its measure policy, density, layout direction and view
 * configuration, and runs the stored content lambda with change bits taken from the captured
 * changed mask. Tracing is started only when a trace is active.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.tokens.FilledIconButtonTokens;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FilledIconToggleButtonLambda extends Lambda implements Function2 {
    public final Function2 content;
    public final int changed;

    public FilledIconToggleButtonLambda(int changed, Function2 content) {
        super(2);
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Bits 0, 1 and 3 of the mask decide skipping: a value of 2 with a skipping composer skips
        // the body, e.g. mask 2 gives 2 & 11 = 2 and skips, while mask 3 gives 3 and recomposes.
        if ((changedFlags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1235871670, changedFlags, -1, "androidx.compose.material3.FilledIconToggleButton.<anonymous> (IconButton.kt:331)");
            }

            Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, FilledIconButtonTokens.INSTANCE.getContainerSize_D9Ej5fM());
            Alignment center = Alignment.Companion_2.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            Density density = (Density) Strings.rememberDensity(composer, -1323940314);
            LayoutDirection direction = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration configuration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
            Function0 constructor = companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifier);
            // Calls invalidApplier when the composer's applier is not an Applier, before any node
            // is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // On first insertion a new node is built with the constructor; on recomposition the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            composer.disableReusing();
            Composer updater = Updater.constructor_impl(composer);
            Updater.set_impl_2(updater, direction, Strings.setMeasurePolicyAndDensity(companion, updater, policy, updater, density));
            Strings.invokeMaterializer(0, materializer, Strings.setViewConfiguration(companion, updater, configuration, composer, composer), composer, 2058660585);
            BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
            // Takes bits 22 to 24 of the captured mask as the content's bits 1 to 3; for example
            // changed = 7 << 21 shifts to 7 and masks to 6, dropping bit 0.
            Integer contentChanged = changed >> 21 & 14;
            // The trace end is emitted only when invokeContent returns true.
            if (Strings.invokeContent(this.content, composer, contentChanged)) {
                ComposerKt.traceEventEnd();
            }

        }

        return Unit.INSTANCE;
    }
}
