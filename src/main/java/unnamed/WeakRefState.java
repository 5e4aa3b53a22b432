/*
 * Plain mutable record of one WeakReference and six int fields; it declares no methods.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRefState {
    public int flags;
    public WeakReference ref;
    public int startIndex;
    public int endIndex;
    public int pageIndex;
    public int pageCount;
    public int mode;
}
