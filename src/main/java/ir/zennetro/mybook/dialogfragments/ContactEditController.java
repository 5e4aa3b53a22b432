package ir.zennetro.mybook.dialogfragments;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import io.reactivex.disposables.CompositeDisposable;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.profile.ProfileEditor;
import unnamed.CheckInResultCallback;
import unnamed.NumberFormatter;
import unnamed.ProfileEditRequest;
import unnamed.ProfileEditResponse;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;
import unnamed.UserInfo;

/**
 * The e-mail / phone sheet of the account screen (shared by AddEmailDialogFragment and
 * AddPhoneDialogFragment). With a contact on the account it shows it with "change" and "remove";
 * "change" (or no contact) asks for the new one, sends a one-time code to it, and the code confirms
 * it. A removal keeps the account signable (the server refuses to remove the last contact).
 */
final class ContactEditController {
    private final DialogFragment host;
    private final boolean email;
    private final PrivazoAppRepository repository;
    private final EventFlowBus eventFlowBus;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private View root;
    private TextView title;
    private TextView message;
    private EditText input;
    private EditText code;
    private TextView resend;
    private Button primary;
    private Button secondary;
    private ProgressBar progress;
    private String pendingContact;

    ContactEditController(DialogFragment host, boolean email, PrivazoAppRepository repository, EventFlowBus eventFlowBus) {
        this.host = host;
        this.email = email;
        this.repository = repository;
        this.eventFlowBus = eventFlowBus;
    }

    View create(LayoutInflater inflater, ViewGroup container) {
        root = inflater.inflate(R.layout.sheet_contact_edit, container, false);
        title = root.findViewById(R.id.contact_edit_title);
        message = root.findViewById(R.id.contact_edit_message);
        input = root.findViewById(R.id.contact_edit_input);
        code = root.findViewById(R.id.contact_edit_code);
        resend = root.findViewById(R.id.contact_edit_resend);
        primary = root.findViewById(R.id.contact_edit_primary);
        secondary = root.findViewById(R.id.contact_edit_secondary);
        progress = root.findViewById(R.id.contact_edit_progress);
        title.setText(email ? R.string.contact_edit_email_title : R.string.contact_edit_phone_title);
        input.setHint(email ? R.string.contact_edit_email_hint : R.string.contact_edit_phone_hint);
        input.setInputType(email ? InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_PHONE);
        resend.setOnClickListener(v -> sendCode(pendingContact));
        String current = currentContact();
        if (TextUtils.isEmpty(current)) {
            showEnterStep();
        } else {
            showCurrentStep(current);
        }
        return root;
    }

    private String currentContact() {
        UserInfo user = repository.commonServiceProxy.getAccount();
        if (user == null) {
            return null;
        }
        return email ? user.email : user.phone;
    }

    private void showCurrentStep(String current) {
        message.setText(host.getString(R.string.contact_edit_current, email ? current : NumberFormatter.format(current)));
        input.setVisibility(View.GONE);
        code.setVisibility(View.GONE);
        resend.setVisibility(View.GONE);
        primary.setText(R.string.contact_edit_change);
        primary.setOnClickListener(v -> showEnterStep());
        secondary.setVisibility(View.VISIBLE);
        secondary.setText(R.string.contact_edit_remove);
        secondary.setOnClickListener(v -> remove());
    }

    private void showEnterStep() {
        message.setText(email ? R.string.contact_edit_email_add : R.string.contact_edit_phone_add);
        input.setVisibility(View.VISIBLE);
        input.setEnabled(true);
        code.setVisibility(View.GONE);
        resend.setVisibility(View.GONE);
        secondary.setVisibility(View.GONE);
        primary.setText(R.string.contact_edit_send_code);
        primary.setOnClickListener(v -> sendCode(input.getText() == null ? "" : input.getText().toString().trim()));
    }

    private void showCodeStep(String contact) {
        pendingContact = contact;
        message.setText(host.getString(R.string.contact_edit_code_sent, contact));
        input.setEnabled(false);
        code.setVisibility(View.VISIBLE);
        code.setText("");
        code.requestFocus();
        resend.setVisibility(View.VISIBLE);
        primary.setText(R.string.contact_edit_confirm);
        primary.setOnClickListener(v -> verify());
    }

    private void sendCode(String contact) {
        if (TextUtils.isEmpty(contact)) {
            return;
        }
        ProfileEditor editor = new ProfileEditor(repository, repository.commonServiceProxy);
        ProfileEditRequest request = editor.request();
        if (email) {
            request.email = contact;
        } else {
            request.phone = contact;
        }
        setBusy(true);
        disposables.add(editor.run(email ? ProfileEditor.Kind.EMAIL_CODE : ProfileEditor.Kind.PHONE_CODE, request,
                callback(result -> showCodeStep(contact))));
    }

    private void verify() {
        String typed = code.getText() == null ? "" : code.getText().toString().trim();
        if (typed.isEmpty()) {
            return;
        }
        ProfileEditor editor = new ProfileEditor(repository, repository.commonServiceProxy);
        ProfileEditRequest request = editor.request();
        if (email) {
            request.email = pendingContact;
        } else {
            request.phone = pendingContact;
        }
        request.code = typed;
        setBusy(true);
        disposables.add(editor.run(email ? ProfileEditor.Kind.EMAIL_VERIFY : ProfileEditor.Kind.PHONE_VERIFY, request,
                callback(result -> finish(R.string.contact_edit_saved))));
    }

    private void remove() {
        ProfileEditor editor = new ProfileEditor(repository, repository.commonServiceProxy);
        setBusy(true);
        disposables.add(editor.run(email ? ProfileEditor.Kind.EMAIL_REMOVE : ProfileEditor.Kind.PHONE_REMOVE, editor.request(),
                callback(result -> finish(R.string.contact_edit_removed))));
    }

    private void finish(int messageRes) {
        if (host.isAdded()) {
            ToastHelper.INSTANCE.showSuccess(host.requireContext(), host.getString(messageRes));
            host.dismissAllowingStateLoss();
        }
    }

    private CheckInResultCallback<ProfileEditResponse> callback(java.util.function.Consumer<ProfileEditResponse> onDone) {
        return new CheckInResultCallback<ProfileEditResponse>() {
            @Override
            public void onResult(ProfileEditResponse result) {
                setBusy(false);
                if (host.isAdded()) {
                    onDone.accept(result);
                }
            }

            @Override
            public void onError(String error) {
                setBusy(false);
                if (host.isAdded()) {
                    ToastHelper.INSTANCE.showError(host.requireContext(),
                            TextUtils.isEmpty(error) ? host.getString(R.string.network_error_message) : error);
                }
            }
        };
    }

    private void setBusy(boolean busy) {
        if (root == null) {
            return;
        }
        primary.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
        progress.setVisibility(busy ? View.VISIBLE : View.GONE);
        secondary.setEnabled(!busy);
    }

    void syncTheme(ThemeResourceProvider theme) {
        if (root == null) {
            return;
        }
        title.setTextColor(theme.getPrimaryTextColor(host.requireContext()));
        message.setTextColor(theme.getSecondaryTextColor(host.requireContext()));
        input.setTextColor(theme.getPrimaryTextColor(host.requireContext()));
        code.setTextColor(theme.getPrimaryTextColor(host.requireContext()));
    }

    void dispose() {
        disposables.clear();
    }
}
