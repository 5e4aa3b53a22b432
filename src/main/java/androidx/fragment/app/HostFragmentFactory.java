/*
 * Fragment factory that hands creation to the fragment manager's host, passing the host's context,
 * the class name and a null argument, without using the class loader argument.
 */
package androidx.fragment.app;

final class HostFragmentFactory extends FragmentFactory {
    final FragmentManagerImpl fragmentManager;

    HostFragmentFactory(FragmentManagerImpl fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final Fragment instantiate(ClassLoader classLoader, String className) {
        return this.fragmentManager.getHost().instantiate(this.fragmentManager.getHost().getContext(), className, null);
    }
}
