package unnamed;

import android.view.View;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.fragments.RemovePhoneFragment;
import ir.zennetro.mybook.profile.ProfileEditor;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The confirm button of RemovePhoneFragment's "remove phone?" dialog: removes the screen's phone
 * number from the account (ProfileEditor, PHONE_REMOVE) behind the activity's progress. On success
 * the screen closes; on failure it shows the server's message, or its own failure text.
 */
public final class RemovePhoneConfirmListener implements View.OnClickListener {
    private final RemovePhoneFragment fragment;

    public RemovePhoneConfirmListener(RemovePhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PrivazoAppRepository repository = FeatureFlags.repository;
        ProfileEditor editor = new ProfileEditor(repository, repository.commonServiceProxy);
        ProfileEditRequest request = editor.request();
        request.phone = fragment.phone;
        fragment.startProgress();
        editor.run(ProfileEditor.Kind.PHONE_REMOVE, request, new Callback<ProfileEditResponse>() {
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
                            ? fragment.getString(R.string.phone_delete_failed_msg) : message);
                }
            }
        });
    }
}
