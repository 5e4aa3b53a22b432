package ir.zennetro.mybook.dialogfragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.disposables.CompositeDisposable;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.profile.ProfileEditor;
import unnamed.CheckInResultCallback;
import unnamed.ProfileEditRequest;
import unnamed.ProfileEditResponse;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;

/** Sheet that changes the account's username (the name shown beside comments and quotes). */
@AndroidEntryPoint
public class ChangeUsernameDialogFragment extends Hilt_ChangeUsernameDialogFragment {
    private static final String ARG_NAME = "ARG_NAME";

    /** Injected (ChangeUsernameDialogFragment_MembersInjector). */
    public PrivazoAppRepository repository;
    public EventFlowBus eventFlowBus;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private View root;
    private TextView title;
    private TextView message;
    private EditText input;
    private Button save;
    private ProgressBar progress;

    /** The current name to prefill (call before show()). */
    public void setBundleArguments(String currentName) {
        Bundle args = new Bundle();
        args.putString(ARG_NAME, currentName);
        setArguments(args);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        root = inflater.inflate(R.layout.sheet_contact_edit, container, false);
        title = root.findViewById(R.id.contact_edit_title);
        message = root.findViewById(R.id.contact_edit_message);
        input = root.findViewById(R.id.contact_edit_input);
        save = root.findViewById(R.id.contact_edit_primary);
        progress = root.findViewById(R.id.contact_edit_progress);
        title.setText(R.string.username_title);
        message.setText(R.string.username_message);
        input.setHint(R.string.username_title);
        Bundle args = getArguments();
        if (args != null) {
            input.setText(args.getString(ARG_NAME));
        }
        save.setText(R.string.username_save);
        save.setOnClickListener(v -> submit());
        return root;
    }

    private void submit() {
        String name = input.getText() == null ? "" : input.getText().toString().trim();
        if (name.isEmpty()) {
            ToastHelper.INSTANCE.showError(requireContext(), getString(R.string.username_empty));
            return;
        }
        ProfileEditor editor = new ProfileEditor(repository, repository.commonServiceProxy);
        ProfileEditRequest request = editor.request();
        request.nickname = name;
        setBusy(true);
        disposables.add(editor.run(ProfileEditor.Kind.NICKNAME, request, new CheckInResultCallback<ProfileEditResponse>() {
            @Override
            public void onResult(ProfileEditResponse result) {
                setBusy(false);
                if (isAdded()) {
                    ToastHelper.INSTANCE.showSuccess(requireContext(), getString(R.string.contact_edit_saved));
                    dismissAllowingStateLoss();
                }
            }

            @Override
            public void onError(String error) {
                setBusy(false);
                if (isAdded()) {
                    ToastHelper.INSTANCE.showError(requireContext(),
                            TextUtils.isEmpty(error) ? getString(R.string.network_error_message) : error);
                }
            }
        }));
    }

    private void setBusy(boolean busy) {
        if (root == null) {
            return;
        }
        save.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
        progress.setVisibility(busy ? View.VISIBLE : View.GONE);
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        if (root == null) {
            return;
        }
        title.setTextColor(theme.getPrimaryTextColor(requireContext()));
        message.setTextColor(theme.getSecondaryTextColor(requireContext()));
        input.setTextColor(theme.getPrimaryTextColor(requireContext()));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
