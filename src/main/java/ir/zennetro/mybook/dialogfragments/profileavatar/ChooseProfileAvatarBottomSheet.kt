/*
 * Shows a grid of avatars in a bottom sheet and applies the one the user picks as the profile
 * image. When the content is created, the grid is filled with placeholder items, sized by the
 * count stored after the last successful load, and a shimmer starts. After a one-second delay the
 * sheet asks the activity-scoped view model to load avatars, passing itself as the callback. A
 * successful load replaces the placeholders, finds the avatar matching the account's current image
 * and wires the select button. A click on that button saves the chosen image on the account, sends
 * it through the view model, tells a profile parent fragment and dismisses the sheet.
 */
package ir.zennetro.mybook.dialogfragments.profileavatar

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import ir.zennetro.mybook.R
import ir.zennetro.mybook.fragments.BaseProfileFragment
import ir.zennetro.mybook.core.MainActivity as IMainActivity
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseGrideLayoutManager
import com.facebook.shimmer.ShimmerFrameLayout
import ir.zennetro.presentation.views.ButtonWithLoading
import ir.privazo.repository.model.shareprefs.CommonServiceProxy
import ir.privazo.repository.model.shareprefs.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.disposables.CompositeDisposable as zz0
import unnamed.Avatar
import unnamed.AvatarAdapter
import unnamed.ChooseProfileAvatarContentBinding
import unnamed.ProfileDataCallback
import unnamed.RecyclerViewUtils
import unnamed.ThemeResourceProvider
import unnamed.ViewTypeInfo
import retrofit.Callback
import unnamed.ProfileEditResponse
import javax.inject.Inject

