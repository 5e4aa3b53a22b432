package unnamed

import androidx.navigation.`NavDeepLinkBuilder$PermissiveNavigatorProvider$mDestNavigator$1`
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

/**
 * A NavigatorProvider that falls back to a permissive navigator
 * for names that have no registered navigator.
 */
class FallbackNavigatorProvider : NavigatorProvider() {
    private val fallbackNavigator = `NavDeepLinkBuilder$PermissiveNavigatorProvider$mDestNavigator$1`()

    init {
        // Graph destinations resolve through a registered NavGraphNavigator.
        addNavigator(NavGraphNavigator(this))
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Navigator<*>> getNavigator(name: String): T {
        return try {
            super.getNavigator(name)
        } catch (e: IllegalStateException) {
            fallbackNavigator as T
        }
    }
}
