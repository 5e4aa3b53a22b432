/*
 * Shows a confirm/cancel dialog about changing the book subscription. onCreateView inflates the
 * data-bound layout, makes the window background transparent, wires the two buttons and applies
 * the current theme. Callers must assign onConfirm and onDismiss before either button can be
 * pressed, because their getters throw while the fields are still null. Each button runs its
 * callback first and then dismisses the dialog, so the callback runs while the dialog is still
 * showing.
 */
package ir.zennetro.mybook.dialogfragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import unnamed.ChangeBookSubscriptionBinding;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class ChangeBookSubscriptionDialogFragment extends Hilt_ChangeBookSubscriptionDialogFragment {
    public static final int $stable = 8;
    public ChangeBookSubscriptionBinding binding;
    /**
     * Run by the confirm button before dismissal; it stays null until setOnConfirm, and reading it
     * through getOnConfirm while null throws.
     */
    public Function0 onConfirm;
    public Function0 onDismiss;

    // Entry points used by the button listeners
    public static void dismissClicked(ChangeBookSubscriptionDialogFragment fragment, View view) {
        onCreateView$lambda$1(fragment, view);
    }

    public static void confirmClicked(ChangeBookSubscriptionDialogFragment fragment, View view) {
        onCreateView$lambda$0(fragment, view);
    }

    /**
     * Cancel path: onDismiss is invoked before dismiss(), so the callback fires even though the
     * dialog closes right after.
     */
    private static final void onCreateView$lambda$1(ChangeBookSubscriptionDialogFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnDismiss().invoke();
        this$0.dismiss();
    }

    private static final void onCreateView$lambda$0(ChangeBookSubscriptionDialogFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getOnConfirm().invoke();
        this$0.dismiss();
    }

    /**
     * Throws the uninitialized-property exception rather than returning null when read before
     * onCreateView has called setBinding, so syncTheme must not run earlier.
     */
    public final ChangeBookSubscriptionBinding getBinding() {
        ChangeBookSubscriptionBinding changeBookSubscriptionBinding = this.binding;
        if (changeBookSubscriptionBinding != null) {
            return changeBookSubscriptionBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void setBinding(ChangeBookSubscriptionBinding changeBookSubscriptionBinding) {
        Intrinsics.checkNotNullParameter(changeBookSubscriptionBinding, "<set-?>");
        this.binding = changeBookSubscriptionBinding;
    }

    public final Function0 getOnDismiss() {
        Function0 action = this.onDismiss;
        if (action != null) {
            return action;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onDismiss");
        throw null;
    }

    public final void setOnDismiss(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onDismiss = action;
    }

    public final Function0 getOnConfirm() {
        Function0 action = this.onConfirm;
        if (action != null) {
            return action;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onConfirm");
        throw null;
    }

    public final void setOnConfirm(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onConfirm = action;
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return "";
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and not attached; the dialog supplies the container once the
        // returned root is used as the content.
        ChangeBookSubscriptionBinding inflate = (ChangeBookSubscriptionBinding) DataBindingUtil.inflate(inflater,
                2131558622, null, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setBinding(inflate);
        // getDialog is null when the fragment is not being shown as a dialog, hence both null
        // checks before touching the window.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A colour of 0 is fully transparent, so the visible shape comes from the
                // contentContainer background set in syncTheme.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        // Listeners are set after setBinding because getBinding would throw before it.
        getBinding().confirmButton.setOnClickListener(v -> confirmClicked(this, v));
        getBinding().cancelButton.setOnClickListener(v -> dismissClicked(this, v));
        // The theme is applied once here; a later theme change needs another syncTheme call.
        ThemeResourceProvider currentTheme = ThemeManager.getCurrentTheme();
        Intrinsics.checkNotNullExpressionValue(currentTheme, "getCurrentTheme(...)");
        syncTheme(currentTheme);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Pushes the theme's colours and drawables onto every styled view; the two dividers resolve
     * their colour from the activity field while the other views use getContext.
     */
    public final void syncTheme(ThemeResourceProvider appTheme) {
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        getBinding().contentContainer.setBackground(appTheme.resolveDialogBackground(getContext()));
        getBinding().messageText.setTextColor(appTheme.resolveTextColor(getContext()));
        getBinding().firstDivider.setBackgroundColor(appTheme.resolveColor(this.activity));
        getBinding().secondDivider.setBackgroundColor(appTheme.resolveColor(this.activity));
        getBinding().confirmButton.setBackground(appTheme.resolveButtonBackground(getContext()));
        getBinding().cancelButton.setTextColor(appTheme.resolveTextColor(getContext()));
        getBinding().cancelButton.setBackground(appTheme.resolveDrawable(getContext()));
    }
}
