/*
 * Shows the registration bottom sheet. onCreateContentView inflates the binding, builds the
 * register label with a coloured tail and attaches both click listeners; syncTheme later recolours
 * the header and the label through the same binding. An optional CompletionListener set through
 * setLoginCallback is added in onCreate to the shared listeners list of the injected
 * RegisterProvider. onDismiss calls onComplete on every listener in that list, and onDestroy
 * removes this sheet's own listener; both steps are skipped while dismissed is true. The provider
 * is injected during attach, so it is in place before onCreate runs, and setLoginCallback must be
 * called before onCreate for its listener to be registered.
 */
package ir.privazo.register.bottomSheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;
import dagger.hilt.android.AndroidEntryPoint;

import ir.privazo.register.databinding.BottomsheetRegisterBinding;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.BottomSheetShowListener;
import unnamed.CompletionListener;
import unnamed.MessageFormatter;
import unnamed.RegisterDialogClickListener;
import unnamed.RegisterProvider;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
public final class RegisterBottomSheet extends Hilt_RegisterBottomSheet {
    /**
     * Filled by the Hilt base class on attach; every read below throws an uninitialized-property
     * exception if it is still null.
     */
    @Inject
    public RegisterProvider registerProvider;

    /**
     * When true, onDismiss notifies no listener and onDestroy leaves this sheet's listener in the
     * provider's list.
     */
    public boolean dismissed;
    public static final int $stable = 0;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null unless setLoginCallback gave a request. This instance is added in onCreate and removed
     * in onDestroy, and ArrayList matches it by equals.
     */
    public CompletionListener registrationListener;

    /**
     * Assigned in onCreateContentView; syncTheme and the later steps of that method read it back
     * and throw if it is still unset.
     */
    public BottomsheetRegisterBinding binding;

    /** What to do after a login started from this sheet (MainActivity.startRegisterBottomSheetActivity). */
    public void setLoginCallback(unnamed.RegisterBottomSheetRequest request) {
        // A null request clears the listener, so onCreate and onDestroy leave the provider
        // untouched.
        this.registrationListener = request == null ? null : new unnamed.LoginRequestListener(request);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        // getDialog can return null, so the show listener is set only when a dialog exists, and
        // before the view is built.
        if (dialog != null) {
            dialog.setOnShowListener(new BottomSheetShowListener(3));
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    /**
     * Returns null; the view comes from onCreateContentView.
     */
    @Override
    public final View onCreateHeaderView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return null;
    }

    @Override
    public final void syncTheme(ThemeResourceProvider themeProvider) {
        // Requires onCreateContentView to have run first, otherwise binding is null and the call
        // throws. Both texts get the theme's primary text colour for the current activity.
        Intrinsics.checkNotNullParameter(themeProvider, "appTheme");
        BottomsheetRegisterBinding bottomsheetRegisterBinding = this.binding;
        if (bottomsheetRegisterBinding != null) {
            bottomsheetRegisterBinding.header.setTextColor(themeProvider.getPrimaryTextColor(getActivity()));
            bottomsheetRegisterBinding.register.setTextColor(themeProvider.getPrimaryTextColor(getActivity()));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        BottomsheetRegisterBinding instance = BottomsheetRegisterBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(instance, "inflate(...)");
        binding = instance;
        // The label is the result of MessageFormatter.concat over two string resources with one
        // space between them; its last seven characters are coloured next.
        String sb2 = MessageFormatter.concat(requireActivity().getResources().getString(2131952253), " ",
                requireActivity().getResources().getString(2131952850));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sb2);
        // colours the last 7 characters
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(requireActivity(), 2131100299)), sb2.length() + -7, sb2.length(), 33);
        BottomsheetRegisterBinding bottomsheetRegisterBinding = this.binding;
        // binding was assigned just above, so this null check and the ones that follow pass and
        // their throw branches are not reached.
        if (bottomsheetRegisterBinding != null) {
            bottomsheetRegisterBinding.register.setSpannableStringBuilder(spannableStringBuilder);
            BottomsheetRegisterBinding bottomsheetRegisterBinding2 = this.binding;
            if (bottomsheetRegisterBinding2 != null) {
                bottomsheetRegisterBinding2.btnLoginLoading.setText(requireActivity().getResources().getString(2131953032));
                BottomsheetRegisterBinding bottomsheetRegisterBinding3 = this.binding;
                if (bottomsheetRegisterBinding3 != null) {
                    ButtonWithLoading buttonWithLoading = bottomsheetRegisterBinding3.btnLoginLoading;
                    buttonWithLoading.setEnabled(true);
                    Intrinsics.checkNotNullExpressionValue(buttonWithLoading, "btnLoginLoading");
                    // The two listeners share one class and differ only in the integer passed with
                    // this sheet: 0 for the login button, 1 for the register text.
                    buttonWithLoading.setOnClickListener(new RegisterDialogClickListener(this, 0));
                    TextView textView = bottomsheetRegisterBinding3.register;
                    Intrinsics.checkNotNullExpressionValue(textView, "register");
                    textView.setOnClickListener(new RegisterDialogClickListener(this, 1));
                    BottomsheetRegisterBinding bottomsheetRegisterBinding4 = this.binding;
                    if (bottomsheetRegisterBinding4 != null) {
                        View root = bottomsheetRegisterBinding4.getRoot();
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

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no listener there is nothing to register. The contains check stops a second equal
        // entry from being added to the shared list.
        if (this.registrationListener != null) {
            RegisterProvider provider = this.registerProvider;
            if (provider != null) {
                ArrayList arrayList = provider.listeners;
                CompletionListener completionListener = this.registrationListener;
                if (!arrayList.contains(completionListener)) {
                    provider.listeners.add(this.registrationListener);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("registerProvider");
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
                Intrinsics.throwUninitializedPropertyAccessException("registerProvider");
                throw null;
            }
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Calls every listener currently in the provider's list, not only this sheet's, in list
        // order. Nothing is removed here; this sheet's own listener is removed in onDestroy.
        if (!this.dismissed) {
            RegisterProvider provider = this.registerProvider;
            if (provider != null) {
                Iterator it = provider.listeners.iterator();
                while (it.hasNext()) {
                    ((CompletionListener) it.next()).onComplete();
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("registerProvider");
            throw null;
        }
    }
}
