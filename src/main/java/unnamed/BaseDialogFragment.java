/*
 * Base class for dialog fragments that reports a screen view to AppHelper on every resume when a
 * page name is given, and forwards progress and confirm-dialog calls to the host activity. Those
 * forwarding calls act only when the cached host is a MservicesActivity; otherwise they return
 * without doing anything. Both show overloads swallow IllegalStateException, so a show that the
 * fragment manager refuses is dropped instead of crashing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ir.privazo.generics.base.MservicesActivity;

public abstract class BaseDialogFragment extends DialogFragment {
    protected FragmentActivity activity;

    public abstract CharSequence getAnalyticPageName();

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Caches the host as a FragmentActivity so the helpers below can type-check it; it stays
        // null until attach.
        this.activity = getActivity();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        // A null page name skips tracking for that resume.
        if (getAnalyticPageName() != null) {
            AppHelper.trackScreen(this.activity, getAnalyticPageName().toString(), "MservicesActivity");
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        try {
            super.show(fragmentManager, str);
        } catch (IllegalStateException unused) {
        }
    }

    public void startProgress() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity instanceof MservicesActivity) {
            ((MservicesActivity) fragmentActivity).startProgress();
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public int show(FragmentTransaction fragmentTransaction, String str) {
        try {
            return super.show(fragmentTransaction, str);
        } catch (IllegalStateException unused) {
            // Callers get -1 instead of a back-stack commit id when the show was refused.
            return -1;
        }
    }

    public void finishProgress() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity instanceof MservicesActivity) {
            ((MservicesActivity) fragmentActivity).stopProgress();
        }
    }

    public void showConfirmDialog(String str, String str2, String str3, String str4, View.OnClickListener onClickListener) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity instanceof MservicesActivity) {
            ((MservicesActivity) fragmentActivity).showConfirmDialog(str, str2, str3, str4, onClickListener);
        }
    }
}
