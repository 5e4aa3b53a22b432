/*
 * Binds the password-change dialog's view fields to views found by id in an inflated layout, and
 * clears them again. inject looks up each id through the finder's optional lookup, casts the
 * result to the field's type and writes it straight into a ChangePassDialogFragment field, which
 * is why those fields are package-private. reset sets the same fields back to null.
 * descriptionText is not bound here, because the fragment takes it from its header view.
 */
package ir.zennetro.mybook.dialogfragments;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

public class ChangePassDialogFragment$$ViewInjector {
    /**
     * Reached through ButterKnife.inject in the fragment's createContentView, before any field is
     * used. Each lookup is optional, so an id absent from the source layout leaves its field null
     * rather than failing here. A view of another class fails at its cast instead. view_1 and
     * view_2 keep the plain View type with no cast, since the fragment only sets their
     * backgrounds.
     */
    public static void inject(ButterKnife.Finder finder, final ChangePassDialogFragment target, Object source) {
        target.chooseMethodLayout = (LinearLayout) finder.findOptionalView(source, R.id.chooseMethodLayout);
        target.otpLayout = (LinearLayout) finder.findOptionalView(source, R.id.otpLayout);
        target.passwordLayout = (LinearLayout) finder.findOptionalView(source, R.id.passwordLayout);
        target.linearPhone = (LinearLayout) finder.findOptionalView(source, R.id.linearPhone);
        target.linearEmail = (LinearLayout) finder.findOptionalView(source, R.id.linearEmail);
        target.phoneTitle = (TextView) finder.findOptionalView(source, R.id.phoneTitle);
        target.emailTitle = (TextView) finder.findOptionalView(source, R.id.emailTitle);
        target.phoneImage = (ImageView) finder.findOptionalView(source, R.id.phoneImage);
        target.emailImage = (ImageView) finder.findOptionalView(source, R.id.emailImage);
        target.progressPhone = (LProgressWheel) finder.findOptionalView(source, R.id.progressPhone);
        target.progressEmail = (LProgressWheel) finder.findOptionalView(source, R.id.progressEmail);
        target.txtOtpInputLayout = (TextInputLayout) finder.findOptionalView(source, R.id.txtOtpInputLayout);
        target.txtPasswordInputLayout = (TextInputLayout) finder.findOptionalView(source, R.id.txtPasswordInputLayout);
        target.edtOtpInputLayout = (EditText) finder.findOptionalView(source, R.id.edtOtpInputLayout);
        target.edtPasswordInputLayout = (EditText) finder.findOptionalView(source, R.id.edtPasswordInputLayout);
        target.buttonOtpLoading = (ButtonWithLoading) finder.findOptionalView(source, R.id.buttonOtpLoading);
        target.buttonPasswordLoading = (ButtonWithLoading) finder.findOptionalView(source, R.id.buttonPasswordLoading);
        target.txtOtpRemainder = (android.widget.TextView) finder.findOptionalView(source, R.id.txtOtpRemainder);
        target.otpProgressbar = (LProgressWheel) finder.findOptionalView(source, R.id.otpProgressbar);
        target.view_1 = finder.findOptionalView(source, R.id.view_1);
        target.view_2 = finder.findOptionalView(source, R.id.view_2);
    }

    /**
     * Nulls every field that inject sets, so the fragment no longer holds the old view hierarchy.
     * When a view is added to inject, the same field has to be added here.
     */
    public static void reset(ChangePassDialogFragment target) {
        target.chooseMethodLayout = null;
        target.otpLayout = null;
        target.passwordLayout = null;
        target.linearPhone = null;
        target.linearEmail = null;
        target.phoneTitle = null;
        target.emailTitle = null;
        target.phoneImage = null;
        target.emailImage = null;
        target.progressPhone = null;
        target.progressEmail = null;
        target.txtOtpInputLayout = null;
        target.txtPasswordInputLayout = null;
        target.edtOtpInputLayout = null;
        target.edtPasswordInputLayout = null;
        target.buttonOtpLoading = null;
        target.buttonPasswordLoading = null;
        target.txtOtpRemainder = null;
        target.otpProgressbar = null;
        target.view_1 = null;
        target.view_2 = null;
    }
}
