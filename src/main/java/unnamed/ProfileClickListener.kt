/*
 * Dispatches profile screen clicks by an integer code: code 0 logs out, codes 1 to 9 go to header
 * actions and the rest to social links. Logout marks cleanup as pending, shows progress, logs an
 * event and invalidates the session. It then posts navigation and logout events and stops playback
 * and downloads if the player service runs. Finally it clears a stored key, empties the study bar,
 * starts cleanup and re-renders.
 */
package unnamed

import android.view.View
import ir.zennetro.mybook.fragments.BaseProfileFragment

class ProfileClickListener(private val arg: BaseProfileFragment, private val `$r`: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment: BaseProfileFragment
        when (`$r`) {
            0 -> {
                fragment = arg
                val activityInterface = fragment.mActivity as MainActivityInterface
                val pendingKey = "PREFS_LOGOUT_CLEANUP_PENDING"
                val pendingOk = fragment.prefs
                // commit writes synchronously, so the pending flag is stored before the session is
                // invalidated.
                pendingOk.prefs.edit().putBoolean(pendingKey, true).commit()
                fragment.startProgress()
                val analytics = AnalyticsHelper.logger
                if (analytics != null) {
                    analytics.logEvent(null, "pf_confirm_logout")
                }

                fragment.invalidateSession()
                fragment.eventFlowBus.postEvent(NavigationEvent(NavigationTarget.LOGOUT))
                fragment.eventFlowBus.postEvent(LogoutEvent())
                if (activityInterface.isPlayerServiceRunning()) {
                    activityInterface.stopPlayer()
                    activityInterface.stopDownload()
                }

                val prefs = fragment.prefs
                // Locks on the prefs holder so this edit is serialized with other blocks
                // synchronized on it.
                synchronized(prefs) {
                    prefs.prefs.edit().remove("PREFS_ARTICLE_TOUCH_KEY").apply()
                }

                activityInterface.emptyStudyBar()
                fragment.startLogoutCleanup()
                fragment.render()
            }
            1 -> arg.onHeaderClick(HeaderAction.SUPPORT, view)
            2 -> arg.onHeaderClick(HeaderAction.NOTIFICATION, view)
            3 -> arg.onHeaderClick(HeaderAction.ACCOUNT, view)
            4 -> arg.onHeaderClick(HeaderAction.AVATAR_PICKER, view)
            5 -> arg.onHeaderClick(HeaderAction.GIFT_CODE, view)
            6 -> arg.onHeaderClick(HeaderAction.WALLET_CHARGE, view)
            // Code 7 opens the avatar picker, as code 4 does.
            7 -> arg.onHeaderClick(HeaderAction.AVATAR_PICKER, view)
            8 -> arg.onHeaderClick(HeaderAction.LOGIN, view)
            9 -> arg.onHeaderClick(HeaderAction.REGISTER, view)
            10 -> arg.onSocialClick(SocialTarget.TWITTER)
            // Any unmatched code, including 12 or a negative value, reaches the else branch below
            // and opens Telegram.
            11 -> arg.onSocialClick(SocialTarget.INSTAGRAM)
            else -> arg.onSocialClick(SocialTarget.TELEGRAM)
        }
    }
}
