package unnamed

/** A screen that says whether the bottom navigation shows with it. */
interface NavigationFragment {
    fun showsBottomNavigation(): Boolean
}
