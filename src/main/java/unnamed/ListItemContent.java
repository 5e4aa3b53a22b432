/*
 * Compose lambda for the row content of a list item, taking the row scope, the composer and the
 * changed bits. It emits optional leading content first. Next comes a weighted, padded, vertically
 * aligned column holding optional overline, required headline and optional supporting content.
 * Optional trailing content comes last. The column node is emitted by hand through the composer,
 * so each start group or node call must meet its matching end. When the row scope is unchanged and
 * the composer allows skipping, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ListItemContent extends Lambda implements Function3 {
    public final ComposableLambda headlineContent;
    public final ComposableLambda leadingContent;
    public final ComposableLambda overlineContent;
    public final PaddingValues contentPadding;
    public final ComposableLambda supportingContent;
    public final ComposableLambda trailingContent;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement.Vertical verticalArrangement;

    public ListItemContent(ComposableLambda composableLambda, PaddingValues paddingValues, Alignment.Vertical vertical, Arrangement.Vertical vertical2, ComposableLambda composableLambda2, ComposableLambda composableLambda3, ComposableLambda composableLambda4, ComposableLambda composableLambda5) {

        super(3);
        this.leadingContent = composableLambda;
        this.contentPadding = paddingValues;
        this.verticalAlignment = vertical;
        this.verticalArrangement = vertical2;
        this.trailingContent = composableLambda2;
        this.overlineContent = composableLambda3;
        this.headlineContent = composableLambda4;
        this.supportingContent = composableLambda5;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        RowScope rowScope = (RowScope)o;
        Composer composer = (Composer)o2;
        int i6 = ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$ListItem");
        // Bits 0xE hold the row scope's change state. If the caller left them 0, the composer is
        // asked directly, and 4 is recorded when the scope changed or 2 when it did not.
        int i8 = i6 & 0xE;
        if (i8 == 0) {
            if (composer.changed(rowScope)) {
                i8 = 4;
            } else {
                i8 = 2;
            }
            i6 |= i8;
        }
        // 0x5B selects the bits this body checks, and 18 is 2 + 16, the unchanged marks of the
        // first two slots with the lowest bit clear. For example, i6 = 0x12 gives 0x12 & 0x5B =
        // 18, so a skipping composer jumps to the group end.
        if ((i6 & 0x5B) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a composition trace is recording; the traceEventEnd at
                // the bottom pairs with this call.
                ComposerKt.traceEventStart(-1813277157, i6, -1, "androidx.compose.material3.ListItem.<anonymous> (ListItem.kt:161)");
            }
            // The optional leading slot sits inside its own replaceable group, so whether it is
            // present is tracked within that group alone.
            composer.startReplaceableGroup(1316674963);
            Function3 function3 = leadingContent;
            if (function3 != null) {
                // Only the row scope's bits (i6 & 0xE) are passed on to the leading slot, and the
                // same applies to the trailing slot below.
                function3.invoke(rowScope, composer, Integer.valueOf(i6 & 0xE));
            }
            composer.endReplaceableGroup();
            // The column modifier is built in this order: weight first, then contentPadding, then
            // vertical alignment within the row.
            var paddingModifier = RowScopeWeights.weight(rowScope, Modifier.Companion_2, 1.0f, false, 2, null);
            var paddedContentModifier = PaddingKt.padding(paddingModifier, contentPadding);
            var modifier = rowScope.align(paddedContentModifier, verticalAlignment);
            composer.startReplaceableGroup(-483455358);
            Alignment.Horizontal startAlignment = Alignment.Companion_2.getStart();
            // The column stacks its children by verticalArrangement and aligns each one to the
            // start edge.
            var columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, startAlignment, composer, 0);
            Density density = (Density)Strings.consumeDensity(composer, -1323940314);
            var layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            var viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
            var constructor = companion.getConstructor();
            var materializer = LayoutKt.materializerOf(modifier);
            // A UI node can only be emitted through a composer whose applier is in place;
            // otherwise invalidApplier is reached.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // During insertion a new node is created from the layout node constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer composeUiNode = Updater.constructor_impl(composer);
            Updater.set_impl_2(composeUiNode, layoutDirection, Strings.applyPolicyAndDensity(companion, composeUiNode, columnMeasurePolicy, composeUiNode, density));
            Strings.invokeMaterializer(0, materializer, Strings.applyViewConfiguration(companion, composeUiNode, viewConfiguration, composer, composer), composer, 2058660585);
            var columnScopeInstance = ColumnScopeInstance.INSTANCE;
            composer.startReplaceableGroup(984343928);
            BinaryFunction function2 = overlineContent;
            if (function2 != null) {
                function2.invoke(composer, 0);
            }
            composer.endReplaceableGroup();
            // The headline is invoked without a null check with changed value 6, while the
            // optional overline and supporting slots get 0.
            headlineContent.invoke(composer, Integer.valueOf(6));
            composer.startReplaceableGroup(1316675435);
            BinaryFunction function22 = supportingContent;
            if (function22 != null) {
                function22.invoke(composer, 0);
            }
            composer.endReplaceableGroup();
            // These end calls close the groups and the node opened while setting up the column,
            // innermost first. Adding or removing a start call above needs a matching change here.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            var function32 = trailingContent;
            if (function32 != null) {
                function32.invoke(rowScope, composer, Integer.valueOf(i6 & 0xE));
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
