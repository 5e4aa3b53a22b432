/*
 * Wraps a layout rooted at a FrameLayout and exposes its required children as typed final fields,
 * following the same pattern as ItemBottomsheetAddEmailBinding. Either inflate overload inflates
 * the layout resource and passes the root to bind, and bind also accepts a root inflated
 * elsewhere. Every child is resolved by id in one fixed order, and an instance is built only when
 * none is missing; otherwise bind throws with the name of the first absent id. Twelve of the
 * looked-up ids are the same ones the email binding uses, including btnOtpLoading, dialogLayout,
 * otpLayout, no and yes.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.EditText;
import ir.zennetro.presentation.views.TextInputLayout;

/**
 * Constructed only by bind after every lookup has passed, so no public field is ever null.
 */
public final class ItemBottomsheetAddPhoneBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout addPhoneLayout;
    @NonNull
    public final ButtonWithLoading btnAddPhoneLoading;
    @NonNull
    public final ButtonWithLoading btnOtpLoading;
    @NonNull
    public final ButtonWithLoading btnRemovePhoneLoading;
    @NonNull
    public final FrameLayout clRootLayout;
    @NonNull
    public final LinearLayout dialogLayout;
    @NonNull
    public final EditText edtAddPhoneTxt;
    @NonNull
    public final EditText edtOtpInputLayout;
    @NonNull
    public final ButtonWithLoading no;
    @NonNull
    public final LinearLayout otpLayout;
    @NonNull
    public final LProgressWheel otpProgressbar;
    @NonNull
    public final LinearLayout removeLayout;
    @NonNull
    public final TextView txtDialog;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextInputLayout txtOtpInputLayout;
    /**
     * Platform TextView, unlike the presentation TextView used for txtDialog and txtMessage; if
     * the layout puts a different view type at this id, the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final android.widget.TextView txtOtpRemainder;
    /**
     * Comes after txtOtpRemainder in bind's lookup chain, while the email binding checks its
     * matching input layout earlier, right after txtDialog.
     */
    @NonNull
    public final TextInputLayout txtPhoneInputLayout;
    @NonNull
    public final ButtonWithLoading yes;

    /**
     * Stores the resolved views without checking them; the non-null guarantee comes entirely from
     * bind.
     */
    private ItemBottomsheetAddPhoneBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addPhoneLayout, @NonNull ButtonWithLoading btnAddPhoneLoading, @NonNull ButtonWithLoading btnOtpLoading, @NonNull ButtonWithLoading btnRemovePhoneLoading, @NonNull FrameLayout clRootLayout, @NonNull LinearLayout dialogLayout, @NonNull EditText edtAddPhoneTxt, @NonNull EditText edtOtpInputLayout, @NonNull ButtonWithLoading no, @NonNull LinearLayout otpLayout, @NonNull LProgressWheel otpProgressbar, @NonNull LinearLayout removeLayout, @NonNull TextView txtDialog, @NonNull TextView txtMessage, @NonNull TextInputLayout txtOtpInputLayout, @NonNull android.widget.TextView txtOtpRemainder, @NonNull TextInputLayout txtPhoneInputLayout, @NonNull ButtonWithLoading yes)
    {
        super();
        this.rootView = rootView;
        this.addPhoneLayout = addPhoneLayout;
        this.btnAddPhoneLoading = btnAddPhoneLoading;
        this.btnOtpLoading = btnOtpLoading;
        this.btnRemovePhoneLoading = btnRemovePhoneLoading;
        this.clRootLayout = clRootLayout;
        this.dialogLayout = dialogLayout;
        this.edtAddPhoneTxt = edtAddPhoneTxt;
        this.edtOtpInputLayout = edtOtpInputLayout;
        this.no = no;
        this.otpLayout = otpLayout;
        this.otpProgressbar = otpProgressbar;
        this.removeLayout = removeLayout;
        this.txtDialog = txtDialog;
        this.txtMessage = txtMessage;
        this.txtOtpInputLayout = txtOtpInputLayout;
        this.txtOtpRemainder = txtOtpRemainder;
        this.txtPhoneInputLayout = txtPhoneInputLayout;
        this.yes = yes;
    }

    /**
     * Looks up each child under view with ViewBindings.findChildViewById, and each lookup runs
     * only inside the non-null branch of the previous one. The first null therefore ends the chain
     * and drops to the throw at the bottom, with i still set to that lookup's id.
     */
    @NonNull
    public static ItemBottomsheetAddPhoneBinding bind(@NonNull View view)
    {
        // i holds the id of the view currently looked up, for the error message
        int i = 2131361961;
        // If the layout lacks this first view, no other lookup runs and the error names this id.
        LinearLayout addPhoneLayout = ViewBindings.findChildViewById(view, i);
        if (addPhoneLayout != null) {
            i = 2131362111;
            ButtonWithLoading btnAddPhoneLoading = ViewBindings.findChildViewById(view, i);
            if (btnAddPhoneLoading != null) {
                i = 2131362135;
                ButtonWithLoading btnOtpLoading = ViewBindings.findChildViewById(view, i);
                if (btnOtpLoading != null) {
                    i = 2131362140;
                    ButtonWithLoading btnRemovePhoneLoading = ViewBindings.findChildViewById(view, i);
                    if (btnRemovePhoneLoading != null) {
                        // The root is cast only after four children are found; a root that is not
                        // a FrameLayout throws ClassCastException here.
                        FrameLayout clRootLayout = (FrameLayout) view;
                        i = 2131362547;
                        LinearLayout dialogLayout = ViewBindings.findChildViewById(view, i);
                        if (dialogLayout != null) {
                            i = 2131362630;
                            EditText edtAddPhoneTxt = ViewBindings.findChildViewById(view, i);
                            if (edtAddPhoneTxt != null) {
                                i = 2131362637;
                                EditText edtOtpInputLayout = ViewBindings.findChildViewById(view, i);
                                if (edtOtpInputLayout != null) {
                                    i = 2131363536;
                                    ButtonWithLoading no = ViewBindings.findChildViewById(view, i);
                                    if (no != null) {
                                        i = 2131363569;
                                        LinearLayout otpLayout = ViewBindings.findChildViewById(view, i);
                                        if (otpLayout != null) {
                                            i = 2131363570;
                                            LProgressWheel otpProgressbar = ViewBindings.findChildViewById(view, i);
                                            if (otpProgressbar != null) {
                                                i = 2131363823;
                                                LinearLayout removeLayout = ViewBindings.findChildViewById(view, i);
                                                if (removeLayout != null) {
                                                    i = 2131364293;
                                                    TextView txtDialog = ViewBindings.findChildViewById(view, i);
                                                    if (txtDialog != null) {
                                                        i = 2131364348;
                                                        TextView txtMessage = ViewBindings.findChildViewById(view, i);
                                                        if (txtMessage != null) {
                                                            i = 2131364378;
                                                            TextInputLayout txtOtpInputLayout = ViewBindings.findChildViewById(view, i);
                                                            if (txtOtpInputLayout != null) {
                                                                i = 2131364379;
                                                                android.widget.TextView txtOtpRemainder = ViewBindings.findChildViewById(view, i);
                                                                if (txtOtpRemainder != null) {
                                                                    // Swapping this lookup with another would change
                                                                    // only which id is reported when several views are
                                                                    // missing, not whether bind succeeds.
                                                                    i = 2131364382;
                                                                    TextInputLayout txtPhoneInputLayout = ViewBindings.findChildViewById(view, i);
                                                                    if (txtPhoneInputLayout != null) {
                                                                        i = 2131364668;
                                                                        ButtonWithLoading yes = ViewBindings.findChildViewById(view, i);
                                                                        if (yes != null) {
                                                                            // The argument order matches the constructor's
                                                                            // parameters, so txtPhoneInputLayout comes second to
                                                                            // last here even though it is checked earlier; the
                                                                            // root appears twice, as rootView and as
                                                                            // clRootLayout.
                                                                            return new ItemBottomsheetAddPhoneBinding(clRootLayout, addPhoneLayout, btnAddPhoneLoading, btnOtpLoading, btnRemovePhoneLoading, clRootLayout, dialogLayout, edtAddPhoneTxt, edtOtpInputLayout, no, otpLayout, otpProgressbar, removeLayout, txtDialog, txtMessage, txtOtpInputLayout, txtOtpRemainder, txtPhoneInputLayout, yes);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if txtOtpRemainder is found but txtPhoneInputLayout is not, i is 2131364382 at
        // this point, and the message carries that id's resource name.
        String resourceName = view.getResources().getResourceName(i);
        // Unchecked, so callers that cannot accept a layout missing these views need no handling;
        // the failure surfaces at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the inflated root gets no layout params from a parent and stays detached.
     */
    @NonNull
    public static ItemBottomsheetAddPhoneBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        return this.rootView;
    }

    /**
     * A true attachToParent with a null parent fails at parent.addView, so that pair of arguments
     * is not allowed.
     */
    @NonNull
    public static ItemBottomsheetAddPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToParent is always passed as false here, so the returned view is the layout's
        // root, which bind needs; a non-null parent still shapes its layout params.
        View view = inflater.inflate(2131558676, parent, false);
        if (attachToParent) {
            // Added before bind runs, so the view remains in parent even when bind then throws.
            parent.addView(view);
        }
        // Both inflate paths end here, which makes bind the single place where the required views
        // are checked.
        return bind(view);
    }
}
