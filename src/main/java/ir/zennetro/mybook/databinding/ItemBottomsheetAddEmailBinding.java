/*
 * Wraps a layout whose root is a FrameLayout and exposes its required child views as typed final
 * fields, so callers can use them without doing their own lookups. Both inflate overloads inflate
 * the layout resource and hand the root to bind, and bind can also be called directly on a root
 * that is already inflated. bind resolves every child by id in one fixed order and builds an
 * instance only when all of them are found; otherwise it throws, naming the first id that was
 * absent. The private constructor only stores references, so the fields never change after
 * creation.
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
 * Instances exist only through bind, which has checked every child first, so each public field is
 * non-null for the binding's whole life.
 */
public final class ItemBottomsheetAddEmailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout addEmailLayout;
    @NonNull
    public final ButtonWithLoading btnAddEmailLoading;
    @NonNull
    public final ButtonWithLoading btnOtpLoading;
    @NonNull
    public final ButtonWithLoading btnRemoveEmailLoading;
    @NonNull
    public final FrameLayout clRootLayout;
    @NonNull
    public final LinearLayout dialogLayout;
    @NonNull
    public final EditText edtAddEmailTxt;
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
    public final TextInputLayout txtEmailInputLayout;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextInputLayout txtOtpInputLayout;
    /**
     * Declared as the platform TextView, while txtDialog and txtMessage use the presentation
     * TextView; each field's type must fit the view the layout has at that id, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final android.widget.TextView txtOtpRemainder;
    @NonNull
    public final ButtonWithLoading yes;

    /**
     * Only stores what bind resolved and checks nothing itself, so bind is the one place that
     * enforces the non-null rule.
     */
    private ItemBottomsheetAddEmailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout addEmailLayout, @NonNull ButtonWithLoading btnAddEmailLoading, @NonNull ButtonWithLoading btnOtpLoading, @NonNull ButtonWithLoading btnRemoveEmailLoading, @NonNull FrameLayout clRootLayout, @NonNull LinearLayout dialogLayout, @NonNull EditText edtAddEmailTxt, @NonNull EditText edtOtpInputLayout, @NonNull ButtonWithLoading no, @NonNull LinearLayout otpLayout, @NonNull LProgressWheel otpProgressbar, @NonNull LinearLayout removeLayout, @NonNull TextView txtDialog, @NonNull TextInputLayout txtEmailInputLayout, @NonNull TextView txtMessage, @NonNull TextInputLayout txtOtpInputLayout, @NonNull android.widget.TextView txtOtpRemainder, @NonNull ButtonWithLoading yes)
    {
        super();
        this.rootView = rootView;
        this.addEmailLayout = addEmailLayout;
        this.btnAddEmailLoading = btnAddEmailLoading;
        this.btnOtpLoading = btnOtpLoading;
        this.btnRemoveEmailLoading = btnRemoveEmailLoading;
        this.clRootLayout = clRootLayout;
        this.dialogLayout = dialogLayout;
        this.edtAddEmailTxt = edtAddEmailTxt;
        this.edtOtpInputLayout = edtOtpInputLayout;
        this.no = no;
        this.otpLayout = otpLayout;
        this.otpProgressbar = otpProgressbar;
        this.removeLayout = removeLayout;
        this.txtDialog = txtDialog;
        this.txtEmailInputLayout = txtEmailInputLayout;
        this.txtMessage = txtMessage;
        this.txtOtpInputLayout = txtOtpInputLayout;
        this.txtOtpRemainder = txtOtpRemainder;
        this.yes = yes;
    }

    /**
     * Resolves each child under view with ViewBindings.findChildViewById and nests every next
     * lookup inside the null check of the one before, so the first absent view skips all later
     * lookups and falls through to the throw. The view itself must be a FrameLayout, because it
     * becomes both rootView and clRootLayout.
     */
    @NonNull
    public static ItemBottomsheetAddEmailBinding bind(@NonNull View view)
    {
        // i holds the id of the view currently looked up, for the error message
        int i = 2131361960;
        // The lookup order decides which id is reported when several views are missing: only the
        // earliest one in this chain is named.
        LinearLayout addEmailLayout = ViewBindings.findChildViewById(view, i);
        if (addEmailLayout != null) {
            i = 2131362110;
            ButtonWithLoading btnAddEmailLoading = ViewBindings.findChildViewById(view, i);
            if (btnAddEmailLoading != null) {
                i = 2131362135;
                ButtonWithLoading btnOtpLoading = ViewBindings.findChildViewById(view, i);
                if (btnOtpLoading != null) {
                    i = 2131362139;
                    ButtonWithLoading btnRemoveEmailLoading = ViewBindings.findChildViewById(view, i);
                    if (btnRemoveEmailLoading != null) {
                        // The root is cast only after the first four lookups succeed, so a root
                        // that is not a FrameLayout throws ClassCastException here instead of the
                        // missing-view error.
                        FrameLayout clRootLayout = (FrameLayout) view;
                        i = 2131362547;
                        LinearLayout dialogLayout = ViewBindings.findChildViewById(view, i);
                        if (dialogLayout != null) {
                            i = 2131362629;
                            EditText edtAddEmailTxt = ViewBindings.findChildViewById(view, i);
                            if (edtAddEmailTxt != null) {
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
                                                        i = 2131364310;
                                                        TextInputLayout txtEmailInputLayout = ViewBindings.findChildViewById(view, i);
                                                        if (txtEmailInputLayout != null) {
                                                            i = 2131364348;
                                                            TextView txtMessage = ViewBindings.findChildViewById(view, i);
                                                            if (txtMessage != null) {
                                                                i = 2131364378;
                                                                TextInputLayout txtOtpInputLayout = ViewBindings.findChildViewById(view, i);
                                                                if (txtOtpInputLayout != null) {
                                                                    i = 2131364379;
                                                                    android.widget.TextView txtOtpRemainder = ViewBindings.findChildViewById(view, i);
                                                                    if (txtOtpRemainder != null) {
                                                                        i = 2131364668;
                                                                        ButtonWithLoading yes = ViewBindings.findChildViewById(view, i);
                                                                        if (yes != null) {
                                                                            // The arguments follow the constructor's parameters,
                                                                            // which follow the field order, not the lookup
                                                                            // order; swapping two arguments of the same type,
                                                                            // such as the ButtonWithLoading ones, would still
                                                                            // compile.
                                                                            return new ItemBottomsheetAddEmailBinding(clRootLayout, addEmailLayout, btnAddEmailLoading, btnOtpLoading, btnRemoveEmailLoading, clRootLayout, dialogLayout, edtAddEmailTxt, edtOtpInputLayout, no, otpLayout, otpProgressbar, removeLayout, txtDialog, txtEmailInputLayout, txtMessage, txtOtpInputLayout, txtOtpRemainder, yes);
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
        // Reached only when a lookup returned null, so i still holds that lookup's id; for
        // example, if addEmailLayout is found but btnAddEmailLoading is not, i was last set to
        // 2131362110 and that id's resource name goes into the message.
        String resourceName = view.getResources().getResourceName(i);
        // The exception is unchecked, so a layout that lacks any of these ids fails at bind time
        // and not later, when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes no parent, so the root is neither attached nor given layout params computed from a
     * parent.
     */
    @NonNull
    public static ItemBottomsheetAddEmailBinding inflate(@NonNull LayoutInflater inflater)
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
     * attachToParent true needs a non-null parent, because parent.addView is called on it; with
     * attachToParent false, parent may be null.
     */
    @NonNull
    public static ItemBottomsheetAddEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Always inflates with attachToParent false, so inflate returns the layout's own root and
        // not parent, while a non-null parent still supplies layout params for that root;
        // attaching is done separately below.
        View view = inflater.inflate(2131558675, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind throws, the view stays added to parent.
            parent.addView(view);
        }
        return bind(view);
    }
}
