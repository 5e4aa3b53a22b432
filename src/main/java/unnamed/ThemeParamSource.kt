package unnamed

/**
 * A parameter handed to the in-app web page; [name] is the key the page reads it under
 * (AppThemeParam is "appTheme", NativeFetchResponseParam "nativeFetch", NavigationParam "navigate").
 */
interface ThemeParamSource {
    val name: String
}
