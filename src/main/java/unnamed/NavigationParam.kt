/*
 * Theme parameter named "navigate" that carries a navigation page number.
 */
package unnamed

data class NavigationParam(val navigationPage: Int) : ThemeParamSource {
    override val name: String get() = "navigate"
}
