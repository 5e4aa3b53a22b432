package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.common.GoogleApiAvailability
import ir.zennetro.mybook.core.MainActivity
import ir.zennetro.presentation.slidinguplayout.SlidingUpPanelLayout
import ir.privazo.features.search.ui.SearchHistoryView
import ir.privazo.generics.base.MservicesActivity
import ir.privazo.register.base.BaseRegisterActivity
import ir.privazo.register.bottomSheet.BottomSheetViewModel
import ir.privazo.register.bottomSheet.ContactNotFoundBottomSheet
import ir.privazo.register.bottomSheet.DuplicateAccountBottomSheet
import ir.privazo.register.login.LoginFragment

/**
 * The action picks the branch, and target must be the type that branch casts to or a
 * ClassCastException is thrown. Any action outside 0 to 15 treats target as a LoginFragment.
 */
class ClickRouter(val target: Any, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(action
        ) {
            0 -> target.let { it as FilterResultFragment
                // Without a network the click does nothing, so no retry runs.
                if (AppUtils.isNetworkAvailable()) {
                    it.retryLoading()
                    it.refreshState()
                } }
            1 -> target.let { it as TransactionFragment; (it.hostActivity as MainActivity).navigateTo(4) }
            2 -> target.let { it as ActionItemView; it.onAction.invoke() }
            3 -> target.let { it as LibraryBookViewHolder; it.bookView.binding.libraryBookMoreImage.callOnClick() }
            4 -> target.let { it as BookItemView2
                val context = it.hostContext
                // The message is shown only when connected. Offline, the user gets the error
                // snackbar instead.
                if (AppUtils2.isNetworkConnected(context)) {
                    DialogManager.instance.showMessage(
                        context as MservicesActivity,
                        context.resources.getString(2131953087)
                    )
                    DialogManager.showNext()
                } else {
                    (context as MservicesActivity).showErrorSnackbar()
                } }
            5 -> target.let { it as ChoiceDialog; it.dispatchButton(-2, it.buttonData) }
            6 -> target.let { it as BaseItemViewHolder
                // Clicks are dropped while the holder has no adapter position (-1), such as during
                // removal.
                if (view != null && it.adapterPosition != -1) {
                    it.callback?.invoke(view, it.adapterPosition)
                } }
            7 -> target.let { it as SlidingUpPanelLayout
                if (it.isEnabled && it.isTouchEnabled())
                    when {
                        // A panel that is neither expanded nor anchored opens, to the anchor when
                        // anchorPoint is below 1f and fully otherwise. An open panel collapses.
                        it.slideState != PanelState.EXPANDED && it.slideState != PanelState.ANCHORED ->
                            if (it.anchorPoint < 1f) it.setPanelState(PanelState.ANCHORED)
                            else it.setPanelState(PanelState.EXPANDED)
                        else -> it.setPanelState(PanelState.COLLAPSED)
                    }
                 }
            8 -> target.let { it as ToastView
                it.onShown?.invoke(); it.hide() }
            9 -> target.let { it as SearchFragment2; it.fetchSearchResults(false, true) }
            10 -> target.let { it as SearchHistoryView
                // Throws if onClick is called with a null view.
                it.onClearClickListener?.invoke(view!!) }
            11 -> target.let { it as AnimatedDialog; it.dismissWithAnimation() }
            12 -> target.let { it as FooterHolder
                (it.binding!!.footer as AppCompatTextView)
                .isSelected = true }
            13 -> target.let { activity -> activity as BaseRegisterActivity
                val fragment: Fragment = (activity.themeLazy.value as NavHostFragment)
                                        .getChildFragmentManager().getFragments().get(0)
                // Only a BaseFragment2 that does not consume the press passes back to the
                // activity. Other fragment types ignore it, and an empty fragment list makes
                // get(0) throw.
                if (fragment is BaseFragment2 && !fragment.consumeBackPress()) {
                    activity.onBackPressed()
                } }
            14 -> target.let { it as ContactNotFoundBottomSheet
                (it.viewModelLazy.value as BottomSheetViewModel).onEvent(BottomSheetEvent) }
            15 -> target.let { it as DuplicateAccountBottomSheet
                (it.viewModelLazy.value as BottomSheetViewModel).onEvent(BottomSheetEvent) }
            else -> target.let { it as LoginFragment
                AppUtils.showLoadingDialog(it.registerActivity())
                // Only non-phone flows log an event, sign-up or sign-in. Phone flows log nothing
                // here.
                if (it.signUp && !it.isPhone) {
                    AppUtils.
                    appState
                        ?.logEvent(
                            Bundle()
                            ,
                            "tg_SignUp_Google"
                        )
                } else
                    if (!it.signUp && !it.isPhone)
                        AppUtils.appState?.logEvent(Bundle(), "tg_SignIn_Google")
                val activity = it.registerActivity()
                if (!AppUtils.isNetworkAvailable()) {
                    it.viewModel.onNoConnection()
                } else {
                    it.viewModel.onSignInStarted()
                    activity.playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
                    val googlePlayServicesStatus = activity.playServicesStatus
                    // Zero is ConnectionResult.SUCCESS. Any other status shows the dialog,
                    // dismisses the loading dialog and posts a login failure instead of launching
                    // sign-in.
                    if (googlePlayServicesStatus != 0) {
                        val title = activity.getString(2131952218)
                        val message = activity.getString(2131952221)
                        val buttonText = activity.getString(2131952222)
                        val runnable = TaggedRunnable(activity, 9)
                        if (!activity.isDestroyed) {
                            val lazyHolder = activity.lazyHolder
                            (lazyHolder.value as AppPreferences).preferences.sharedPreferences
                                .getInt("GCM_MESSAGE_STATUS", 0)
                            // Mark the Play Services message as shown
                            (lazyHolder.value as AppPreferences)
                                                .preferences.sharedPreferences.edit()
                                    .putInt(
                                        "GCM_MESSAGE_STATUS",
                                        1
                                    ).apply()
                            val binding: MessageDialogBinding = DataBindingUtil.inflate(
                                activity.layoutInflater,
                                2131558533,
                                null,
                                false,
                                DataBindingUtil.getDefaultComponent()
                            )
                            val themeSource = ThemeManager.current()
                            val backgroundDrawable = themeSource.getThemeIcon108(activity)
                            binding.container.setBackground(backgroundDrawable)
                            val textColor = themeSource.getThemeSize114(activity)
                            binding.titleText.setTextColor(textColor)
                            val bodyTextColor = themeSource.getThemeSize74(activity)
                            binding.messageText.setTextColor(bodyTextColor)
                            val checkBoxTextColor = themeSource.getThemeSize114(activity)
                            binding.dontShowCheckBox.setTextColor(checkBoxTextColor)
                            binding.messageText.setText(message)
                            binding.titleText.setText(title)
                            binding.confirmButton.setText(buttonText)
                            // INVISIBLE (4) hides the checkbox but keeps its layout space.
                            binding.dontShowCheckBox.setVisibility(4)
                            val googlePlayServicesDialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar).apply {
                                // FEATURE_NO_TITLE (1) must be requested before setContentView, or
                                // the call throws.
                                requestWindowFeature(1)
                                setCancelable(true)
                                // Both -1 values are MATCH_PARENT, so the content fills the
                                // translucent window.
                                setContentView(
                                    binding.root,
                                    ViewGroup.LayoutParams(
                                        -1,
                                        -1
                                    )
                                )
                            }
                            binding.dontShowCheckBox.setOnCheckedChangeListener(CheckedChangeRouter(activity, 0))
                            binding.confirmButton.setOnClickListener(DialogButtonClickListener(googlePlayServicesDialog, runnable, 0))
                            binding.closeButton.setOnClickListener(DialogClickRouter(googlePlayServicesDialog, 1))
                            // Showing a dialog on a finishing activity can fail, so it is skipped
                            // then.
                            if (!activity.isFinishing) {
                                googlePlayServicesDialog.show()
                            }
                        }
                        // This runs even when the destroyed check above skipped the dialog, so the
                        // flow still ends in a failure event.
                        val currentActivity = it.registerActivity()
                        if (!currentActivity.isDestroyed) {
                            currentActivity.loadingDialog?.dismiss()
                        }
                        it.viewModel.loginEvents.post(LoginFailedEvent(""))
                    } else {
                        it.resultLauncher.launch(activity.mGoogleSignInClient.signInIntent)
                    }
                } }
        }
    }
}
