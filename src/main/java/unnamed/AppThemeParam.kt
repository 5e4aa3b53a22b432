/*
 * Theme parameter named "appTheme" that carries a string value.
 */
package unnamed

data class AppThemeParam(
    val value: String,
) : ThemeParamSource {
    override val name: String = "appTheme"

    override fun toString(): String = "ThemeParam(value=$value)"
}
