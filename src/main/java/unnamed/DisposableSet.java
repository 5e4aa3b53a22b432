/*
 * Keeps a set of disposables that are disposed together, once, using a volatile flag that is
 * checked before and after taking the object's lock. An item added after disposal is disposed at
 * once. Removal only takes an item out, while isVisibleFor also disposes it. dispose detaches the
 * list under the lock and runs each item's dispose outside it, collecting failures.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableSet implements Disposable, SelectionCallback {
    public volatile boolean disposed;
    /**
     * Created lazily on the first add and set to null on disposal, so null means either nothing
     * added yet or already disposed.
     */
    public LinkedList disposables;

    @Override
    public final boolean isEnabledFor(Disposable disposable) {
        // The unlocked read skips locking once disposed; the second read inside the lock catches a
        // dispose that raced in between.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList underlyingList = this.disposables;
                    if (underlyingList == null) {
                        underlyingList = new LinkedList();
                        this.disposables = underlyingList;
                    }
                    underlyingList.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the set is already disposed, so the item is never left live but
        // untracked; false tells the caller it was not added.
        disposable.dispose();
        return false;
    }

    @Override
    public final boolean isVisibleFor(Disposable disposable) {
        if (isSelectedFor(disposable)) {
            ((Cancellable) disposable).dispose();
            return true;
        }
        return false;
    }

    @Override
    public final boolean isSelectedFor(Disposable disposable) {
        boolean remove;
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (!this.disposed) {
                LinkedList linkedList = this.disposables;
                if (linkedList != null && linkedList.remove(disposable)) {
                    remove = true;
                    return remove;
                }
            }
            remove = false;
            return remove;
        }
    }

    @Override
    public final void dispose() {
        List list;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            List current = this.disposables;
            // Clearing the field under the lock means later adds see disposed and removals find
            // nothing, while the loop below runs without holding the lock.
            this.disposables = null;
            list = current;
        }
        if (list == null) {
            return;
        }
        ArrayList errors = null;
        // One failing item does not stop the rest: its error goes to AppUtils3.rethrowFatal and is
        // then kept. A single error is thrown through ExceptionHelper.wrapOrThrow, and two or more
        // are thrown as one CompositeException.
        for (Disposable disposable : (List<Disposable>) list) {
            try {
                disposable.dispose();
            } catch (Throwable error) {
                AppUtils3.rethrowFatal(error);
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(error);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
