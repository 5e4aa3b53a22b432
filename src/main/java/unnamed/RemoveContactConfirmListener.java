package unnamed;

import android.view.View;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.profile.ProfileEditor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The confirm button of a "remove e-mail/phone?" dialog: removes the screen's contact from the
 * account (ProfileEditor, the given kind) behind the activity's progress. On success the screen
 * closes; on failure it shows the server's message, or the screen's own failure text.
 */
abstract class RemoveContactConfirmListener implements View.OnClickListener {
    private final BaseFragment fragment;
    private final ProfileEditor.Kind kind;
    private final int failedMessage;

    RemoveContactConfirmListener(BaseFragment fragment, ProfileEditor.Kind kind, int failedMessage) {
        this.fragment = fragment;
        this.kind = kind;
        this.failedMessage = failedMessage;
    }

    /** Puts the screen's contact into the request. */
    abstract void fill(ProfileEditRequest request);

    abstract void showError(String message);

    @Override
    public void onClick(View view) {
        PrivazoAppRepository repository = FeatureFlags.repository;
        ProfileEditor editor = new ProfileEditor(repository, repository.commonServiceProxy);
        ProfileEditRequest request = editor.request();
        fill(request);
        fragment.startProgress();
        editor.run(kind, request, new Callback<ProfileEditResponse>() {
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
                    showError(StringUtils.isNullOrEmptyString(message) ? fragment.getString(failedMessage) : message);
                }
            }
        });
    }
}
