/*
 * Shows the login form as a full-screen translucent dialog that wraps the view of an
 * AccountViewHolder. showDialog reuses one static fragment instance, and the static dialogView and
 * dialog are likewise shared across shows. onCreateDialog builds the dialog and holder before
 * onCreateView themes them from the static darkMode flag. The fragment registers with
 * RY.getDefault() when the dialog is created; its login success, failure and retry handlers act
 * only while the dialog is showing, and every detach posts a LoginCancelEvent.
 */
package ir.zennetro.mybook.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.taghchecore.events.LoggedInEvent;
import ir.zennetro.mybook.taghchecore.events.LoginCancelEvent;
import ir.zennetro.mybook.taghchecore.events.LoginFailedEvent;
import ir.zennetro.mybook.taghchecore.events.TryLoginWithPasswordEvent;
import ir.zennetro.mybook.viewholder.AccountViewHolder;

import unnamed.BaseDialogFragment;
import unnamed.RY;
import unnamed.LoginKeyListener;
import unnamed.LoginListener;
import unnamed.LoginRunnable;
import unnamed.StringUtils;

public class LoginFragment extends BaseDialogFragment implements LoginListener {

    /**
     * These statics outlive any one show: showDialog reuses instance, and onCreateDialog reuses
     * dialogView on later shows.
     */
    public static LoginFragment instance = null;
    public static View dialogView = null;
    public static Dialog dialog = null;
    /**
     * Written by showDialog just before show and read in onCreateView, so it takes effect the next
     * time the dialog's view is created.
     */
    public static boolean darkMode;

    public AccountViewHolder accountViewHolder;

    public static AccountViewHolder getAccountViewHolder(LoginFragment params)
    {
        return params.accountViewHolder;
    }

    /**
     * Tapping the container around the form dismisses the shared dialog, which onCreateDialog must
     * already have created.
     */
    @OnClick(R.id.dialog_container)
    @Optional
    public void dialogContainerListener() {
        dialog.dismiss();
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return getResources().getString(R.string.page_login);
    }

    /**
     * Dismisses the shared Dialog directly rather than calling super; the null check covers a call
     * made before any dialog exists.
     */
    @Override
    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    public static void showDialog(FragmentManager fragmentManager, boolean _darkMode) {
        if (instance == null)
            instance = new LoginFragment();
        // While the shared instance is already added, the call neither changes darkMode nor shows
        // a duplicate.
        if (!instance.isAdded()) {
            darkMode = _darkMode;
            instance.show(fragmentManager, null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (dialogView == null) {
            dialogView = activity.getLayoutInflater().inflate(R.layout.view_dialog_recovery_password, null);
        } else {
            // A reused view may still be attached to the previous dialog's window, and Android
            // refuses to add a view that already has a parent, so it is detached first.
            if (dialogView.getParent() != null)
                ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }
        ButterKnife.inject(this, dialogView);
        // A new holder is made on every dialog creation, and its view replaces whatever the
        // container held before.
        accountViewHolder = new AccountViewHolder(activity, this, true);
        ((ViewGroup) dialogView).removeAllViews();
        ((ViewGroup) dialogView).addView(accountViewHolder.getView());
        if (!RY.getDefault().isRegistered(this))
            RY.getDefault().register(this);
        // The translucent, title-less theme combined with MATCH_PARENT layout params makes the
        // dialog cover the whole screen.
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.getWindow().setContentView(dialogView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
        // Adjust-pan keeps the focused field visible when the soft keyboard opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialog.setOnKeyListener(new LoginKeyListener(this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Depends on onCreateDialog having already set dialogView and accountViewHolder.
        if (darkMode) {
            dialogView.setBackgroundColor(ContextCompat.getColor(activity, R.color.dialog_background_dark));
            accountViewHolder.setDarkMode();
        } else {
            dialogView.setBackgroundColor(ContextCompat.getColor(activity, R.color.dialog_background_light));
            accountViewHolder.setLightMode();
        }
        // Returning null leaves the dialog's own content view in place.
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        accountViewHolder.onResume();
    }

    @Override
    public void onPause() {
        accountViewHolder.onPause();
        mCalled = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Posted on every detach, including after a successful login.
        RY.getDefault().post(new LoginCancelEvent());
    }

    /**
     * Because of the isShowing check, an event that arrives while the dialog is not on screen is
     * ignored.
     */
    public void onEventMainThread(LoggedInEvent loggedInEvent) {
        if (dialog.isShowing()) {
            accountViewHolder.finishProgress();
            dialog.dismiss();
        }
    }

    public void onEventMainThread(LoginFailedEvent loginFailedEvent) {
        if (dialog.isShowing()) {
            accountViewHolder.finishProgress();
            accountViewHolder.showFailMsg(loginFailedEvent.msg);
            // The dialog is showing here, so onFailed shows no toast and the failure text appears
            // only in the holder.
            onFailed(activity.getResources().getString(R.string.login_failed));
        }
    }

    public void onEventMainThread(TryLoginWithPasswordEvent event) {
        if (dialog.isShowing()) {
            Handler h = new Handler();
            // The password retry runs later on this thread rather than inside the event handler.
            h.post(new LoginRunnable(this));
        }
    }

    @Override
    public boolean onSuccess(String msg) {
        return isAdded();
    }

    @Override
    public boolean onFailed(String msg) {
        if (!dialog.isShowing()) {
            // The toast appears only while the dialog is hidden. A null or empty message falls
            // back to the generic login-failed text. Both callbacks report whether the fragment is
            // still added.
            if (StringUtils.isNullOrEmptyString(msg))
                Toast.makeText(activity, activity.getResources().getString(R.string.login_failed), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
        return isAdded();
    }
}
