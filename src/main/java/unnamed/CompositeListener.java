/*
 * A marker type that joins ListenerBase with Kotlin's Function, so one object can be passed as
 * both.
 */
package unnamed;

import kotlin.Function;

public interface CompositeListener extends ListenerBase, Function {}
