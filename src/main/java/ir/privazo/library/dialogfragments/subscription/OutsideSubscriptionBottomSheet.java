/*
 * Shows a bottom sheet with a title and two clickable text rows, colors it from the current theme,
 * and reports which row was tapped through optional callbacks. Callers set onSeeBookPageClick and
 * onBuyBookClick before the sheet is shown. onCreate picks the sheet style and onCreateDialog
 * colors the navigation bar. onCreateView inflates and checks the layout, builds the binding,
 * applies theme colors and wires the rows, and onViewCreated expands the sheet once layout is
 * done. The binding exists only between onCreateView and onDestroyView, and a tap dismisses the
 * sheet before running the matching callback, if one was set.
 */
package ir.privazo.library.dialogfragments.subscription;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.views.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import ir.privazo.library.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import unnamed.OutsideSubscriptionBinding;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

/**
 * Hilt injection runs through the generated Hilt_OutsideSubscriptionBottomSheet superclass that
 * this class extends.
 */
@AndroidEntryPoint
public final class OutsideSubscriptionBottomSheet extends Hilt_OutsideSubscriptionBottomSheet {

    /**
     * Holds the checked child views; it is set in onCreateView and cleared in onDestroyView, so it
     * is null whenever the fragment has no view.
     */
    private OutsideSubscriptionBinding binding;

    /**
     * Optional action run after the see-book-page row dismisses the sheet; if the setter is never
     * called it stays null and a tap only closes the sheet.
     */
    private Function0 onSeeBookPageClick;

    /**
     * Same role as onSeeBookPageClick, for the buy row.
     */
    private Function0 onBuyBookClick;

    /**
     * A null action makes Intrinsics throw; the action must be set before the user taps to take
     * effect.
     */
    public final void setOnSeeBookPageClick(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.onSeeBookPageClick = action;
    }

    public final void setOnBuyBookClick(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.onBuyBookClick = action;
    }

    /**
     * The style has to be set here, before onCreateDialog builds the dialog, because setStyle has
     * no effect on a dialog that already exists.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.SubscriptionBottomSheetTheme);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "onCreateDialog(...)");
        // getWindow can return null, so each window step is guarded on its own.
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // The navigation bar color set below takes effect only while the window draws the
            // system bar backgrounds.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        Window window2 = onCreateDialog.getWindow();
        if (window2 != null) {
            // The color comes from the theme active when the dialog is built; nothing in this
            // class recolors the bar later.
            window2.setNavigationBarColor(ThemeManager.getCurrentTheme().getNavigationBarColor(requireContext()));
        }
        return onCreateDialog;
    }

    /**
     * Looks up the five required children in a fixed order, updating missingId before each lookup.
     * The first child that is absent stops the chain, and its resource name goes into a
     * NullPointerException, so a layout edit that drops or renames a child fails here at once.
     * When all five are found it builds the binding, colors the views and wires the two clickable
     * rows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558465, viewGroup, false);
        // Tracks the view id to report if a required child is missing
        int missingId = 2131362199;
        TextView buyText = (TextView) ViewBindings.findChildViewById(view, 2131362199);
        if (buyText != null) {
            missingId = 2131362554;
            View dividerTop = ViewBindings.findChildViewById(view, 2131362554);
            if (dividerTop != null) {
                missingId = 2131362555;
                View dividerBottom = ViewBindings.findChildViewById(view, 2131362555);
                if (dividerBottom != null) {
                    missingId = 2131364091;
                    TextView seeBookPageText = (TextView) ViewBindings.findChildViewById(view, 2131364091);
                    if (seeBookPageText != null) {
                        missingId = 2131364263;
                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131364263);
                        if (titleText != null) {
                            // The cast requires the inflated layout's root to be a LinearLayout;
                            // any other root type throws ClassCastException.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new OutsideSubscriptionBinding(root, buyText, dividerTop, dividerBottom,
                                    seeBookPageText, titleText);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            ThemeResourceProvider themeProvider = ThemeManager.getCurrentTheme();
                            root.setBackground(themeProvider.getBackgroundDrawable(requireContext()));


                            // Both colors are read once; primaryColor is shared by the three texts
                            // and dividerColor by both dividers.
                            int primaryColor = themeProvider.getPrimaryTextColor(requireContext());
                            int dividerColor = themeProvider.getDividerColor(requireContext());

                            OutsideSubscriptionBinding binding =this.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.titleText.setTextColor(primaryColor);
                            binding =this.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.seeBookPageText.setTextColor(primaryColor);
                            binding =this.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.buyText.setTextColor(primaryColor);
                            binding =this.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.dividerTop.setBackgroundColor(dividerColor);
                            binding =this.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.dividerBottom.setBackgroundColor(dividerColor);

                            binding =this.binding;
                            Intrinsics.checkNotNull(binding);
                            // Both listeners pass this sheet to static helpers that read the
                            // callback fields at tap time, so a callback set after onCreateView is
                            // still used.
                            binding.seeBookPageText.setOnClickListener((clickedView) -> OutsideSubscriptionBottomSheet.onSeeBookPageClicked(this,clickedView));
                            binding =this.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.buyText.setOnClickListener((clickedView) -> OutsideSubscriptionBottomSheet.onBuyBookClicked(this,clickedView));

                            return root;
                        }
                    }
                }
            }
        }
        // Turns the numeric id of the first missing child into its resource name for the error
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be released while the fragment lives on; the
        // next onCreateView builds a new one.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Expansion waits for layout because the sheet container and its size are ready only then;
        // the listener stays registered, so expandBottomSheet runs again after each later global
        // layout.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> expandBottomSheet(this));
    }

    /**
     * dismissAllowingStateLoss avoids an exception when the tap comes after the state was saved;
     * the callback runs only after dismissal, and a null callback means the tap only closes the
     * sheet.
     */
    private static final void onSeeBookPageClicked(OutsideSubscriptionBottomSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.dismissAllowingStateLoss();
        Function0 function0 = sheet.onSeeBookPageClick;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Same order as onSeeBookPageClicked: dismiss first, then run the buy callback if one is set.
     */
    private static final void onBuyBookClicked(OutsideSubscriptionBottomSheet sheet, View view) {
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        sheet.dismissAllowingStateLoss();
        Function0 function0 = sheet.onBuyBookClick;
        if (function0 != null) {
            function0.invoke();
        }
    }

    // Opens the sheet fully once the layout is done
    private static final void expandBottomSheet(OutsideSubscriptionBottomSheet sheet){
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Dialog dialog = sheet.getDialog();
        AppCompatDialog bottomSheetDialog = null;
        // A missing dialog or any other dialog type leaves bottomSheetDialog null, and the method
        // returns without expanding.
        if (dialog instanceof BottomSheetDialog)
            bottomSheetDialog = (BottomSheetDialog)dialog;
        if (bottomSheetDialog == null) return;
        // design_bottom_sheet is the Material container view that carries the BottomSheetBehavior;
        // if it is absent the method returns.
        View findViewById =bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        if (findViewById == null) return;
        BottomSheetBehavior.from(findViewById).setState(3);
    }
}
