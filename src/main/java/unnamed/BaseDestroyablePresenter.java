/*
 * Base ImageTarget whose onDestroy is final and empty, so subclasses cannot override it.
 */
package unnamed;

public abstract class BaseDestroyablePresenter implements ImageTarget {

    @Override
    public final void onDestroy() {

    }
}
