/*
 * Acts as a zero-argument function whose result depends on kind. Kind 0 returns the nav controller
 * of the activity's lazily held host fragment. Any other kind looks up the registerNavHost
 * fragment.
 */
package unnamed

import androidx.navigation.fragment.NavHostFragment
import ir.privazo.register.base.BaseRegisterActivity
import kotlin.jvm.internal.Lambda

class NavHostProvider(val activity: BaseRegisterActivity, val kind: Int) : Lambda(0), ProfileAvatarsStore {
    override fun invoke(): Any {
        return when (kind) {
            // Reading value forces the lazy, so the first call creates the fragment reference.
            0 -> (activity.themeLazy.value as NavHostFragment).navController
            else -> {
                (activity.supportFragmentManager.findFragmentById(R.id.registerNavHost) as NavHostFragment)
            }
        }
    }
}
