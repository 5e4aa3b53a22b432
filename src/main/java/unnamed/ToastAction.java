package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a toast's action button does when tapped.
 */
public interface ToastAction extends Function0<Unit> {
}
