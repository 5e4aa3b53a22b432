/*
 * Abstract subclass of Kotlin's TypeIntrinsics that declares no members of its own.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public abstract class BaseState extends TypeIntrinsics {}
