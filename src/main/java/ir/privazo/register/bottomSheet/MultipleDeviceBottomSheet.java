/*
 * Shows a bottom sheet with a bold header and a body holding a message plus two buttons, login and
 * device management. onCreate reads the multiple-device flag and an optional header text from the
 * navigation arguments before the base fragment is created. childViewInflaterCompat2 builds the
 * body, using that text or a default message, and attaches a BottomSheetClickListener to each
 * button. headerViewInflaterCompat2 builds the header, saving its binding in headerBinding.
 * updateTheme recolors both the header and the body message, and throws unless both bindings
 * exist.
 */
package ir.privazo.register.bottomSheet;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavArgsLazy;

import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.register.R;
import ir.privazo.register.databinding.BottomsheetMultipleDeviceBinding;
import ir.privazo.register.databinding.ItemLoginHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BottomSheetClickListener;
import unnamed.BottomSheetShowListener;
import unnamed.DigitUtils;
import unnamed.FragmentLambda;
import unnamed.Reflection;
import unnamed.ThemeManager;

public final class MultipleDeviceBottomSheet extends unnamed.BaseBottomSheetFragment4 {
    public static final int INITIAL_VALUE;

    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getKotlinClass(unnamed.MultipleDeviceBottomSheetArgs.class),
            new FragmentLambda(this, 25));
    public BottomsheetMultipleDeviceBinding binding;
    public ItemLoginHeaderBinding headerBinding;
    public boolean isMultipleDevice;
    /**
     * Optional body message from the navigation arguments; null means the default string is shown
     * instead.
     */
    public String headerText;

    @Override
    public final View childViewInflaterCompat2(LayoutInflater inflater, ViewGroup container2) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        BottomsheetMultipleDeviceBinding inflate = BottomsheetMultipleDeviceBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        // Each step below rereads binding and checks it for null; since it was assigned just
        // above, every check passes and only the innermost path returns the root.
        BottomsheetMultipleDeviceBinding bottomsheetMultipleDeviceBinding = this.binding;
        if (bottomsheetMultipleDeviceBinding != null) {
            // A null headerText falls back to the multiple_device_bottomsheet string; any other
            // value, even an empty one, is shown as given.
            bottomsheetMultipleDeviceBinding.header.setText(headerText == null ? requireActivity().getString(R.string.multiple_device_bottomsheet) : headerText);
            BottomsheetMultipleDeviceBinding bottomsheetMultipleDeviceBinding2 = this.binding;
            if (bottomsheetMultipleDeviceBinding2 != null) {
                bottomsheetMultipleDeviceBinding2.btnDeviceManagement.setText(requireActivity().getResources().getString(R.string.device_management));
                BottomsheetMultipleDeviceBinding bottomsheetMultipleDeviceBinding3 = this.binding;
                if (bottomsheetMultipleDeviceBinding3 != null) {
                    bottomsheetMultipleDeviceBinding3.btnLoginLoading.setText(requireActivity().getResources().getString(R.string.login));
                    BottomsheetMultipleDeviceBinding bottomsheetMultipleDeviceBinding4 = this.binding;
                    if (bottomsheetMultipleDeviceBinding4 != null) {
                        // Only the device-management button is marked secondary; the login button
                        // keeps its default style.
                        bottomsheetMultipleDeviceBinding4.btnDeviceManagement.setSecondary(true);
                        BottomsheetMultipleDeviceBinding bottomsheetMultipleDeviceBinding5 = this.binding;
                        if (bottomsheetMultipleDeviceBinding5 != null) {
                            ButtonWithLoading btnLoginLoading = bottomsheetMultipleDeviceBinding5.btnLoginLoading;
                            Intrinsics.checkNotNullExpressionValue(btnLoginLoading, "btnLoginLoading");
                            // Both buttons share one listener class and differ only in the second
                            // argument: 0 for login and 1 for device management.
                            btnLoginLoading.setOnClickListener(new BottomSheetClickListener(this,INITIAL_VALUE));
                            BottomsheetMultipleDeviceBinding bottomsheetMultipleDeviceBinding6 = this.binding;
                            if (bottomsheetMultipleDeviceBinding6 != null) {
                                ButtonWithLoading buttonWithLoading = bottomsheetMultipleDeviceBinding6.btnDeviceManagement;
                                Intrinsics.checkNotNullExpressionValue(buttonWithLoading, "btnDeviceManagement");
                                buttonWithLoading.setOnClickListener(new BottomSheetClickListener(this, 1));
                                BottomsheetMultipleDeviceBinding bottomsheetMultipleDeviceBinding7 = this.binding;
                                if (bottomsheetMultipleDeviceBinding7 != null) {
                                    View root = bottomsheetMultipleDeviceBinding7.getRoot();
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View headerViewInflaterCompat2(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ItemLoginHeaderBinding inflate = ItemLoginHeaderBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.headerBinding = inflate;
        // The resource text has its digits passed through DigitUtils.localizeDigits before any
        // span is applied, so the span length below matches the localized text.
        String text = DigitUtils.localizeDigits(requireActivity().getString(2131952383));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // The bold span covers the whole text, from 0 to its length; with a 10-character text it
        // covers positions 0 to 10, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at
        // either edge from turning bold.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), INITIAL_VALUE, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ItemLoginHeaderBinding itemLoginHeaderBinding = this.headerBinding;
        if (itemLoginHeaderBinding != null) {
            // The header color comes from the current theme at inflation time; later theme changes
            // reach it through updateTheme.
            itemLoginHeaderBinding.header.setTextColor(ThemeManager.getCurrentTheme().getThemeSize114(getActivity()));
            itemLoginHeaderBinding.header.setSpannableStringBuilder(spannableStringBuilder);
            ItemLoginHeaderBinding itemLoginHeaderBinding2 = this.headerBinding;
            if (itemLoginHeaderBinding2 != null) {
                View root = itemLoginHeaderBinding2.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both arguments are copied before super.onCreate so they are set by the time either view
        // is inflated; navArgs parses them once and caches the result.
        isMultipleDevice = ((unnamed.MultipleDeviceBottomSheetArgs) this.navArgs.getValue()).getIsMultipleDevice();
        headerText = ((unnamed.MultipleDeviceBottomSheetArgs) this.navArgs.getValue()).getHeaderText();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // No show listener is set when getDialog is null; this sheet passes 2 to
            // BottomSheetShowListener.
            dialog.setOnShowListener(new BottomSheetShowListener(2));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void updateTheme(unnamed.ThemeProvider appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        // The header is recolored before binding is checked, so when only the header has been
        // inflated its color changes and then the missing binding throws.
        ItemLoginHeaderBinding bottomsheetMultiUserResentCodeBinding = this.headerBinding;
        if (bottomsheetMultiUserResentCodeBinding != null) {
            bottomsheetMultiUserResentCodeBinding.header.setTextColor(appTheme.getThemeSize114(getActivity()));
            BottomsheetMultipleDeviceBinding bottomsheetMultipleDeviceBinding = this.binding;
            if (bottomsheetMultipleDeviceBinding != null) {
                bottomsheetMultipleDeviceBinding.header.setTextColor(appTheme.getThemeSize114(getActivity()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("headerBinding");
            throw null;
        }
    }

    static {
        INITIAL_VALUE = 0;
    }
}
