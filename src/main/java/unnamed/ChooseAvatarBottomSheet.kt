/*
 * Shows a grid of avatars to choose from in a bottom sheet. It first fills the grid with
 * placeholder entries and runs a shimmer, then after one second asks the activity-scoped view
 * model to load avatars; showAvatars replaces the placeholders and rebuilds the grid. The chosen
 * position is kept in a private shared-preferences file, which updateGridLayout reads to preselect
 * an item and onAvatarSelected compares against. The choose button saves the selection, updates
 * the stored account image, sends the change to the server through the view model, reloads the
 * parent AccountFragment's profile image and dismisses the sheet.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import ir.zennetro.mybook.R
import ir.zennetro.mybook.databinding.BottomSheetChooseAvatarContentViewBinding
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarViewModel
import ir.zennetro.presentation.recyclerview.layoutmanager.BaseGrideLayoutManager
import timber.log.Timber

class ChooseAvatarBottomSheet: BaseBottomSheetFragment(), ListAdapter2, View.OnClickListener,
    AvatarsListener {

    /**
     * Backs the adapter. It holds placeholders until showAvatars replaces them, and onClick
     * indexes into it by the adapter's selected position.
     */
    val avatars = ArrayList<Avatar>()

    /**
     * Resolved from the activity's ViewModelStore, so the instance outlives this sheet, and
     * subscriptions stored on it are not tied to this fragment.
     */
    val viewModel: ChooseProfileAvatarViewModel by createViewModelLazy(
        ChooseProfileAvatarViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    lateinit var contentViewBinding: BottomSheetChooseAvatarContentViewBinding
    lateinit var prefs: AppPrefs
    lateinit var commonServiceProxy: AccountManager

    var adapter: ChooseProfileAvatarAdapter? = null

    override fun getTitle(): String {
        return getString(R.string.choose_avatar)
    }

    override fun onCreateContentView(inflater: LayoutInflater, viewGroup: ViewGroup): View? {
        contentViewBinding = BottomSheetChooseAvatarContentViewBinding.inflate(inflater)
        // Show shimmer
        avatars.clear()
        // The placeholder count is the size of the last successful load, which showAvatars stores.
        // It defaults to 6 on first open; a previous result of 12 avatars gives 12 shimmer cells.
        val avatarListSize = prefs.prefs.getInt("PrefsAvatarsListSizeKey", 6)
        val generatedList = ArrayList<Avatar>()
        for (i in 0 until avatarListSize) generatedList.add(Avatar(-1, "ShimmerName", ""))
        avatars.addAll(generatedList)
        updateGridLayout()

        contentViewBinding.avatarShimmerContainer?.startShimmer()
        UiScheduler.postDelayed(1000) {
            // The delayed callback can run after the sheet is removed, so the load is skipped
            // unless the fragment is still added. A load error is only logged and the placeholders
            // stay.
            if (isAdded) {
                viewModel.loadAvatars(this::showAvatars, {
                    Timber.d("Error Loading Avatars")
                })
            }
        }
        return contentViewBinding.root
    }

    /**
     * Shows the actual avatars. Also hides the shimmers.
     */
    override fun showAvatars(result: ArrayList<Avatar>) {
        avatars.clear()
        avatars.addAll(result)
        // The click listener is attached only here, so the button does nothing while placeholders
        // are shown.
        contentViewBinding.btnChooseAvatar.setOnClickListener(this@ChooseAvatarBottomSheet)
        contentViewBinding.avatarShimmerContainer?.stopShimmer()
        contentViewBinding.avatarShimmerContainer?.hideShimmer()
        updateGridLayout()
        // Saved so the next open shows as many placeholders as there are real avatars.
        PreferenceUtils.putInt(prefs.prefs, "PrefsAvatarsListSizeKey", result.size)
    }

    /**
     * The saved position defaults to -1 when nothing was chosen before. The tapped position is
     * marked in the adapter and every item is redrawn.
     */
    override fun onAvatarSelected(selectedAvatarPosition: Int, view: View) {
        val lastSaved = requireActivity().getSharedPreferences(
            "ir.zennetro.mybook.dialogfragments.profileavatar.STORAGE",
            Context.MODE_PRIVATE
        ).getInt("ErrorDialogDisplay", -1)

        adapter?.selectedPosition = selectedAvatarPosition
        adapter?.notifyDataSetChanged()

        // A different position turns loading on only while the button is disabled. The saved
        // position turns it off only while the button is enabled.
        if (lastSaved != selectedAvatarPosition) {
            if (!contentViewBinding.btnChooseAvatar.isEnabled) {
                contentViewBinding.btnChooseAvatar.setLoading(true)
            }
            return
        }
        if (contentViewBinding.btnChooseAvatar.isEnabled) {
            contentViewBinding.btnChooseAvatar.setLoading(false)
        }
    }

    override fun onClick(view: View?) {
        if (view == null) return

        if (view.id == contentViewBinding.btnChooseAvatar.id) {
            // With no adapter nothing is saved or sent, and the sheet is just dismissed.
            if (adapter != null) {
                requireActivity().getSharedPreferences(
                    "ir.zennetro.mybook.dialogfragments.profileavatar.STORAGE",
                    Context.MODE_PRIVATE
                ).edit().putInt("ErrorDialogDisplay", adapter!!.selectedPosition).apply()
                val avatar = avatars[adapter!!.selectedPosition]

                // The locally stored account gets the new image URI before the server has
                // answered.
                val userAccount = commonServiceProxy.account
                userAccount.profileImageUri = avatar.imageUrl
                commonServiceProxy.account = userAccount

                // Send the chosen avatar to the server; the view model keeps the subscription
                val model = viewModel
                val avatarId = avatar.id
                val callback = ChooseAvatarCallback(this, 1)
                val changeAvatarUseCase =
                    (model.useCases.changeAvatarUseCaseProvider as UseCaseProvider).get() as ChangeAvatarUseCase
                val request = changeAvatarUseCase.execute(ChangeAvatarParams(avatarId))
                val sideEffect = ConsumerAdapter(2, ChangeAvatarResultHandler(callback, 0))
                // The request runs on the IO scheduler and its results are delivered on the main
                // thread.
                val scheduledRequest = SideEffectSingle(request, sideEffect)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                val successConsumer = ChangeAvatarSuccessConsumer(model, callback)
                val errorConsumer = ConsumerAdapter(3, ChangeAvatarResultHandler(callback, 1))
                val observer = CallbackSingleObserver(successConsumer, errorConsumer)
                scheduledRequest.subscribe(observer)
                // Kept on the view model; onDestroy leaves it running so the server gets the change.
                model.changeAvatarDisposable = observer

                // The sheet must be shown as a child of AccountFragment; otherwise this cast
                // throws.
                val accountFragment = parentFragment as AccountFragment
                val account = accountFragment.commonServiceProxy.account
                accountFragment.binding.accountProfileImage.imageLoader.load(
                    avatar.imageUrl,
                    account.id,
                    account.nickname,
                    true,
                    true,
                    null
                )
            }
            // Runs whether or not an adapter existed.
            dismissAllowingStateLoss()
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the grid so the span count matches the new orientation.
        updateGridLayout()
    }

    override fun onDestroy() {
        val model = viewModel
        // Only the avatar-list subscription is disposed here.
        model.avatarsDisposable?.let { DisposeUtils.dispose(it) }
        super.onDestroy()
    }

    override fun applyTheme(appTheme: ThemeColors) {
        dialog?.window?.navigationBarColor = appTheme.getThemeSize39(activity)
    }

    /**
     * Does nothing while the list is empty. Each call builds a new adapter and layout manager,
     * applies the saved selection, submits the list and disables the button.
     */
    fun updateGridLayout() {
        if (avatars.isEmpty()) return

        val latestSelectedPosition =
            requireActivity().getSharedPreferences(
                "ir.zennetro.mybook.dialogfragments.profileavatar.STORAGE",
                Context.MODE_PRIVATE
            ).getInt("ErrorDialogDisplay", -1)

        adapter = ChooseProfileAvatarAdapter(this as AvatarsListener)
        adapter?.selectedPosition = -1 // To reset adapter's saved selection, just in case

        // Portrait uses 3 columns on phones and 4 on tablets. Landscape uses 5 and 7; for example,
        // a tablet in landscape gets 7.
        val spanCount = if (AppUtils.isPortrait(requireActivity())) {
            if (requireActivity().resources.getBoolean(R.bool.isTablet)) 4 else 3
        } else {
            if (requireActivity().resources.getBoolean(R.bool.isTablet)) 7 else 5
        }

        val gridLayoutManager = BaseGrideLayoutManager(requireActivity(), spanCount).apply {
            scrollEnabled = true
            smoothScrollEnabled = true
            orientation = RecyclerView.VERTICAL
            scrollEnabled = true
        }

        adapter?.let { RecyclerViewHelper.setup(gridLayoutManager, contentViewBinding.rvProfileAvatars, it) }

        adapter?.selectedPosition = latestSelectedPosition
        adapter?.submitList(avatars, true)
        // The button is disabled after every rebuild, including the one in showAvatars.
        contentViewBinding.btnChooseAvatar.isEnabled = false
    }
}
