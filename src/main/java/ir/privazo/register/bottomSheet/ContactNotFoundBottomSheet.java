/*
 * Shows a bottom sheet saying a contact was not found, worded for an email address or for a mobile
 * number. onCreate copies the contact out of the navigation arguments. childViewInflaterCompat2
 * later uses it to pick the header text and to wire the OK button, while headerViewInflaterCompat2
 * supplies no header view. updateTheme recolors the header text and expects the body to be
 * inflated first, because it throws while binding is unset.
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
import ir.privazo.register.databinding.BottomsheetContactNotFoundBinding;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BottomSheetShowListener;
import unnamed.ClickRouter;
import unnamed.DigitUtils;
import unnamed.FragmentLambda;
import unnamed.MessageFormatter;
import unnamed.Reflection;

public final class ContactNotFoundBottomSheet extends unnamed.BaseBottomSheetFragment2 {
    public static final int INITIAL_VALUE;

    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getKotlinClass(unnamed.ContactNotFoundBottomSheetArgs.class), new FragmentLambda(this, 23));
    public BottomsheetContactNotFoundBinding binding;
    /**
     * Replaced in onCreate by the contact from the navigation arguments before any view is built.
     */
    public String contact = "";

    @Override
    public final View childViewInflaterCompat2(LayoutInflater inflater, ViewGroup container2) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BottomsheetContactNotFoundBinding inflate = BottomsheetContactNotFoundBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // A contact that DigitUtils.isEmail accepts gets the email wording; every other value,
        // such as a phone number, gets the mobile wording.
        if (DigitUtils.isEmail(this.contact)) {
            String string = getString(R.string.bottomsheet_contact_not_found_email_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = getString(R.string.bottomsheet_contact_not_found_email_title_span1);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = getString(R.string.bottomsheet_contact_not_found_email_title_span2);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // The title and its two span strings are combined by MessageFormatter.concat and
            // wrapped in a SpannableStringBuilder.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(MessageFormatter.concat(string, string2, string3));
            // BufferType.SPANNABLE makes the TextView keep a Spannable, so spans can still be
            // attached to the header after it is set.
            inflate.header.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
        } else {
            String string4 = getString(R.string.bottomsheet_contact_not_found_mobile_title);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            String string5 = getString(R.string.bottomsheet_contact_not_found_mobile_title_span1);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            String string6 = getString(R.string.bottomsheet_contact_not_found_mobile_title_span2);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(MessageFormatter.concat(string4, string5, string6));
            inflate.header.setText(spannableStringBuilder2, TextView.BufferType.SPANNABLE);
        }
        inflate.gotIt.setText(requireActivity().getResources().getString(R.string.bottom_sheet_ok));
        ir.zennetro.presentation.views.TextView gotIt = inflate.gotIt;
        Intrinsics.checkNotNullExpressionValue(gotIt, "gotIt");
        gotIt.setOnClickListener(new ClickRouter(this, 14));
        BottomsheetContactNotFoundBinding bottomsheetContactNotFoundBinding = this.binding;
        // binding was assigned a few lines above, so this check passes and the root is returned;
        // the throw only keeps the Kotlin lateinit contract.
        if (bottomsheetContactNotFoundBinding != null) {
            View root = bottomsheetContactNotFoundBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View headerViewInflaterCompat2(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns null, so this sheet supplies no header view of its own.
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // navArgs resolves the arguments on the first getValue and caches them; the contact is
        // read before super.onCreate so it is in place when the view is inflated later.
        String a = ((unnamed.ContactNotFoundBottomSheetArgs) this.navArgs.getValue()).getContact();
        Intrinsics.checkNotNullExpressionValue(a, "getContact(...)");
        this.contact = a;
        ((unnamed.ContactNotFoundBottomSheetArgs) this.navArgs.getValue()).getTitle();
        ((unnamed.ContactNotFoundBottomSheetArgs) this.navArgs.getValue()).getDescription();
        ((unnamed.ContactNotFoundBottomSheetArgs) this.navArgs.getValue()).getButtonText();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // getDialog is null when the fragment is not shown as a dialog, and then no show
            // listener is set; otherwise it is attached before the base creates the view.
            dialog.setOnShowListener(new BottomSheetShowListener(INITIAL_VALUE));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void updateTheme(unnamed.ThemeProvider appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        BottomsheetContactNotFoundBinding bottomsheetContactNotFoundBinding = this.binding;
        if (bottomsheetContactNotFoundBinding != null) {
            // Throws if called before childViewInflaterCompat2 has set binding.
            bottomsheetContactNotFoundBinding.header.setTextColor(appTheme.getThemeSize114(getActivity()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    static {
        INITIAL_VALUE = 0;
    }
}
