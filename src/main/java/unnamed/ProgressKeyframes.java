/*
 * Shared keyframe setup for a progress animation: over a 1800 ms duration the value sits at 0 at
 * 333 ms, then eases with FirstLineTailEasing to reach 1 at 1183 ms.
 */
package unnamed;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.material3.ProgressIndicatorKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ProgressKeyframes extends InterceptingLayoutTransition implements Function1 {
    /**
     * A single instance serves every use, since invoke keeps no state of its own.
     */
    public static final ProgressKeyframes INSTANCE = new ProgressKeyframes(1);

    public ProgressKeyframes(int n) {
        super(n);
    }

    @Override
    public final Object invoke(Object object) {
        KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig)object;
        Intrinsics.checkNotNullParameter(config, "$this$keyframes");
        config.setDurationMillis(1800);
        config.with(config.at(0.0f, 333), ProgressIndicatorKt.FirstLineTailEasing);
        config.at(1.0f, 1183);
        return Unit.INSTANCE;
    }
}
