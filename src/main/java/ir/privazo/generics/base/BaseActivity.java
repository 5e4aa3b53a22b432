/*
 * Builds a Google sign-in client in onCreate when Play Services report success, and subscribes to
 * login events on the event bus for as long as the activity lives. The Play Services result code
 * is cached in a field: every availability check refreshes it, and resolvePlayServicesError reads
 * it later to launch the resolution intent. The message dialog and the progress dialog are kept in
 * fields, so the static click helpers and finishProgress dismiss the same instance that was shown.
 * The login subscription job started in onCreate is cancelled in onDestroy.
 */
package ir.privazo.generics.base;

import ir.zennetro.mybook.R;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import unnamed.BaseViewModel;
import unnamed.ButtonClickListener;
import unnamed.ButtonDialogBinding;
import unnamed.CancelCallback;
import unnamed.DialogCancelListener;
import unnamed.DeferredActionRunnable;
import unnamed.ErrorLogger;
import unnamed.LoginEvent;
import unnamed.MessageDialogBinding;
import unnamed.ProgressHost;
import unnamed.RowLoadingBinding;
import unnamed.ThemeManager;
import unnamed.ThemeResourceProvider;

/**
 * Base of the register and comments activities: the view model (initViewModel, made on first
 * use), Google sign-in (built when Play Services are available), the Play Services error dialog,
 * a message dialog and a blocking progress dialog.
 */
public abstract class BaseActivity extends AppCompatActivity implements ProgressHost {
    public static final String TAG = "BaseActivity";
    /**
     * Values written under the GCM_MESSAGE_STATUS preference key by the Play Services dialog's
     * check box: 2 when checked, 1 when unchecked.
     */
    public static final int DIALOG_SHOW_CHECK_BOX = 1;
    public static final int DIALOG_NEVER_SHOW = 2;
    public static final String GCM_MESSAGE_STATUS = "GCM_MESSAGE_STATUS";
    /**
     * Stays null when Play Services were unavailable in onCreate, so code must test the field
     * directly rather than call getMGoogleSignInClient, which throws on null.
     */
    public GoogleSignInClient mGoogleSignInClient;
    private RowLoadingBinding rowLoadingBinding;
    /**
     * Created once by the first startProgress call and reused afterwards; null until then, which
     * finishProgress tolerates.
     */
    private Dialog progressDialog;
    /**
     * Overwritten by every six-argument showDialog call, so the dismiss helpers act on the most
     * recently built message dialog.
     */
    private Dialog messageDialog;
    private BaseViewModel viewModel;
    @Inject
    public EventFlowBus eventFlowBus;
    private Job generalLoginEventJob;
    private Dialog customDialog;
    /**
     * Last result of isGooglePlayServicesAvailable; written by onCreate and by both availability
     * checks, and read by resolvePlayServicesError.
     */
    private int googlePlayServicesResultCode;

