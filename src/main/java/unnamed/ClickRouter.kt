package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import ir.privazo.features.search.ui.SearchHistoryView
import ir.privazo.register.base.BaseLoginFragment
import ir.privazo.register.base.BaseRegisterActivity
import ir.privazo.register.bottomSheet.BottomSheetViewModel
import ir.privazo.register.bottomSheet.ContactNotFoundBottomSheet
import ir.privazo.register.bottomSheet.DuplicateAccountBottomSheet

/**
 * The action picks the branch, and target must be the type that branch casts to or a
 * ClassCastException is thrown. Any action outside 0 to 15 treats target as a LoginFragment.
 */
class ClickRouter(val target: Any, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(action
        ) {
            // 0 cut: FilterResultFragment (an older twin of TempBookListFragment) is left out
            // 1 cut: TransactionFragment's MainActivity.navigateTo(4) exists in no version, and nothing creates kind 1
            // 2 cut: ActionItemView exists nowhere
            // 3 cut: the older LibraryBookViewHolder (bookView.binding) is left out
            // 4 cut: BookItemView2 exists nowhere
            // 5 cut: ChoiceDialog exists nowhere
            6 -> target.let { it as BaseItemViewHolder
                // Clicks are dropped while the holder has no adapter position (-1), such as during
                // removal.
                if (view != null && it.adapterPosition != -1) {
                    it.callback?.invoke(view, it.adapterPosition)
                } }
            // 7 cut: SlidingUpPanelLayout and PanelState are the served library's (com.sothree.slidinguppanel); nothing creates kind 7
            // 8 cut: ToastView is left out
            // 9 cut: SearchFragment2 is left out
            10 -> target.let { it as SearchHistoryView
                // Throws if onClick is called with a null view.
                it.onClearClickListener?.onClick(view!!) }
            // 11 cut: AnimatedDialog is BookCoverDialogFragment (dismissWithAnimation), which is left out
            // 12 cut: FooterHolder exists nowhere
            13 -> target.let { activity -> activity as BaseRegisterActivity
                val fragment: Fragment = (activity.themeLazy.value as NavHostFragment)
                                        .getChildFragmentManager().getFragments().get(0)
                // Only a BaseLoginFragment that does not consume the press passes back to the
                // activity. Other fragment types ignore it, and an empty fragment list makes
                // get(0) throw.
                if (fragment is BaseLoginFragment && !fragment.consumeBackPress()) {
                    activity.onBackPressed()
                } }
            // BottomSheetEvent (exists nowhere) was the sheet's back event: NavigateBack
            14 -> target.let { it as ContactNotFoundBottomSheet
                (it.viewModelLazy.value as BottomSheetViewModel).navigate(NavigateBack) }
            15 -> target.let { it as DuplicateAccountBottomSheet
                (it.viewModelLazy.value as BottomSheetViewModel).navigate(NavigateBack) }
            // The "continue with Google" row of the login screen (the first-commit else arm needs another
            // version's members and CheckedChangeRouter, DialogClickRouter, which exist nowhere).
            16 -> (target as ir.privazo.register.login.LoginFragment).onGoogleSignInClicked()
            else -> Unit
        }
    }
}
