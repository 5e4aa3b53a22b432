/*
 * Composable content of a filled icon button: a centered Box sized to the filled icon button
 * container, with the caller's content lambda run inside it. invoke takes the Composer and a
 * changed-flags integer, following the Compose calling convention. When the flags show nothing
 * changed and the composer allows skipping, it skips the whole group. Otherwise it emits the Box
 * layout node and runs content within it.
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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class FilledIconButtonContentLambda extends Lambda implements BinaryFunction {
	/**
	 * The caller's content, invoked inside the Box with flags derived from changedFlags.
	 */
	public final BinaryFunction content;
	/**
	 * Flags captured from the enclosing call. invoke shifts and masks them to build the flags it
	 * passes to content.
	 */
	public final int changedFlags;

	public FilledIconButtonContentLambda(int i, BinaryFunction function2) {
		super(2);
		this.content = function2;
		this.changedFlags = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		int intValue = ((Number) obj2).intValue();
		// Skips only when getSkipping is also true, so a forced recomposition still runs the body.
		if ((intValue & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Trace events are emitted only while a trace is in progress.
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1560623888, intValue, -1, "androidx.compose.material3.FilledIconButton.<anonymous> (IconButton.kt:212)");
			}
			Modifier modifier = SizeKt.size_3ABfNKs(Modifier.Companion_2, FilledIconButtonTokens.INSTANCE.getContainerSize_D9Ej5fM());
			Alignment center = Alignment.Companion_2.getCenter();
			composer.startReplaceableGroup(733328855);
			MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
			Density density = (Density) Strings.consumeDensity(composer, -1323940314);
			LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
			ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
			ComposeUiNode.Companion companion = ComposeUiNode.Companion_2;
			Function0 constructor = companion.getConstructor();
			Function3 materializer = LayoutKt.materializerOf(modifier);
			// Fails early through invalidApplier when the composer's applier is not an Applier,
			// before any node is created.
			if (!(composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			composer.startReusableNode();
			// During first composition a new layout node is built from the ComposeUiNode
			// constructor. During recomposition the existing node is reused.
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			composer.disableReusing();
			Composer nodeComposer = Updater.constructor_impl(composer);
			// Measure policy, density, layout direction and view configuration are written into
			// the node through the Updater before the materialized modifier is applied.
			Updater.set_impl_2(nodeComposer, layoutDirection, Strings.applyMeasurePolicy(companion, nodeComposer, measurePolicy, nodeComposer, density));
			Strings.invokeMaterializer(0, materializer, Strings.applyViewConfiguration(companion, nodeComposer, viewConfiguration, composer, composer), composer, 2058660585);
			BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
			Integer valueOf = Integer.valueOf((changedFlags >> 18) & 14);
			// traceEventEnd runs only when Strings.invokeContent returns true.
			if (Strings.invokeContent(content, composer, valueOf)) {
				ComposerKt.traceEventEnd();
			}
		}
		return Unit.INSTANCE;
	}
}
