/*
 * Restart lambda that calls ReportDrawnWhen again with the stored condition and flags when Compose
 * invokes it with a Composer and an int. Both kind branches make the same call.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportDrawnComposable extends Lambda implements BinaryFunction {
	public final Function0 content;
	public final int flags;
	public final int kind;

	/**
	 * i is stored as flags and i2 as kind.
	 */
	public ReportDrawnComposable(int i, int i2, Function0 function0) {
		super(2);
        this.kind = i2;
        this.content = function0;
        this.flags = i;
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		int kind = this.kind;
		Composer composer = (Composer) obj;
		((Number) obj2).intValue();
		switch(kind) {
			case 0: {
				// OR-ing in 1 sets the lowest bit of the flags passed to ReportDrawnWhen, e.g. 6
				// becomes 7.
				int updateChangedFlags = this.flags | 1;
				Function0 function0 = this.content;
				ReportDrawnKt.ReportDrawnWhen(function0, composer, updateChangedFlags);
				break;
			}
			default: {
				int updateChangedFlags = this.flags | 1;
				ReportDrawnKt.ReportDrawnWhen(this.content, composer, updateChangedFlags);
			}
		}
		return Unit.INSTANCE;
	}
}
