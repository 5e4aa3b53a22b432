/*
 * A password-confirmation dialog fragment. `onCreate` reads the confirmation type, phone and email
 * from its arguments. `onCreateView` inflates and injects the views, keeps the controls disabled
 * for a resource-defined delay and styles the button by type. `onCreateDialog` supplies a
 * translucent, title-less dialog with the keyboard hidden. Pressing confirm hides the keyboard,
 * rejects an empty password with a message and otherwise switches to the loading state; tapping
 * the container dismisses the dialog.
 */
package ir.zennetro.mybook.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.PasswordEditText;

import unnamed.BaseFragment;
import unnamed.DensityUtils;
import unnamed.FormUtils;

public class ConfirmPassFragment extends BaseFragment {
    PasswordEditText passEditText;

    View confirmBtn;
    TextView confirmBtnText;
    View confirmBtnProgress;

    android.widget.TextView failMsg;

    private String email;
    private String phone;
    /**
     * Set to -1 when the arguments lack the key, and left at 0 when there are no arguments at all;
     * neither value matches a case in the switch, so the button keeps its layout defaults.
     */
    private int confirmType;

    /**
     * The view and dialog created by this instance.
     */
    private View rootView = null;
    private Dialog dialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            confirmType = bundle.getInt("CONFIRM_TYPE", -1);
            phone = bundle.getString("CONFIRM_PHONE", "");
            email = bundle.getString("CONFIRM_EMAIL", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent through the activity's inflater rather than the one passed in,
        // so no layout params from `container` are applied.
        rootView = activity.getLayoutInflater().inflate(R.layout.fragment_confirm_pass, null);
        // Must run before `setControlsEnabled`, which dereferences the injected fields and
        // `rootView`.
        ButterKnife.inject(this, rootView);

        // Controls stay disabled until the opening animation has finished
        setControlsEnabled(false);
        // The `Handler` is bound to the looper of the thread calling `onCreateView`, so the
        // re-enable runs on that same thread once the delay has passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setControlsEnabled(true);
            }
        }, getResources().getInteger(2131361794));

        // Button label and background depend on the confirmation type
        switch (confirmType) {
            // Types 1 and 3 share one background drawable and types 2 and 4 share another; each
            // type has its own label.
            case 1:
                confirmBtnText.setText(2131821535);
                confirmBtn.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165442));
                break;
            case 2:
                confirmBtnText.setText(2131821581);
                confirmBtn.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165448));
                break;
            case 3:
                confirmBtnText.setText(2131821530);
                confirmBtn.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165442));
                break;
            case 4:
                confirmBtnText.setText(2131821553);
                confirmBtn.setBackgroundDrawable(ContextCompat.getDrawable(activity, 2131165448));
                break;
        }

        return rootView;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        // The animation style is written straight into the window's layout attributes of the newly
        // built dialog.
        dialog.getWindow().getAttributes().windowAnimations = 2131886329;
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void dialogContainerListener() {
        // Uses the dialog stored by `onCreateDialog`, so that method must have run first.
        dialog.dismiss();
    }

    public void confirmBtnListener() {
        DensityUtils.hideKeyboard(passEditText);
        // The check is against the exact empty string, so a password made only of spaces passes
        // and moves on to the loading state.
        if (passEditText.getText().toString().equalsIgnoreCase("")) {
            String msg = getResources().getString(2131820910);
            // The message is shown only when `FormUtils.isEmpty` reports it non-empty; either way
            // the method returns before `showLoading`.
            if (!FormUtils.isEmpty(msg))
                failMsg.setText(msg);
            return;
        }
        showLoading();
        passEditText.getText();
    }

    /**
     * Swaps the button label for the progress view, locks the button and password field, and
     * clears any earlier failure message. `hideLoading` undoes all of this except the message.
     */
    public final void showLoading() {
        confirmBtnText.setVisibility(View.GONE);
        confirmBtnProgress.setVisibility(View.VISIBLE);
        confirmBtn.setEnabled(false);
        passEditText.setEnabled(false);
        failMsg.setText("");
    }

    public final void hideLoading() {
        confirmBtnProgress.setVisibility(View.GONE);
        confirmBtnText.setVisibility(View.VISIBLE);
        confirmBtn.setEnabled(true);
        passEditText.setEnabled(true);
    }

    /**
     * This needs the views from onCreateView, since it reads the rootView and the injected
     * fields.
     */
    private void setControlsEnabled(boolean enabled) {
        // Both enabled and clickable are toggled on the button, so it ignores taps while disabled.
        rootView.setEnabled(enabled);
        confirmBtn.setEnabled(enabled);
        confirmBtn.setClickable(enabled);
        passEditText.setEnabled(enabled);
    }

    @Override
    public final CharSequence getTitle() {
        return getResources().getString(2131820804);
    }
}
