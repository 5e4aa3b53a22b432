/*
 * Swipe-to-refresh listener for TransactionFragment: action 0 refreshes the transactions and every
 * other value refreshes the balance.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import unnamed.TransactionFragment;

public final class TransactionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final int action;
  public final TransactionFragment fragment;

  public TransactionRefreshListener(TransactionFragment f, int i) {
    this.action = i;
    this.fragment = f;
  }

  @Override
  public final void onRefresh() {
    // action is final, so each instance always runs the same refresh.
    switch (this.action) {
    case 0:
      TransactionFragment fragment = this.fragment;
      TransactionFragment.refreshTransactions(fragment);
      break;

    default:
      fragment = this.fragment;
      TransactionFragment.refreshBalance(fragment);
      break;
    }
  }
}
