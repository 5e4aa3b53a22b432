/*
 * Per-item queries a view makes about a Disposable: whether it is selected, enabled and visible.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface SelectionCallback {
    boolean isSelectedFor(Disposable item);

    boolean isEnabledFor(Disposable item);

    boolean isVisibleFor(Disposable item);

}
