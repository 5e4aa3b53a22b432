/*
 * Shows a dialog offering to extend a subscription: a message and, unless no extension title was
 * supplied, a button labeled with that title. The arguments stored by setBundleArguments are read
 * in onCreateDialog, and the header and content view hooks build the bindings that init and
 * syncTheme fill. A button click either dismisses the dialog, when no listener is set, or shows
 * loading and hands the dialog to the listener, which may later call finishProgress to restore the
 * button.
 */
package ir.zennetro.mybook.dialogfragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

import unnamed.NumberFormatter;
import unnamed.FrameLayoutBinding;
import unnamed.ExtensionBinding;
import unnamed.ExtensionListener;
import unnamed.ThemeResourceProvider;
import unnamed.ViewClickListener;

@AndroidEntryPoint
public class UserExtensionDialog extends Hilt_UserExtensionDialog {
    private static final String BUNDLE_SUBSCRIPTION_MESSAGE = "BUNDLE_SUBSCRIPTION_MESSAGE" ;
    private static final String BUNDLE_SUBSCRIPTION_EXTENDED_TITLE = "BUNDLE_SUBSCRIPTION_EXTENDED_TITLE" ;
    private String subscription_message ;
    private String subscription_extended_title ;
    private FrameLayoutBinding headerBinding ;
    private ExtensionBinding extensionBinding ;
    private ExtensionListener listener ;
    /**
     * True only when arguments exist but carry no extended title; then the header shows other text
     * and the button is hidden.
     */
    private boolean dailySubscription = false ;

    /**
     * Reads headerBinding as well as extensionBinding, so the header view must already be created
     * when onCreateContentView calls this. Both branches set the same header color and size; only
     * the header text and the button differ.
     */
    private void init(){
        extensionBinding.button.setLoading(true);

        extensionBinding.textView.setText(NumberFormatter.format(subscription_message));
        extensionBinding.textView.setTextColor(getActivity().getResources().getColor(2131100661));
        onClick();
        if(dailySubscription){
            headerBinding.textView.setText(getActivity().getString(2131952045));
            headerBinding.textView.setTextColor(getActivity().getResources().getColor(2131100362));
            headerBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(2131166821));
            extensionBinding.button.setVisibility(View.GONE);
        }else{
            headerBinding.textView.setText(getActivity().getString(2131953195));
            headerBinding.textView.setTextColor(getActivity().getResources().getColor(2131100362));
            headerBinding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(2131166821));
            extensionBinding.button.setText(NumberFormatter.format(subscription_extended_title));
        }


    }

    /**
     * For example, setBundleArguments("msg", null) gives dailySubscription true, and two non-null
     * values give false. With no arguments at all, the method returns early, both strings stay
     * null and dailySubscription stays false.
     */
    public void deserializeBundle() {
        Bundle bundle = getArguments();
        if (bundle == null)
            return;
        subscription_message = bundle.getString(BUNDLE_SUBSCRIPTION_MESSAGE);
        subscription_extended_title = bundle.getString(BUNDLE_SUBSCRIPTION_EXTENDED_TITLE);
        if(subscription_extended_title == null){
            dailySubscription = true ;
        }
    }

    /**
     * Undoes startProgress on the button. The listener receives this dialog in onExtend and can
     * call it once its work ends.
     */
    public void finishProgress() {
        extensionBinding.button.showContent();
    }

    public void onClick() {
        extensionBinding.button.setOnClickListener(new ViewClickListener(this, 0));

    }

    /** The extend button: progress on the button, then the listener extends the subscription. */
    public static void handleButtonClick(UserExtensionDialog dialog, View view) {
        dialog.onClickAction(view);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Of the three children looked up, only the button and the text view are kept; the
        // LinearLayout is only checked for presence. missingId names the first child found absent.
        View rootView = inflater.inflate(2131558713, container, false);
        int missingId = 2131362131;
        ButtonWithLoading button = (ButtonWithLoading) ViewBindings.findChildViewById(rootView, 2131362131);
        if (button != null) {
            FrameLayout root = (FrameLayout) rootView;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362786) != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131364653);
                if (textView != null) {
                    extensionBinding = new ExtensionBinding(root, button, textView);
                    // Forces full width and wrapped height on the content root, replacing whatever
                    // the inflated params held.
                    extensionBinding.root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    init();
                    return extensionBinding.root;
                }
                missingId = 2131364653;
            } else {
                missingId = 2131362786;
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read again on every dialog creation, including after recreation, before
        // the base class builds the dialog.
        deserializeBundle();
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateHeaderView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Four children are checked, but only the text view and the frame are kept. The frame is
        // made INVISIBLE, so it still takes up its space, and the text view is shown.
        View rootView = inflater.inflate(2131558815, container, false);
        int missingId = 2131363060;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363060);
        if (textView != null) {
            missingId = 2131363474;
            ConstraintLayout frame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131363474);
            if (frame != null) {
                missingId = 2131363536;
                if ((ImageView) ViewBindings.findChildViewById(rootView, 2131363536) != null) {
                    missingId = 2131363539;
                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131363539) != null) {
                        headerBinding = new FrameLayoutBinding((FrameLayout) rootView, textView, frame);
                        headerBinding.frame.setVisibility(View.INVISIBLE);
                        headerBinding.textView.setVisibility(View.VISIBLE);
                        return headerBinding.root;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }



    /**
     * The strings are stored with putSerializable but read back with getString, which works
     * because the stored values are Strings. Passing a null extendedTitle is what selects the
     * daily layout.
     */
    public void setBundleArguments(String message, String extendedTitle) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_SUBSCRIPTION_MESSAGE, message);
        bundle.putSerializable(BUNDLE_SUBSCRIPTION_EXTENDED_TITLE, extendedTitle);
        setArguments(bundle);
    }

    public void setListener(ExtensionListener ExtensionListener) {
        this.listener = ExtensionListener;
    }

    public void startProgress() {
        extensionBinding.button.showLoading();
    }

    @Override
    public void syncTheme(ThemeResourceProvider themeResourceProvider) {
        headerBinding.textView.setTextColor(themeResourceProvider.getTitleTextColor(getActivity()));
        extensionBinding.textView.setTextColor(themeResourceProvider.getSecondaryTextColor(getActivity()));
    }

    /**
     * With no listener the dialog just closes, using dismissAllowingStateLoss so it does not fail
     * after state is saved. Otherwise the button shows loading before onExtend is called, and the
     * dialog stays open.
     */
    private void onClickAction(View v) {
        if (listener == null) {
            dismissAllowingStateLoss();
            return;
        }
        startProgress();
        listener.onExtend(this);
    }
}
