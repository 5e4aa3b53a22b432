package ir.zennetro.mybook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import com.bumptech.glide.RequestManager as ImageRequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ir.zennetro.mybook.R
import ir.zennetro.mybook.core.MainActivity as IMainActivity
import ir.zennetro.mybook.profile.AccountViewModel
import ir.zennetro.mybook.taghchecore.data.AccountInfo
import ir.zennetro.mybook.taghchecore.data.response.AccountResponse
import ir.privazo.dataprovider.data.NewNotificationWrapper
import ir.privazo.generics.base.BigCoverDialogFragment
import ir.privazo.repository.model.db.DbRepository
import unnamed.AccountScreenState
import unnamed.AnalyticsHelper as ProfileAnalytics
import unnamed.AppUtils
import unnamed.BookEventListener as AnimationDelegate
import retrofit.Callback
import unnamed.DeviceUtils
import unnamed.FragmentAccountBinding
import unnamed.HeaderAction as ScreenHeaderAction
import unnamed.LoginEvent
import unnamed.FinishProgressEvent
import unnamed.LogoutEvent
import unnamed.NotificationsChangeListener as NewNotificationListener
import unnamed.ProfileImageListener
import unnamed.ProfileImageTarget
import unnamed.ProfileItemType
import unnamed.ProfileRow as ScreenRow
import unnamed.ThemeResourceProvider as AppTheme
import unnamed.ThemeUtils
import unnamed.UiUtils
import unnamed.UserAccountUpdatedEvent
import unnamed.UserInfo

