/*
 * List base that marks its subclasses as RandomAccess, indicating that indexed access is fast.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessListBase extends AbstractListBase implements RandomAccess {}
