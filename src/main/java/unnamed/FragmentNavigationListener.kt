package unnamed

/** Told when a screen that may show or hide the bottom navigation is selected. */
interface FragmentNavigationListener {
    fun onFragmentSelected(baseFragment: NavigationFragment)
}
