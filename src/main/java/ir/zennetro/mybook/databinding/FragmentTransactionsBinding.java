/*
 * Wraps the inflated transactions page and resolves each of its views by id once, in the
 * constructor, for the fragment to use. The content layout holds one pull-to-refresh around the
 * payment-record list and a second around the empty state.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.ButtonWithLoading;

/**
 * View binding of fragment_transactions (the account's transactions): the paged list of payment
 * records under a pull-to-refresh, and the empty page (image, three hint lines, a button to the
 * shop) under its own pull-to-refresh.
 */
public final class FragmentTransactionsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ConstraintLayout clTransactionContent;
    /**
     * Refresh container of the record list only; srlEmptyList is a separate instance, so each one
     * needs its own listener and refreshing state.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshTransaction;
    @NonNull
    public final RecyclerView rvPaymentRecords;
    @NonNull
    public final SwipeRefreshLayout srlEmptyList;
    @NonNull
    public final ImageView ivEmptyList;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final TextView tvHint3;
    @NonNull
    public final ButtonWithLoading buttonWithLoadingShop;

    /**
     * Each lookup uses findViewById on the root, which returns null for an id the layout lacks;
     * the fields keep whatever it returns.
     */
    private FragmentTransactionsBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.clTransactionContent = rootView.findViewById(R.id.clTransactionContent);
        this.swipeRefreshTransaction = rootView.findViewById(R.id.swipeRefreshTransaction);
        this.rvPaymentRecords = rootView.findViewById(R.id.rvPaymentRecords);
        this.srlEmptyList = rootView.findViewById(R.id.srlEmptyList);
        this.ivEmptyList = rootView.findViewById(R.id.ivEmptyList);
        this.tvHint = rootView.findViewById(R.id.tvHint);
        this.tvHint2 = rootView.findViewById(R.id.tvHint2);
        this.tvHint3 = rootView.findViewById(R.id.tvHint3);
        this.buttonWithLoadingShop = rootView.findViewById(R.id.buttonWithLoadingShop);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached, so the root's layout_ attributes are not applied here; the
        // cast needs the layout's root to be a CoordinatorLayout.
        View root = inflater.inflate(R.layout.fragment_transactions, null, false);
        return new FragmentTransactionsBinding((CoordinatorLayout) root);
    }
}
