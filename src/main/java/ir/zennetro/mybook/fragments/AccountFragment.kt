package ir.zennetro.mybook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.privazo.repository.model.db.DbRepository
import ir.zennetro.mybook.R
import ir.zennetro.mybook.profile.AccountViewModel
import ir.zennetro.mybook.taghchecore.data.AccountInfo
import ir.zennetro.mybook.taghchecore.data.response.AccountResponse
import unnamed.AccountScreenState
import unnamed.CheckInResultCallback
import unnamed.InnerAccountBinding
import unnamed.LogoutEvent
import unnamed.ThemeResourceProvider
import unnamed.UserAccountUpdatedEvent
import unnamed.UserInfo

/**
 * The account tab (bottom tab 0): the signed-in user's card and menu, or the guest's sign-in
 * card. Each time it comes back on screen it refreshes the user from the server (name, credit,
 * subscription) and the unseen-notification badge.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {
    private var binding: InnerAccountBinding? = null

    val viewModel: AccountViewModel by viewModels()

    /** Subscriptions are made once per instance (the instance outlives its views). */
    private var subscribed = false

    override fun currentState(): AccountScreenState =
        if (isLoggedIn()) AccountScreenState.LOGGED_IN else AccountScreenState.LOGGED_OUT

    override fun isActionBarVisible(): Boolean = false

    override fun showBackButton(): Boolean = false

    override fun getFragmentID(): Int = FRAGMENT_ID

    override fun getAnalyticPageName(): CharSequence = mActivity.resources.getString(R.string.profile_my_account)

    override fun getFragmentTitle(): CharSequence {
        val name = currentUser().nickname
        return if (isLoggedIn() && !name.isNullOrEmpty()) name else mActivity.resources.getString(R.string.profile_my_account)
    }

    override fun getFragmentSubTitle(): CharSequence? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = InnerAccountBinding.inflate(inflater, container)
        binding = b
        if (!subscribed) {
            subscribeForEvents()
            subscribed = true
        }
        setupRowList(b.list)
        b.root.setBackgroundColor(theme().getPageBackgroundColor(mActivity))
        setSubscriptionLoading(isLoggedIn() && viewModel.accountSubscriptionState)
        render()
        syncBadge()
        return b.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // While the logout cleanup still runs, its progress stays up (BaseProfileFragment.logout).
        if (!prefs.prefs.getBoolean(LOGOUT_CLEANUP_PENDING, false)) {
            finishProgress()
        }
        refreshAccountLayout(false)
        if (isLoggedIn()) {
            loginForUpdate()
        }
    }

    override fun syncTheme(theme: ThemeResourceProvider) {
        binding?.root?.setBackgroundColor(theme().getPageBackgroundColor(mActivity))
        super.syncTheme(theme)
    }

    override fun resetState(withAnimation: Boolean) {
        binding?.list?.scrollToPosition(0)
    }

    /** Fetches the account again (name, credit, subscription days) and redraws the rows. */
    private fun loginForUpdate() {
        if (viewModel.isRefreshing) {
            return
        }
        viewModel.isRefreshing = true
        repository.apiRepository.fetchAccount(object : CheckInResultCallback<AccountResponse> {
            override fun onResult(response: AccountResponse?) {
                viewModel.isRefreshing = false
                viewModel.accountSubscriptionState = false
                val account = response?.account
                // While the logout cleanup runs, the fetched user must not come back into prefs.
                if (account != null && isLoggedIn() && !prefs.prefs.getBoolean(LOGOUT_CLEANUP_PENDING, false)) {
                    val user = toUserInfo(account)
                    viewModel.lastUser = user
                    commonServiceProxy.saveAccount(user, true)
                }
                if (isAdded) {
                    finishSubscriptionLoading()
                    refreshAccountLayout(false)
                }
            }

            override fun onError(message: String?) {
                viewModel.isRefreshing = false
                if (isAdded) {
                    finishSubscriptionLoading()
                }
            }
        })
    }

    private fun subscribeForEvents() {
        compositeEventJob.add(eventFlowBus.builderFor<LogoutEvent>(LogoutEvent::class.java).build { _ ->
            viewModel.lastUser = null
            refreshAccountLayout(true)
        })
        // An email or phone added or removed in the account sheets: the account is fetched again.
        compositeEventJob.add(eventFlowBus.builderFor<UserAccountUpdatedEvent>(UserAccountUpdatedEvent::class.java).build { _ ->
            loginForUpdate()
        })
    }

    /** Re-renders the list and the action bar (scrollTop: back to the list's top). */
    fun refreshAccountLayout(scrollTop: Boolean = true) {
        if (!isAdded || view == null) {
            return
        }
        render()
        mActivity.refreshActionBar()
        if (scrollTop) {
            binding?.list?.scrollToPosition(0)
        }
    }

    /** The notification bell shows a dot while unseen notifications exist. */
    fun syncBadge() {
        val db = repository.dbRepository as? DbRepository
        val count = if (db == null || !isLoggedIn()) 0 else db.countUnseenNotifications(currentUser().id)
        setUnseenNotifications(count != 0)
        notifyRowsChanged()
    }

    /** Ends the subscription row's loading state (once the account refresh answered). */
    fun finishSubscriptionLoading() {
        if (!subscriptionLoading) {
            return
        }
        setSubscriptionLoading(false)
        notifyRowsChanged()
    }

    companion object {
        const val FRAGMENT_ID = 1010

        @JvmStatic
        fun toUserInfo(account: AccountInfo): UserInfo {
            val user = UserInfo()
            user.id = account.id
            user.email = account.email
            user.phone = account.phone
            user.nickname = account.nickname
            user.credit = account.credit
            user.profileImageUri = account.profileImageUri
            user.lastLibraryVersion = account.lastLibraryVersion
            user.isVerified = account.isVerified
            user.newsletterUnreadCount = account.newsletterUnreadCount
            user.subscriptionRemainingTime = account.subscriptionRemainingTime
            user.hasPassword = account.hasPassword
            user.hasNickname = account.hasNickname
            return user
        }
    }
}
