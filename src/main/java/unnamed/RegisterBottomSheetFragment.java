/*
 * Bottom sheet that inflates its own binding, shows the btnLoginLoading button and a partly
 * coloured register text, and relays its dismissal to completion listeners kept in a shared
 * RegisterProvider. onCreate adds this fragment's registrationListener to provider.listeners,
 * onDismiss calls onComplete on every listener there, and onDestroy removes this fragment's
 * listener again; the dismissed flag turns off both the notifying and the removal. The binding
 * exists only after onCreateViewWithBinding runs, and each method that reads it throws through
 * KtUtils.throwUninitializedProperty if it is still null.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.register.databinding.BottomsheetRegisterBinding;

import java.util.ArrayList;
import java.util.Iterator;

public final class RegisterBottomSheetFragment extends HiltFragment {
    /**
     * Must be set before onCreate when registrationListener is non-null, and before onDismiss and
     * onDestroy when not dismissed; otherwise those paths throw through
     * KtUtils.throwUninitializedProperty.
     */
    public RegisterProvider registerProvider;

    /**
     * When true, onDismiss notifies nobody and onDestroy leaves the listener registered.
     */
    public boolean dismissed;
    public static final int $stable = 0;
    /**
     * When null, this fragment neither adds nor removes a listener.
     */
    public CompletionListener registrationListener;

    public BottomsheetRegisterBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KtUtils.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set before super builds the view, so the listener is in place when the dialog shows;
            // nothing is set if the fragment has no dialog yet.
            dialog.setOnShowListener(new BottomSheetShowListener(3));
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public final View onCreateDefaultView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public final void applyTheme(ThemeProvider themeProvider) {
        KtUtils.checkNotNullParameter(themeProvider, "appTheme");
        BottomsheetRegisterBinding bottomsheetRegisterBinding = this.binding;
        if (bottomsheetRegisterBinding != null) {
            // Header and register text both take the same getThemeSize114 colour for the current
            // activity.
            bottomsheetRegisterBinding.header.setTextColor(themeProvider.getThemeSize114(getActivity()));
            bottomsheetRegisterBinding.register.setTextColor(themeProvider.getThemeSize114(getActivity()));
            return;
        }
        KtUtils.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final View onCreateViewWithBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        KtUtils.checkNotNullParameter(layoutInflater, "inflater");
        BottomsheetRegisterBinding instance = BottomsheetRegisterBinding.inflate(layoutInflater);
        KtUtils.checkNotNullExpressionValue(instance, "inflate(...)");
        binding = instance;
        // Two resource strings joined by one space, so strings A and B give "A B".
        String sb2 = MessageFormatter.concat(requireActivity().getResources().getString(2131952253), " ",
                requireActivity().getResources().getString(2131952850));
        // The span starts at length minus 7, so the joined text must have at least 7 characters or
        // setSpan throws; for a 20-character text the colour covers positions 13 to 19.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sb2);
        // colours the last 7 characters
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireActivity(), 2131100299)), sb2.length() + -7, sb2.length(), 33);
        BottomsheetRegisterBinding bottomsheetRegisterBinding = this.binding;
        if (bottomsheetRegisterBinding != null) {
            bottomsheetRegisterBinding.register.setSpannableStringBuilder(spannableStringBuilder);
            BottomsheetRegisterBinding bottomsheetRegisterBinding2 = this.binding;
            if (bottomsheetRegisterBinding2 != null) {
                // The button gets its label from a resource and is made active before its click
                // listener is set.
                bottomsheetRegisterBinding2.btnLoginLoading.setText(requireActivity().getResources().getString(2131953032));
                BottomsheetRegisterBinding bottomsheetRegisterBinding3 = this.binding;
                if (bottomsheetRegisterBinding3 != null) {
                    ButtonWithLoading buttonWithLoading = bottomsheetRegisterBinding3.btnLoginLoading;
                    buttonWithLoading.setActive(true);
                    KtUtils.checkNotNullExpressionValue(buttonWithLoading, "btnLoginLoading");
                    // Both click listeners are RegisterDialogClickListener; kind 0 serves the
                    // button, kind 1 the register text.
                    KtUtils.setOnClick(buttonWithLoading, new RegisterDialogClickListener(this, 0));
                    TextView textView = bottomsheetRegisterBinding3.register;
                    KtUtils.checkNotNullExpressionValue(textView, "register");
                    KtUtils.setOnClick(textView, new RegisterDialogClickListener(this, 1));
                    BottomsheetRegisterBinding bottomsheetRegisterBinding4 = this.binding;
                    if (bottomsheetRegisterBinding4 != null) {
                        View root = bottomsheetRegisterBinding4.getRoot();
                        KtUtils.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                    KtUtils.throwUninitializedProperty("binding");
                    throw null;
                }
                KtUtils.throwUninitializedProperty("binding");
                throw null;
            }
            KtUtils.throwUninitializedProperty("binding");
            throw null;
        }
        KtUtils.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.registrationListener != null) {
            RegisterProvider provider = this.registerProvider;
            if (provider != null) {
                ArrayList arrayList = provider.listeners;
                CompletionListener completionListener = this.registrationListener;
                // Keeps repeat onCreate calls from adding the same listener twice, since an
                // ArrayList accepts duplicates.
                if (!arrayList.contains(completionListener)) {
                    provider.listeners.add(this.registrationListener);
                }
            } else {
                KtUtils.throwUninitializedProperty("registerProvider");
                throw null;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes only this fragment's listener from the provider.
        if (!this.dismissed && this.registrationListener != null) {
            RegisterProvider provider = this.registerProvider;
            if (provider != null) {
                provider.listeners.remove(this.registrationListener);
            } else {
                KtUtils.throwUninitializedProperty("registerProvider");
                throw null;
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        KtUtils.checkNotNullParameter(dialogInterface, "dialog");
        // super runs first, so the fragment's own dismiss handling is done before any listener
        // hears of it.
        super.onDismiss(dialogInterface);
        if (!this.dismissed) {
            RegisterProvider provider = this.registerProvider;
            if (provider != null) {
                // Iterates the ArrayList directly, so a listener that adds to or removes from
                // provider.listeners inside onComplete causes a ConcurrentModificationException.
                Iterator it = provider.listeners.iterator();
                while (it.hasNext()) {
                    ((CompletionListener) it.next()).onComplete();
                }
                return;
            }
            KtUtils.throwUninitializedProperty("registerProvider");
            throw null;
        }
    }
}
