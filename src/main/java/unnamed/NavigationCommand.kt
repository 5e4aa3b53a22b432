package unnamed

import androidx.navigation.NavDirections

/**
 * A navigation request that a register-flow view model posts and its fragment carries out
 * (LoginFragmentHandler kind 1): go to a direction, pop one screen, or pop back to the login screen.
 */
sealed class NavigationCommand : AbstractBase2()

/** Navigate along the given direction. */
open class NavigateTo(@JvmField val destination: NavDirections) : NavigationCommand() {
    override fun toString(): String = "To(direction=$destination)"
}

/** Pop the current destination. */
object NavigateBack : NavigationCommand()

/** Pop back to the login destination, keeping it on the stack. */
object NavigateBackTo : NavigationCommand()