@AndroidEntryPoint
class ChooseProfileAvatarBottomSheet : Hilt_ChooseProfileAvatarBottomSheet(), ViewTypeInfo,
    View.OnClickListener, ProfileDataCallback {

    companion object {
        /**
         * Every placeholder built by getShimmerList uses this name, id -1 and an empty image url.
         */
        const val SHIMMER_ITEM_NAME = "ShimmerName"
        /**
         * Delay before the first load request, so the shimmer is seen while it waits.
         */
        const val SHIMMER_DELAY_MILLIS: Long = 1000
    }

    private lateinit var contentViewBinding: ChooseProfileAvatarContentBinding

    private var compositeDisposable: zz0? = null

    private var loadAvatarsJob: Job? = null

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var commonServiceProxy: CommonServiceProxy

    /**
     * Holds either placeholders or loaded avatars; its indices are the positions used by the
     * adapter's selection and by appliedAvatarPosition.
     */
    private val avatarList: ArrayList<Avatar> = ArrayList()
    private var avatarRvAdapter: AvatarAdapter? = null

    val viewModel: ChooseProfileAvatarViewModel by activityViewModels()

    /**
     * A size of 0 yields an empty list, and initAvatarRecyclerView then leaves the grid untouched.
     */
    private fun getShimmerList(size: Int): ArrayList<Avatar> {
        return ArrayList<Avatar>().apply {
            for (i in 0 until size) {
                add(Avatar(-1, SHIMMER_ITEM_NAME, ""))
            }
        }
    }

    /**
     * Index in avatarList of the avatar whose imageUrl equals the account's profile image; -1
     * before a load or when nothing matches.
     */
    private var appliedAvatarPosition: Int = -1

    /**
     * Gives 7 columns on a landscape tablet and 5 on other landscape screens; in portrait, 4 on
     * tablets and 3 otherwise.
     */
    private fun getSpanCount(): Int {
        return if (requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            if (requireActivity().resources.getBoolean(R.bool.gateway_tablet)) 7 else 5
        else
            if (requireActivity().resources.getBoolean(R.bool.gateway_tablet)) 4 else 3
    }

    /**
     * Rebuilding the grid lets the span count follow the new orientation, and
     * initAvatarRecyclerView carries the current selection over.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initAvatarRecyclerView()
    }

    private fun initAvatarRecyclerView() {
        if (avatarList.isNotEmpty()) {
            // Keeps the old adapter's selection while it is still a valid index, or else falls
            // back to the applied avatar. For example, a selection of 8 after the list shrinks to
            // 6 items becomes appliedAvatarPosition.
            val itemSelected = avatarRvAdapter?.run { selectedPosition.takeIf { it in avatarList.indices } }
                ?: appliedAvatarPosition
            // A new adapter is built on each call, which is why the selection is read from the old
            // one first.
            val adapter = AvatarAdapter(this).apply {
                selectedPosition = itemSelected
                setAvatars(avatarList, true)
            }
            avatarRvAdapter = adapter
            val layoutManager = BaseGrideLayoutManager(requireActivity(), getSpanCount()).apply {
                scrollEnabled = true
                animationEnabled = true
                orientation = RecyclerView.VERTICAL
                scrollEnabled = true
            }
            RecyclerViewUtils.setUp(
                layoutManager,
                contentViewBinding.recyclerView,
                adapter,
                24
            )
            // Enabled only when something is selected and it differs from the applied avatar. With
            // placeholders shown, both values are -1, so the button stays disabled.
            contentViewBinding.button.isEnabled =
                !(itemSelected == -1 || itemSelected == appliedAvatarPosition)
        }
    }

    private fun startShimmer() {
        contentViewBinding.shimmerLayout?.startShimmer()
    }

    private fun stopShimmer() {
        contentViewBinding.shimmerLayout?.apply {
            stopShimmer()
            hideShimmer()
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without a parent; required children are checked below and any missing one ends
        // in the exception at the end.
        val contentView = inflater.inflate(R.layout.fragment_choose_profile_avatar, null, false)
        val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(contentView, R.id.avatarShimmerLayout)
        // Id of the required child reported when it is missing from the layout
        var missingViewId = R.id.btnSelectAvatar
        val button = ViewBindings.findChildViewById<ButtonWithLoading>(contentView, R.id.btnSelectAvatar)
        // missingViewId is moved forward before each required lookup, so the exception names the
        // first child that is absent.
        if (button != null) {
            ViewBindings.findChildViewById<Guideline>(contentView, R.id.guidelineEnd)
            ViewBindings.findChildViewById<Guideline>(contentView, R.id.guidelineStart)
            missingViewId = R.id.rvAvatars
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.rvAvatars)
            if (recyclerView != null) {
                contentViewBinding = ChooseProfileAvatarContentBinding(
                    contentView as ConstraintLayout,
                    shimmerLayout,
                    button,
                    recyclerView
                )
                avatarList.clear()
                // 6 placeholders are shown when no size has been stored yet.
                avatarList.addAll(getShimmerList(prefs.sharedPreferences.getInt("PrefsAvatarsListSizeKey", 6)))
                initAvatarRecyclerView()
                startShimmer()

                // Cancels any pending request, so that creating the view again does not queue two
                // loads.
                loadAvatarsJob?.cancel()
                // This scope is not bound to the fragment's lifecycle; onDestroy is what cancels
                // the job.
                loadAvatarsJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(SHIMMER_DELAY_MILLIS)
                    viewModel.loadAvatars(this@ChooseProfileAvatarBottomSheet, null)
                }
                return contentViewBinding.root
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + contentView.resources.getResourceName(missingViewId)
        )
    }

    override fun getHeaderViewTitle(): String {
        return getString(R.string.choose_profile_avatar_title)
    }

    override fun syncTheme(appTheme: ThemeResourceProvider) {
        // Only the navigation bar colour is themed, and nothing happens when there is no dialog or
        // window.
        dialog?.window?.apply {
            navigationBarColor = appTheme.getNavigationBarColor(activity)
        }
    }

    override fun onDestroy() {
        compositeDisposable?.dispose()
        loadAvatarsJob?.cancel()
        // (The view model's own requests end with it: it keeps them in its CompositeDisposable.)
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when (v.id) {
            contentViewBinding.button.id -> {
                val selectedAvatarPosition = avatarRvAdapter?.selectedPosition ?: -1
                // With getOrNull, a selection of -1 or an out-of-range index skips the update, but
                // the sheet is still dismissed.
                val avatar = avatarList.getOrNull(selectedAvatarPosition)
                if (avatar != null) {
                    updateAvatar(avatar)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onGetAvatarsSuccess(avatars: ArrayList<Avatar>) {
        avatarList.clear()
        avatarList.addAll(avatars)
        appliedAvatarPosition =
            avatarList.indexOfFirst { it.imageUrl == commonServiceProxy.getAccount().profileImageUri }
        // The listener is attached only here, so before a successful load the button does not
        // reach onClick.
        contentViewBinding.button.setOnClickListener(this)
        stopShimmer()
        initAvatarRecyclerView()
        // The stored count sets how many placeholders the next opening shows.
        prefs.sharedPreferences.edit().putInt("PrefsAvatarsListSizeKey", avatars.size).apply()
    }

    fun onGetAvatarsFailed(avatars: ArrayList<Avatar>) {
        (requireActivity() as IMainActivity).showWarningToast(getString(R.string.error_in_get_data))
        // Any load failure shows a warning and closes the sheet.
        dismissAllowingStateLoss()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(position: Int, view: View?) {
        avatarRvAdapter?.run {
            // Redraws every item so that the previously selected one is drawn again along with the
            // new one.
            selectedPosition = position
            notifyDataSetChanged()
        }

        // For example, with the applied avatar at 2, clicking 4 while the button is disabled calls
        // setLoading(true); clicking 2 while it is enabled calls setLoading(false).
        val readyForUpdate = position != appliedAvatarPosition
        if (contentViewBinding.button.isEnabled != readyForUpdate) {
            contentViewBinding.button.setLoading(readyForUpdate)
        }
    }

    private fun updateAvatar(avatar: Avatar) {
        // The account is changed and saved before the request is sent; a failed request only shows
        // a toast.
        commonServiceProxy.getAccount().apply {
            profileImageUri = avatar.imageUrl
            commonServiceProxy.saveAccount(this, true)
        }
        viewModel.setAvatar(avatar, object : Callback<ProfileEditResponse> {
            override fun success(result: ProfileEditResponse?, response: retrofit.client.Response?) {
                // The account took the new image before the upload; nothing is left to do.
            }

            override fun failure(error: retrofit.RetrofitError?) {
                (activity as? IMainActivity)?.let {
                    it.showWarningToast(it.getString(R.string.process_profile_avatar_error))
                }
            }
        })
        (parentFragment as? BaseProfileFragment)?.updateProfileAvatar(avatar.imageUrl)
    }

}
