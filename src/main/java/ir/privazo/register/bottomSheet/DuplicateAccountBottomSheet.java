/*
 * Shows a bottom sheet telling the user an account already exists for the given contact. The
 * wording depends on whether that contact is an email address or a mobile number. onCreate takes
 * the contact from the navigation arguments before the view exists. childViewInflaterCompat2 then
 * builds the header from two strings and wires the OK button. No header view is supplied, and
 * updateTheme recolors the header, requiring the body to be inflated first.
 */
package ir.privazo.register.bottomSheet;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;

import ir.privazo.register.R;
import ir.privazo.register.databinding.BottomsheetDuplicateAccountBinding;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BottomSheetShowListener;
import unnamed.ClickRouter;
import unnamed.DigitUtils;
import unnamed.FragmentLambda;
import unnamed.Reflection;

public final class DuplicateAccountBottomSheet extends unnamed.BaseBottomSheetFragment3 {
    public static final int INITIAL_VALUE;

    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getKotlinClass(unnamed.DuplicateAccountBottomSheetArgs.class),
            new FragmentLambda(this, 24));

    public BottomsheetDuplicateAccountBinding binding;
    /**
     * Overwritten in onCreate from the navigation arguments, so the header choice in
     * childViewInflaterCompat2 uses the real contact.
     */
    public String contact = "";

    @Override
    public final View childViewInflaterCompat2(LayoutInflater inflater, ViewGroup container2) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BottomsheetDuplicateAccountBinding inflate = BottomsheetDuplicateAccountBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Email contacts, as judged by DigitUtils.isEmail, get the email top and bottom strings;
        // any other contact gets the mobile pair.
        if (DigitUtils.isEmail(this.contact)) {
            String string = getString(R.string.bottomsheet_duplicate_account_email_top);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = getString(R.string.bottomsheet_duplicate_account_email_bottom);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // Unlike the contact-not-found sheet, the two parts are joined with plain string
            // concatenation, so the top text runs straight into the bottom text with nothing
            // inserted between them.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string+string2);
            // Setting it as SPANNABLE keeps the text as a Spannable inside the TextView, so spans
            // can be added to it later.
            inflate.header.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else {
            String string3 = getString(R.string.bottomsheet_duplicate_account_mobile_top);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String string4 = getString(R.string.bottomsheet_duplicate_account_mobile_bottom);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(string3+string4);
            inflate.header.setText(spannableStringBuilder2, TextView.BufferType.SPANNABLE);
        }
        inflate.gotIt.setText(requireActivity().getResources().getString(R.string.bottom_sheet_ok));
        ir.zennetro.presentation.views.TextView gotIt = inflate.gotIt;
        Intrinsics.checkNotNullExpressionValue(gotIt, "gotIt");
        gotIt.setOnClickListener(new ClickRouter(this, 15));
        BottomsheetDuplicateAccountBinding bottomsheetDuplicateAccountBinding = this.binding;
        // binding was just assigned, so the root is returned here; the uninitialized-property
        // throw is only reached if the field is unset.
        if (bottomsheetDuplicateAccountBinding != null) {
            View root = bottomsheetDuplicateAccountBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View headerViewInflaterCompat2(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The arguments are parsed once by navArgs and cached; the contact is stored before
        // super.onCreate so it is ready before the view is inflated.
        String a = ((unnamed.DuplicateAccountBottomSheetArgs) this.navArgs.getValue()).getContact();
        Intrinsics.checkNotNullExpressionValue(a, "getContact(...)");
        this.contact = a;
        ((unnamed.DuplicateAccountBottomSheetArgs) this.navArgs.getValue()).getTitle();
        ((unnamed.DuplicateAccountBottomSheetArgs) this.navArgs.getValue()).getDescription();
        ((unnamed.DuplicateAccountBottomSheetArgs) this.navArgs.getValue()).getButtonText();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Skipped when no dialog exists yet; this sheet passes 1 to BottomSheetShowListener
            // where the contact-not-found sheet passes 0.
            dialog.setOnShowListener(new BottomSheetShowListener(1));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void updateTheme(unnamed.ThemeProvider appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        BottomsheetDuplicateAccountBinding bottomsheetDuplicateAccountBinding = this.binding;
        if (bottomsheetDuplicateAccountBinding != null) {
            // Throws when updateTheme runs before the body has been inflated, since binding is
            // still unset then.
            bottomsheetDuplicateAccountBinding.header.setTextColor(appTheme.getThemeSize114(getActivity()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    static {
        INITIAL_VALUE = 0;
    }
}
