package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the number of downloaded books that LibraryCategoriesV2ViewModel counted (at once from
 * the filled cache, or later from its coroutine).
 */
public interface CountCallback extends Function1<Integer, Unit> {
}
