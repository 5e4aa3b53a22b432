package unnamed;

import android.view.View;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.fragments.RemoveEmailFragment;
import ir.zennetro.mybook.profile.ProfileEditor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The confirm button of RemoveEmailFragment's "remove e-mail?" dialog: removes the screen's e-mail
 * from the account (ProfileEditor, EMAIL_REMOVE) behind the activity's progress. On success the
 * screen closes; on failure it shows the server's message, or its own failure text.
 */
public final class RemoveEmailConfirmListener implements View.OnClickListener {
    private final RemoveEmailFragment fragment;

    public RemoveEmailConfirmListener(RemoveEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PrivazoAppRepository repository = FeatureFlags.repository;
        ProfileEditor editor = new ProfileEditor(repository, repository.commonServiceProxy);
        ProfileEditRequest request = editor.request();
        request.email = fragment.email;
        fragment.startProgress();
        editor.run(ProfileEditor.Kind.EMAIL_REMOVE, request, new Callback<ProfileEditResponse>() {
            @Override
            public void success(ProfileEditResponse response, Response raw) {
                fragment.finishProgress();
                if (fragment.isAdded()) {
                    fragment.activity.onBackPressed();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                fragment.finishProgress();
                if (fragment.isAdded()) {
                    String message = error.getCause() == null ? null : error.getCause().getMessage();
                    fragment.showError(StringUtils.isNullOrEmptyString(message)
                            ? fragment.getString(R.string.email_delete_failed_msg) : message);
                }
            }
        });
    }
}