/**
 * user's account will be shown here
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment(), AnimationDelegate, NewNotificationListener {
    private lateinit var binding: FragmentAccountBinding
    private lateinit var rootView: View
    private val targetSmall = ProfileImageTarget()
    private val targetBig = ProfileImageTarget()
    private val listener = object : ProfileImageListener {
        // MainActivity tells of the new avatar: both sizes are loaded again and the header redrawn.
        override fun onProfileImageChanged(imagePath: String?) {
            invalidateProfileImageInDifferentSizes()
            notifyRowsChanged()
        }

        override fun onOperationFailed() {
            notifyRowsChanged()
        }
    }
    private var glideRequestManager: ImageRequestManager? = null

    val viewModel: AccountViewModel by viewModels()
    private var avatarView: View? = null
    /**
     * The fragment instance outlives its view. Without this flag, every onCreateView would add
     * another set of event handlers.
     */
    private var subscribed = false

    // accountLoginState() is cut: the login states (AccountLoginState) of another version exist nowhere and nothing reads them.

    override fun currentState(): AccountScreenState {
        return if (AppUtils.isLoggedIn()) AccountScreenState.LOGGED_IN else AccountScreenState.LOGGED_OUT
    }

    override fun isActionBarVisible(): Boolean = false

    override fun showBackButton(): Boolean = false

    override fun getFragmentID(): Int {
        return 1010
    }

    fun getStatusBarColor(appTheme: AppTheme): Int {
        return appTheme.statusBarColor(mActivity)
    }

    override fun getAnalyticPageName(): CharSequence {
        return mActivity.resources.getString(R.string.profile_my_account)
    }

    override fun getFragmentTitle(): CharSequence {
        return if (AppUtils.isLoggedIn()) commonServiceProxy.currentUser.nickname else mActivity.resources.getString(R.string.profile_my_account)
    }

    override fun getFragmentSubTitle(): CharSequence? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentAccountBinding.inflate(inflater, container)
        rootView = binding.rootLayout

        // Subscriptions are made once per instance and are not undone in onDestroyView.
        if (!subscribed) {
            subscribeForEvents()
            subscribed = true
        }
        // setup recycler
        setupRowList(binding.rowList)
        //subscription
        setSubscriptionLoading(AppUtils.isLoggedIn() && viewModel.accountSubscriptionState)
        // render view
        render()
        // Runs after render(), so the badge state is applied to the rows that were just set up.
        syncBadge()
        return rootView
    }

    override fun onDestroyView() {
        // Pending loads into both targets are cancelled before the manager is dropped, so no
        // result lands after the view is gone.
        glideRequestManager?.let {
            it.clear(targetSmall)
            it.clear(targetBig)
        }
        glideRequestManager = null
        // Drops the reference to the view so the destroyed layout is not held.
        avatarView = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // set profile listener
        (mActivity as IMainActivity).addProfileImageListener(listener)
        // While the logout-cleanup flag is set, progress is left running. finishProgress is called
        // later by FinishProgressEvent.
        if (!prefs.prefs.getBoolean("PREFS_LOGOUT_CLEANUP_PENDING", false)) {
            finishProgress()
        }
        // false keeps the current scroll position.
        refreshAccountLayout(false)
        if (AppUtils.isLoggedIn()) {
            loginForUpdate()
        }
    }

    override fun onStart() {
        super.onStart()
        (repository.dbRepository as DbRepository).notificationListeners.add(this)
    }

    override fun onPause() {
        super.onPause()
        // remove profile listener
        (mActivity as IMainActivity).removeProfileImageListener(listener)
    }

    override fun onStop() {
        super.onStop()
        val dbRepository = repository.dbRepository as DbRepository
        // The listener is removed in onStop because it was registered in onStart.
        if (dbRepository.notificationListeners.contains(this)) {
            dbRepository.notificationListeners.remove(this)
        }
    }

    override fun onHeaderClick(action: ScreenHeaderAction, view: View?) {
        // branches follow the ordinal of the header action
        when (action.ordinal) {
            // Reordering the ScreenHeaderAction constants changes which branch runs. Ordinals not
            // listed are ignored.
            2 -> {
                ProfileAnalytics.logger?.logEvent(null, "pf_click_personal_page")
                // The user's own page on its comments tab (ProfilePagerFragment).
                openMyProfilePage()
            }
            3 -> if (view != null) openBigProfileImage(view)
            // 4 (handler.onBadgeClick) is cut: that header handler of another version exists nowhere.
            else -> super.onHeaderClick(action, view)
        }
    }

    override fun onRowClick(row: ScreenRow) {
        // branches follow the row's key
        when (row.key) {
            // Other rows go to the base.
            ProfileItemType.ACCOUNT_INFO -> {
                ProfileAnalytics.logger?.logEvent(null, "pf_click_personal_info")
                startSubScreen(AccountScreenState.USER_ACCOUNT)
            }

            ProfileItemType.MY_ACTIVITIES -> {
                ProfileAnalytics.logger?.logEvent(null, "pf_click_my_activity")
                startSubScreen(AccountScreenState.MY_ACTIVITIES)
            }

            ProfileItemType.SETTINGS -> {
                // The analytics bundle is only built when a logger exists.
                if (ProfileAnalytics.logger != null) {
                    val b = Bundle()
                    b.putInt("status", 1)
                    ProfileAnalytics.logger?.logEvent(b, "pf_click_settings")
                }
                startSubScreen(AccountScreenState.SETTINGS)
            }

            else -> super.onRowClick(row)
        }
    }

    override fun syncTheme(appTheme: AppTheme) {
        rootView.setBackgroundColor(appTheme.backgroundColor(mActivity))
        notifyRowsChanged()
        ThemeUtils.setStatusBarColor(mActivity.window, getStatusBarColor(ThemeUtils.getCurrentTheme()))
    }

    override fun inVisibleView() {
        setAvatarVisible(false)
        avatarView?.visibility = View.INVISIBLE
    }

    override fun visibleView() {
        setAvatarVisible(true)
        avatarView?.visibility = View.VISIBLE
        // avatarView is held only between opening the big image and its return animation.
        avatarView = null
    }

    override fun resetState(fragmentChanged: Boolean) {
        binding.rowList.scrollToPosition(0)
    }

    /**
     * open profile image in full-screen
     *
     * @param view should be profile ImageView
     */
    private fun openBigProfileImage(view: View) {
        val user = commonServiceProxy.currentUser
        // Kept so inVisibleView and visibleView can hide and restore this source view while the
        // dialog animates.
        avatarView = view
        val bigCoverDialogFragment = BigCoverDialogFragment()
        bigCoverDialogFragment.setAnimationDelegate(this)
        bigCoverDialogFragment.setBundleArguments(
                AppUtils.resizedImageUrl(0, 0, user.profileImageUri),
                AppUtils.resizedImageUrl(0, 800, user.profileImageUri),
                DeviceUtils.getViewBounds(view), true, true)
        bigCoverDialogFragment.show(mActivity.supportFragmentManager, this@AccountFragment.resources.getString(R.string.big_cover))
    }

    /**
     * fetch the login again to update the account state
     */
    private fun loginForUpdate() {
        // The saved user is shown right away while the fetch runs (the login states of another
        // version, AccountLoginState and PendingLoginState, exist nowhere: cut).
        notifyRowsChanged()
        repository.apiRepository.fetchAccount(object : Callback<AccountResponse> {
            override fun success(loginResponseWrapper: AccountResponse?, response: retrofit.client.Response?) {
                if (loginResponseWrapper != null && loginResponseWrapper.status == 0 && loginResponseWrapper.account != null) {
                    // While the logout-cleanup flag is set, the fetched user is not written to
                    // prefs, but the screen state is still updated.
                    if (!prefs.prefs.getBoolean("PREFS_LOGOUT_CLEANUP_PENDING", false)) {
                        // As the first commit's account setter: compared with the stored one, and a
                        // change posts AccountUpdatedEvent (the account pages' rows redraw on it).
                        commonServiceProxy.refreshAccount(toUserInfo(loginResponseWrapper.account), true)
                    }
                }
                // The answer ends the subscription row's loading (nothing else in this version does).
                finishSubscriptionLoading()
                notifyRowsChanged()
            }

            override fun failure(error: retrofit.RetrofitError?) = success(null, null)
        })
    }

    /**
     * start sub-screen with state [AccountScreenState]
     *
     * @param state Type of fragment
     */
    private fun startSubScreen(state: AccountScreenState) {
        mActivity.startFragment(InnerAccountFragment.newInstance(state))
    }

    /**
     * invalidate the user icon in different sizes
     */
    fun invalidateProfileImageInDifferentSizes() {
        val user = commonServiceProxy.currentUser
        val requests = UiUtils.imageLoader(mActivity)
        // Stored so onDestroyView can cancel both requests.
        glideRequestManager = requests
        // These are the same two URLs openBigProfileImage passes, so the small image and the 800
        // image are reloaded together.
        requests.asBitmap()
                .load(AppUtils.resizedImageUrl(0, 0, user.profileImageUri))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(targetSmall)
        requests.asBitmap()
                .load(AppUtils.resizedImageUrl(0, 800, user.profileImageUri))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(targetBig)
    }

    /**
     * subscribe for events
     */
    private fun subscribeForEvents() {
        //event bus
        compositeEventJob.add(eventFlowBus.subscribe(LoginEvent::class.java)
                .build { event: LoginEvent ->
                    refreshAccountLayout(false)
                    loginForUpdate()
                })
        compositeEventJob.add(eventFlowBus.subscribe(LogoutEvent::class.java)
                .build { event: LogoutEvent ->
                    // Every LogoutEvent is a finished logout.
                    resetState(false)
                })
        // An email or phone added or removed in the account sheets: the account is fetched again.
        compositeEventJob.add(eventFlowBus.subscribe(UserAccountUpdatedEvent::class.java)
                .build { event: UserAccountUpdatedEvent ->
                    loginForUpdate()
                })
        // The logout cleanup has finished (LogoutCleanupTask): the progress shown since the logout ends.
        compositeEventJob.add(eventFlowBus.subscribe(FinishProgressEvent::class.java)
                .build { event: FinishProgressEvent -> finishProgress() })
        // Cut: the screen-target, connection and profile-image events (and the base's
        // background/target/visible) are another version's; they exist nowhere and nothing posts them.
    }

    /**
     * re-render the account screen
     *
     * @param scrollTop scroll the list to the top
     */
    private fun refreshAccountLayout(scrollTop: Boolean = true) {
        // Events can arrive after the view is destroyed. Render and binding must not be touched
        // then.
        if (!isAdded || view == null) {
            return
        }
        // RE-render views
        render()
        // re-render ActionBar
        mActivity.refreshActionBar()
        if (scrollTop) {
            binding.rowList.scrollToPosition(0)
        }
    }

    /**
     * sync badge if new notifications emerged
     */
    fun syncBadge() {
        val count = (repository.dbRepository as DbRepository).countUnseenNotifications(commonServiceProxy.currentUser.id)
        // Only whether any unseen notification exists is passed on. For example, 5 and 1 give the
        // same badge.
        setUnseenNotifications(count != 0)
        notifyRowsChanged()
    }

    /**
     * if subscription loading is shown, finish it and notify the rows
     */
    fun finishSubscriptionLoading() {
        // Nothing happens when loading is already off, which avoids a needless row refresh.
        if (!subscriptionLoading) {
            return
        }
        setSubscriptionLoading(false)
        notifyRowsChanged()
    }

    override fun onNotificationsChanged(newNotificationWrapper: NewNotificationWrapper?, count: Int) {
        // The listener can fire while the fragment is detached.
        if (!isAdded) {
            return
        }
        // Only counts 1 to 3 re-sync the badge. A count of 0 or above 3 is ignored.
        if (count == 1 || count == 2 || count == 3) {
            syncBadge()
        }
    }

    companion object {
        /** The account answer's user as the app keeps it (CommonServiceProxy.saveAccount). */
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
