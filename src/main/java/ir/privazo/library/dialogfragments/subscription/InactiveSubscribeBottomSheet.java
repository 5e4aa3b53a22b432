/*
 * Shows a bottom sheet saying the user's subscription is inactive, with one action to extend it
 * and one to buy the book. onCreateView inflates the layout, checks that each required child
 * exists, builds the binding, applies theme colors and attaches click listeners. Those listeners
 * reach the private handlers through the public static dispatch methods. Each click dismisses the
 * sheet, then runs the callback the caller set, if any. After the view is created, a global-layout
 * listener sets the sheet's behavior state, and onDestroyView clears the binding.
 */
package ir.privazo.library.dialogfragments.subscription;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.views.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import unnamed.GlobalLayoutListener2;
import unnamed.InactiveSubscribeBinding;
import unnamed.SubscriptionClickListener;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

@AndroidEntryPoint
final public class InactiveSubscribeBottomSheet extends Hilt_InactiveSubscribeBottomSheet {
    private InactiveSubscribeBinding binding;
    /**
     * Both actions stay null until the setters are called; in that case a click only dismisses the
     * sheet.
     */
    private Function0 onExtendSubscriptionClick;
    private Function0 onBuyBookClick;

    // Entry points used by the listener classes.
    public static void dispatchLayoutReady(InactiveSubscribeBottomSheet sheet) {
        onLayoutReady(sheet);
    }

    public static void dispatchBuyClicked(InactiveSubscribeBottomSheet sheet, View view) {
        onBuyClicked(sheet, view);
    }

    public static void dispatchExtendClicked(InactiveSubscribeBottomSheet sheet, View view) {
        onExtendClicked(sheet, view);
    }

    private static final void onExtendClicked(InactiveSubscribeBottomSheet this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The sheet is dismissed whether or not an action is set. Allowing state loss lets the
        // dismiss succeed after the host has saved its state.
        this$0.dismissAllowingStateLoss();
        Function0 action = this$0.onExtendSubscriptionClick;
        if (action != null) {
            action.invoke();
        }

    }

    private static final void onBuyClicked(InactiveSubscribeBottomSheet this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Same order as the extend handler: dismiss first, then run the buy action if one is set.
        this$0.dismissAllowingStateLoss();
        if (this$0.onBuyBookClick != null) {
            this$0.onBuyBookClick.invoke();
        }
    }

    /**
     * Can run on every layout pass. It returns quietly when the dialog is not a
     * BottomSheetDialog or the sheet view is not found.
     */
    private static final void onLayoutReady(InactiveSubscribeBottomSheet this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog dia = this$0.getDialog();
        // Any dialog that is not a BottomSheetDialog, or a null dialog, ends here with no change.
        BottomSheetDialog dialog = dia instanceof BottomSheetDialog ? (BottomSheetDialog)dia : null;
        if (dialog == null) {
            return;
        }

        // Looks up the sheet container inside the dialog by a fixed resource id.
        View bottomSheet = dialog.findViewById(2131362526);
        if (bottomSheet == null) {
            return;
        }

        BottomSheetBehavior.from(bottomSheet).setState(3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, which is why it runs
        // in onCreate.
        this.setStyle(0, 2132017396);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        Window window = dialog.getWindow();
        if (window != null) {
            // Adds this window flag before the navigation bar color is set below.
            window.addFlags(Integer.MIN_VALUE);
        }

        Window navigationWindow = dialog.getWindow();
        if (navigationWindow != null) {
            // Gives the navigation bar the current theme's color.
            navigationWindow.setNavigationBarColor(ThemeManager.getCurrentTheme().getNavigationBarColor(this.requireContext()));
        }

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558463, container, false);
        // id always holds the child being looked up. If a child is missing, the exception names
        // that child: for example, if the buy button is found but the first divider is not, the
        // message names the divider's resource.
        int id = 2131362199;
        TextView buyButton = (TextView) ViewBindings.findChildViewById(view, 2131362199);
        if (buyButton != null) {
            id = 2131362554;
            View divider1 = ViewBindings.findChildViewById(view, 2131362554);
            if (divider1 != null) {
                id = 2131362555;
                View divider2 = ViewBindings.findChildViewById(view, 2131362555);
                if (divider2 != null) {
                    id = 2131362785;
                    TextView extendButton = (TextView) ViewBindings.findChildViewById(view, 2131362785);
                    if (extendButton != null) {
                        id = 2131364263;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131364263);
                        if (titleView != null) {
                            // Assumes the layout root is a LinearLayout; the cast throws if it is
                            // not.
                            LinearLayout root = (LinearLayout) view;
                            this.binding = new InactiveSubscribeBinding(root, buyButton, divider1, divider2, extendButton, titleView);
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            ThemeResourceProvider provider = ThemeManager.getCurrentTheme();
                            root.setBackground(provider.getSheetBackground(this.requireContext()));
                            int color = provider.getTextColor(this.requireContext());
                            int dividerColor = provider.getDividerColor(this.requireContext());
                            // The binding field is read again and null-checked before each use.
                            InactiveSubscribeBinding current = this.binding;
                            Intrinsics.checkNotNull(current);
                            current.titleView.setTextColor(color);
                            current = this.binding;
                            Intrinsics.checkNotNull(current);
                            current.extendButton.setTextColor(color);
                            current = this.binding;
                            Intrinsics.checkNotNull(current);
                            current.buyButton.setTextColor(color);
                            current = this.binding;
                            Intrinsics.checkNotNull(current);
                            current.divider1.setBackgroundColor(dividerColor);
                            current = this.binding;
                            Intrinsics.checkNotNull(current);
                            current.divider2.setBackgroundColor(dividerColor);
                            current = this.binding;
                            Intrinsics.checkNotNull(current);
                            current.extendButton.setOnClickListener(new SubscriptionClickListener(this, 0));
                            current = this.binding;
                            Intrinsics.checkNotNull(current);
                            current.buyButton.setOnClickListener(new SubscriptionClickListener(this, 1));
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops its references to the destroyed views; it stays null until
        // the next onCreateView.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A listener is added each time a view is created, so the behavior state is set once the
        // layout pass gives the dialog its sheet view.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener2(this, 2));
    }

    /**
     * The action lives only in this field and is not saved in the fragment's state, so a recreated
     * sheet has no action until it is set again.
     */
    public final void setOnExtendSubscriptionClick(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.onExtendSubscriptionClick = action;
    }

    public final void setOnBuyBookClick(Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.onBuyBookClick = action;
    }
}
