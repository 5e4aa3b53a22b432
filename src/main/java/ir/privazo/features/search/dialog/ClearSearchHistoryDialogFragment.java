/*
 * Shows a confirm-or-cancel dialog for clearing search history. onCreateView inflates the view
 * binding, makes the dialog window's own background transparent, wires both buttons, and paints
 * the views with the current theme through syncTheme. The clear button runs the listener stored by
 * setOnClear and then dismisses; cancel only dismisses. The binding field is shared by syncTheme
 * and the click handlers, so it can only be used after onCreateView has set it.
 */
package ir.privazo.features.search.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import dagger.hilt.android.AndroidEntryPoint;

import unnamed.AppTheme;
import ir.privazo.features.search.databinding.DialogFragmentClearSearchHistoryBinding;
import unnamed.OnClearListener;
import unnamed.ThemeManager;

@AndroidEntryPoint
public final class ClearSearchHistoryDialogFragment extends Hilt_ClearSearchHistoryDialogFragment {
    public DialogFragmentClearSearchHistoryBinding binding;
    public OnClearListener onClear;

    public final DialogFragmentClearSearchHistoryBinding getBinding() {
        return this.binding;
    }

    public final OnClearListener getOnClear() {
        return this.onClear;
    }

    /**
     * Invokes the listener before dismissing. The listener is read without a null check, so
     * setOnClear must be called before the user can press the clear button.
     */
    private static final void confirmClear(ClearSearchHistoryDialogFragment this$0, View view) {
        this$0.getOnClear().invoke();
        this$0.dismiss();
    }

    private static final void cancelClear(ClearSearchHistoryDialogFragment this$0, View view) {
        this$0.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogFragmentClearSearchHistoryBinding searchClearHistoryBinding = DialogFragmentClearSearchHistoryBinding.inflate(inflater);
        setBinding(searchClearHistoryBinding);

        // getDialog is null when the fragment is not shown as a dialog, and a dialog may have no
        // window; in either case the background change is skipped. ColorDrawable(0) is fully
        // transparent (ARGB 0), so only the views' own backgrounds show.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        getBinding().clearButton.setOnClickListener(v -> confirmClear(this, v));
        getBinding().cancelButton.setOnClickListener(v -> cancelClear(this, v));

        // Apply the current theme
        AppTheme appTheme = ThemeManager.getCurrentTheme();
        syncTheme(appTheme);

        return getBinding().getRoot();
    }

    public final void setBinding(DialogFragmentClearSearchHistoryBinding clearSearchHistoryBinding) {
        this.binding = clearSearchHistoryBinding;
    }

    public final void setOnClear(OnClearListener onClearListener) {
        this.onClear = onClearListener;
    }

    /**
     * Reads every view through the binding, so it must run after onCreateView. Because it only
     * sets colors and backgrounds, it can be called again with another theme to recolor a dialog
     * that is already open.
     */
    public final void syncTheme(AppTheme appTheme) {
        // Container background
        getBinding().dialogFrame.setBackground(appTheme.getRootBackground(getContext()));

        // Title
        getBinding().msgDialogTitle.setTextColor(appTheme.getTitleTextColor(activity));

        // Dividers
        getBinding().topDivider.setBackgroundColor(appTheme.getDividerColor(activity));
        getBinding().bottomDivider.setBackgroundColor(appTheme.getDividerColor(activity));

        // Confirm button
        getBinding().clearButton.setBackground(appTheme.getConfirmBackground(getContext()));

        // Cancel button
        getBinding().cancelButton.setTextColor(appTheme.getCancelTextColor(getContext()));
        getBinding().cancelButton.setBackground(appTheme.getCancelBackground(getContext()));
    }

    @Override
    public CharSequence getAnalyticPageName() {
        return "";
    }
}
