/*
 * Creates fragments by class name through the FragmentManager's current host, passing the host's
 * context and a null argument bundle.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

public final class HostFragmentFactory extends FragmentFactory {

    public final FragmentManager fragmentManager;

    public HostFragmentFactory(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        // The host is looked up again on every call rather than stored, so each instantiation uses
        // whatever host the manager has at that moment.
        return this.fragmentManager.getHost().instantiate(
                this.fragmentManager.getHost().getContext(),
                className,
                null);
    }
}
