/*
 * A callback that ignores its event and runs one of four fragment actions chosen by type:
 * resetting the view model to the logged-in state and rebuilding the layout, refilling content,
 * syncing the badge, or notifying row changes.
 */
package unnamed

import ir.zennetro.mybook.fragments.AccountFragment

// type selects which of the fragment's handlers this instance runs.
class AccountFragmentCallback(
    private val fragment: AccountFragment,
    private val type: Int,
) : (Any) -> Unit {

    override fun invoke(event: Any) {
        when (type) {
            // The view model is cleared and marked loading before refreshAccountLayout, so the
            // layout is rebuilt from the reset state.
            0, 1, 2 -> {
                val accountViewModel = fragment.viewModel
                accountViewModel.uiState = LoggedInState
                accountViewModel.profileState = null
                accountViewModel.actions = null
                accountViewModel.loading = true
                fragment.setSubscriptionLoading(false)
                fragment.refreshAccountLayout()
            }

            3, 4, 5 -> {
                // The isAdded check skips the work when the fragment is not attached; the 6 branch
                // runs without this check.
                if (fragment.isAdded) {
                    fragment.fillContent(false)
                }
            }

            6 -> fragment.syncBadge()

            else -> {
                if (fragment.isAdded) {
                    fragment.notifyRowsChanged()
                }
            }
        }
    }
}