    public void showDialog(String s, View view, String s1, boolean z, View.OnClickListener listener) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A result of 0 equals ConnectionResult.SUCCESS; any other code skips building the sign-in
        // client.
        this.googlePlayServicesResultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (this.googlePlayServicesResultCode == 0) {
            // Requests an ID token for the server client id plus the email and profile scopes, so
            // a sign-in yields a token the backend can verify.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getResources().getString(R.string.server_client_id))
                    .requestScopes(new Scope("email"), new Scope("profile"))
                    .build();
            Intrinsics.checkNotNullExpressionValue(gso, "build(...)");
            GoogleSignInClient client = GoogleSignIn.getClient(this, gso);
            Intrinsics.checkNotNullExpressionValue(client, "getClient(...)");
            setMGoogleSignInClient(client);
        }
        // The injected bus must be set by this point, or getEventFlowBus throws. The returned Job
        // is kept so onDestroy can cancel the subscription.
        generalLoginEventJob = this.getEventFlowBus().<LoginEvent>builderFor(LoginEvent.class)
                .build(event -> {
                    onGeneralLoginEvent(event);
                    return Unit.INSTANCE;
                });
    }

    /** A login happened somewhere in the app while this activity lives; subclasses may react. */
    protected void onGeneralLoginEvent(LoginEvent event) {
    }

    /**
     * Lazy creation: initViewModel runs on the first call and its result is reused. If it returns
     * null, the next call runs it again.
     */
    public final BaseViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = initViewModel();
        }
        return viewModel;
    }

    abstract public BaseViewModel initViewModel();

    public abstract void syncTheme(ThemeResourceProvider theme);

    public boolean isActivityDestroyed() {
        return isDestroyed();
    }

    /**
     * Re-queries Play Services on every call rather than trusting the cached code, and stores the
     * fresh code for resolvePlayServicesError. The dialog is built only when the check fails and
     * displayErrorMessage is true; the return value is the availability either way.
     */
    public final boolean isGooglePlayServiceAvailable(boolean displayErrorMessage) {
        String message;
        String title;
        String pButton;

        this.googlePlayServicesResultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        boolean isPlayServiceAvailable = this.googlePlayServicesResultCode == ConnectionResult.SUCCESS;
        if (!isPlayServiceAvailable && displayErrorMessage) {
            title = getString(R.string.google_services_unavailable_title);
            message = getString(R.string.google_services_unavailable_desc);
            pButton = getString(R.string.google_services_unavailable_button);
            // Built before the dialog so the action button can run it right after dismissing.
            DeferredActionRunnable resolveAction = new DeferredActionRunnable(this, 8);
            // Building a Dialog on a destroyed activity would fail, so the whole dialog path is
            // skipped then and only the boolean is returned.
            if (!isActivityDestroyed()) {
                BaseViewModel viewModel = getViewModel();
                viewModel.store.preferences.getInt("GCM_MESSAGE_STATUS", 0);
                // Remember that the Play Services error dialog has been shown
                getViewModel().store.putInt(1, "GCM_MESSAGE_STATUS");
                LayoutInflater inflater = getLayoutInflater();
                ButtonDialogBinding dialogBinding = ButtonDialogBinding.inflate(inflater);
                Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
                ThemeResourceProvider themeResourceProvider = ThemeManager.getCurrentTheme();
                Drawable backgroundDrawable = themeResourceProvider.getBackgroundDrawable(this);
                dialogBinding.container.setBackground(backgroundDrawable);
                dialogBinding.txtTitle.setTextColor(themeResourceProvider.getPrimaryTextColor(this));
                dialogBinding.txtMessage.setTextColor(themeResourceProvider.getSecondaryTextColor(this));
                dialogBinding.checkBox.setTextColor(themeResourceProvider.getPrimaryTextColor(this));
                dialogBinding.txtMessage.setText(message);
                dialogBinding.txtTitle.setText(title);
                dialogBinding.btnAction.setText(pButton);
                // The check box is hidden but still occupies its space in the layout.
                dialogBinding.checkBox.setVisibility(View.INVISIBLE);
                Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                dialog.setCancelable(true);
                dialog.setContentView(dialogBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Checking the box stores DIALOG_NEVER_SHOW, unchecking DIALOG_SHOW_CHECK_BOX.
                dialogBinding.checkBox.setOnCheckedChangeListener((box, checked) -> getViewModel().store
                        .putInt(checked ? DIALOG_NEVER_SHOW : DIALOG_SHOW_CHECK_BOX, GCM_MESSAGE_STATUS));
                // The dialog is dismissed first, then the deferred action runs.
                dialogBinding.btnAction.setOnClickListener(v -> {
                    dialog.dismiss();
                    resolveAction.run();
                });
                dialogBinding.btnClose.setOnClickListener(v -> dialog.dismiss());
                // Showing a dialog while the activity is finishing can leak its window, so it is
                // only shown on a live activity.
                if (!isFinishing()) {
                    dialog.show();
                }
            }
        }
        return isPlayServiceAvailable;
    }

    /**
     * Static, taking the activity explicitly, so a helper object can call it. It acts on the
     * result code stored by the last availability check, not a fresh one. Only user-resolvable
     * codes get a resolution PendingIntent, which is sent with request code 0. A null intent or a
     * cancelled one is logged and swallowed, so the caller sees no exception.
     */
    public static void resolvePlayServicesError(BaseActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        try {
            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            Intrinsics.checkNotNullExpressionValue(googleAPI, "getInstance(...)");
            if (googleAPI.isUserResolvableError(this$0.googlePlayServicesResultCode)) {
                PendingIntent errorResolutionPendingIntent = googleAPI.getErrorResolutionPendingIntent(this$0, this$0.googlePlayServicesResultCode, 0);
                Intrinsics.checkNotNull(errorResolutionPendingIntent);
                errorResolutionPendingIntent.send();
            }
        } catch (NullPointerException e) {
            ErrorLogger.logException(e);
        } catch (PendingIntent.CanceledException e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Returns false when Play Services are not at SUCCESS, when the com.google.android.gms package
     * is not installed, or when it reports no version name. Otherwise the result depends on the
     * installed version being strictly above 10.2.0.
     */
    public boolean isSmsRetrieverApiAvailable() {
        this.googlePlayServicesResultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        boolean isPlayService = this.googlePlayServicesResultCode == ConnectionResult.SUCCESS;
        if (!isPlayService) {
            return false;
        }
        try {
            String str = getPackageManager().getPackageInfo("com.google.android.gms", 0).versionName;
            if (str != null) {
                // Numeric comparison of the leading dotted version, strictly greater. "10.2.0"
                // itself gives false and "10.2.1" gives true.
                return isVersionAbove(str, 10, 2, 0);
            }
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Compares component by component with each target number; the first differing component
     * decides. Missing components count as 0, so "10.2" against 10,2,0 compares 10, 2 and then 0
     * with 0, and returns false. Equal versions also return false.
     */
    private static boolean isVersionAbove(String version, int... target) {
        // Keeps only the text before the first space, "(" or "-", then splits it on dots. For
        // example, "12.8.74 (040700-123)" becomes ["12", "8", "74"], and 12 > 10 gives true at the
        // first component.
        String[] parts = version.trim().split("[ (\\-]", 2)[0].split("\\.");
        for (int i = 0; i < target.length; i++) {
            int part = 0;
            if (i < parts.length) {
                // Drops everything from the first non-digit on: "3beta" becomes "3", and a
                // component starting with a letter becomes empty and is read as 0.
                String digits = parts[i].replaceAll("\\D.*", "");
                part = digits.isEmpty() ? 0 : Integer.parseInt(digits);
            }
            if (part != target[i]) {
                return part > target[i];
            }
        }
        return false;
    }

    /**
     * Reads the field directly because getMGoogleSignInClient throws when no client was built.
     * Sign-out is a no-op when Play Services were unavailable at creation.
     */
    public final void logOutGoogle() {
        if (this.mGoogleSignInClient != null) {
            this.getMGoogleSignInClient().signOut();
        }
    }

    /**
     * checkAnswer is applied as the Gravity value of the body text. A null title hides the title
     * view, a null body leaves the inflated body untouched, and null button text falls back to
     * dialog_ok. The body string is parsed as HTML.
     */
    public void showDialog(String message, String body, String clickButtonText, int checkAnswer, boolean cancelable, View.OnClickListener listener) {
        LayoutInflater inflater = LayoutInflater.from(this);
        MessageDialogBinding dialogBinding = MessageDialogBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(...)");
        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(cancelable);
        dialog.setContentView(dialogBinding.getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Stored before the listeners are wired so the button and background handlers dismiss this
        // dialog through the field.
        messageDialog = dialog;
        ThemeResourceProvider themeResourceProvider = ThemeManager.getCurrentTheme();
        dialogBinding.msgDialogTitle.setTextColor(themeResourceProvider.getPrimaryTextColor(this));
        dialogBinding.msgDialogBody.setTextColor(themeResourceProvider.getSecondaryTextColor(this));
        Drawable successBGColorDrawable = themeResourceProvider.getButtonBackground(this);
        dialogBinding.msgDialogButton.setBackground(successBGColorDrawable);
        dialogBinding.msgDialogContainer.setBackground(themeResourceProvider
                .getBackgroundDrawable(this));
        if (message != null) {
            dialogBinding.msgDialogTitle.setText(message);
        } else {
            Intrinsics.checkNotNullExpressionValue(dialogBinding.msgDialogTitle, "msgDialogTitle");
            dialogBinding.msgDialogTitle.setVisibility(View.GONE);
        }
        if (body != null) {
            dialogBinding.msgDialogBody.setHtmlText(Html.fromHtml(body));
            dialogBinding.msgDialogBody.setGravity(checkAnswer);
        }
        if (clickButtonText != null) {
            dialogBinding.msgDialogButton.setText(clickButtonText);
        } else if (this.getResources() != null) {
            dialogBinding.msgDialogButton.setText(this.getResources().getString(R.string.dialog_ok));
        }
        // The button click goes through onMessageDialogButtonClick, which dismisses the stored
        // dialog and then forwards the click to the caller's listener, if any.
        dialogBinding.msgDialogButton.setOnClickListener(new ButtonClickListener(this, listener, 0, dialogBinding));
        if (cancelable) {
            // Tapping outside the card dismisses the dialog only when cancelable; a non-cancelable
            // dialog can then be closed only through its button.
            dialogBinding.msgDialogBackground.setOnClickListener(v -> dismissMessageDialog(this));
        }
        if (!isFinishing()) {
            Dialog dialog3 = messageDialog;
            if (dialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageDialog");
                throw null;
            } else {
                dialog3.show();
                return;
            }
        }
    }


    public final EventFlowBus getEventFlowBus() {
        EventFlowBus eventFlowBus = this.eventFlowBus;
        if (eventFlowBus != null) {
            return eventFlowBus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventFlowBus");
        throw null;
    }

    public final void setEventFlowBus(EventFlowBus eventFlowBus) {
        Intrinsics.checkNotNullParameter(eventFlowBus, "<set-?>");
        this.eventFlowBus = eventFlowBus;
    }

    /**
     * Dismisses before calling the listener, so a listener that opens another message dialog
     * replaces the field without that new dialog being dismissed. A null listener just closes the
     * dialog.
     */
    public static void onMessageDialogButtonClick(BaseActivity this$0, View.OnClickListener onClickListener, MessageDialogBinding dialogBinding) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog dialog = this$0.messageDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageDialog");
            throw null;
        } else {
            dialog.dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(dialogBinding.msgDialogButton);
            }
        }
    }

    /**
     * Throws if no six-argument showDialog call has built a message dialog yet.
     */
    public static void dismissMessageDialog(BaseActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Dialog dialog = this$0.messageDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageDialog");
            throw null;
        }
        dialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Job generalLoginEventJob = this.generalLoginEventJob;
        if (generalLoginEventJob != null) {
            // Stops delivery of login events to this destroyed activity. The job is null only if
            // onCreate did not reach the subscription.
            generalLoginEventJob.cancel(null);
        }
    }

    public final GoogleSignInClient getMGoogleSignInClient() {
        GoogleSignInClient googleSignInClient = this.mGoogleSignInClient;
        if (googleSignInClient != null) {
            return googleSignInClient;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mGoogleSignInClient");
        throw null;
    }

    public final void setMGoogleSignInClient(GoogleSignInClient googleSignInClient) {
        Intrinsics.checkNotNullParameter(googleSignInClient, "<set-?>");
        this.mGoogleSignInClient = googleSignInClient;
    }

    @Override
    public void stopProgress() {
        finishProgress();
    }

    /**
     * Does nothing on a destroyed activity or before any startProgress call; otherwise it
     * dismisses the shared progress dialog, which startProgress can show again.
     */
    public void finishProgress() {
        if (isActivityDestroyed()) {
            return;
        }
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void startProgress(boolean cancelable, String message, CancelCallback onCancelListener) {
        Intrinsics.checkNotNullParameter(onCancelListener, "onCancel");
        if (isActivityDestroyed()) {
            return;
        }
        // First call only: inflates the loading layout and wraps it in a dimmed full-screen
        // dialog. Later calls reuse both, so only the text and the cancel listener change.
        if (rowLoadingBinding == null) {
            LayoutInflater inflater = getLayoutInflater();
            RowLoadingBinding binding = RowLoadingBinding.inflate(inflater);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            rowLoadingBinding = binding;
            Dialog dialog = new Dialog(this, R.style.ProgressDialogTheme);
            dialog.requestWindowFeature(1);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.dim_background));
            }
            RowLoadingBinding viewDataBinding = rowLoadingBinding;
            if (viewDataBinding != null) {
                dialog.setContentView(viewDataBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                progressDialog = dialog;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rowLoadingBinding");
                throw null;
            }
        }
        // A null or empty message hides the text line, so a call without text after one with text
        // does not leave the old message visible.
        if (message == null || message.length() == 0) {
            RowLoadingBinding viewDataBinding2 = rowLoadingBinding;
            if (viewDataBinding2 != null) {
                View textView = viewDataBinding2.txtProgressText;
                Intrinsics.checkNotNullExpressionValue(textView, "txtProgressText");
                textView.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rowLoadingBinding");
                throw null;
            }
        } else {
            RowLoadingBinding viewDataBinding3 = rowLoadingBinding;
            if (viewDataBinding3 != null) {
                View textView2 = viewDataBinding3.txtProgressText;
                Intrinsics.checkNotNullExpressionValue(textView2, "txtProgressText");
                textView2.setVisibility(View.VISIBLE);
                RowLoadingBinding viewDataBinding4 = rowLoadingBinding;
                if (viewDataBinding4 != null) {
                    viewDataBinding4.txtProgressText.setText(message);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rowLoadingBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rowLoadingBinding");
                throw null;
            }
        }
        Dialog dialog2 = progressDialog;
        if (dialog2 != null) {
            // Replaced on every call, so only the latest caller's cancelable flag and callback
            // apply when the dialog is cancelled.
            dialog2.setOnCancelListener(new DialogCancelListener(cancelable, onCancelListener));
        }
        // Not shown while finishing; showing an already visible dialog again just keeps it up.
        if (!isFinishing()) {
            Dialog dialog3 = progressDialog;
            if (dialog3 != null) {
                dialog3.show();
            }
        }
    }
}
