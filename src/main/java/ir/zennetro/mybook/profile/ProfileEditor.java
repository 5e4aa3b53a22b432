/*
 * Sends one account edit to AuthApi and keeps the stored account in step with the result. run
 * chooses the call for the Kind, runs it on the IO scheduler and calls back on the main thread. On
 * success, apply merges the answer into the UserInfo held by CommonServiceProxy, locking that
 * proxy while it does. request() starts each edit body from the current session.
 */
package ir.zennetro.mybook.profile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import io.reactivex.Single;
import unnamed.ApiResponse;
import unnamed.AuthApi;
import unnamed.ProfileEditRequest;
import unnamed.ProfileEditResponse;
import unnamed.UserInfo;

/**
 * The signed-in user's account edits (name, e-mail and phone with a one-time code, removal)
 * through AuthApi's v4/profile endpoints. A successful edit is written into the stored account
 * (CommonServiceProxy) before the callback runs, so the account screens show it at once.
 */
public final class ProfileEditor {
    /**
     * The CODE kinds only ask for a one-time code and leave the stored account untouched.
     */
    public enum Kind { NICKNAME, EMAIL_CODE, EMAIL_VERIFY, EMAIL_REMOVE, PHONE_CODE, PHONE_VERIFY, PHONE_REMOVE }

    private final PrivazoAppRepository repository;
    private final CommonServiceProxy commonServiceProxy;

    public ProfileEditor(PrivazoAppRepository repository, CommonServiceProxy commonServiceProxy) {
        this.repository = repository;
        this.commonServiceProxy = commonServiceProxy;
    }

    /**
     * Builds a new request on every call, from the session stored at that moment.
     */
    public ProfileEditRequest request() {
        return new ProfileEditRequest(commonServiceProxy.getSession());
    }

    /** Runs one edit; the callback gets the server's answer or its message (main thread). */
    public Disposable run(Kind kind, ProfileEditRequest request, retrofit.Callback<ProfileEditResponse> callback) {
        AuthApi api = repository.apiProvider.getAuthApi();
        Single<ApiResponse<ProfileEditResponse>> call;
        switch (kind) {
            case NICKNAME:
                call = api.changeNickname(request);
                break;
            case EMAIL_CODE:
                call = api.sendEmailCode(request);
                break;
            case EMAIL_VERIFY:
                call = api.verifyEmail(request);
                break;
            case EMAIL_REMOVE:
                call = api.removeEmail(request);
                break;
            case PHONE_CODE:
                call = api.sendPhoneCode(request);
                break;
            case PHONE_VERIFY:
                call = api.verifyPhone(request);
                break;
            // PHONE_REMOVE is the only kind not listed above, so it lands here.
            default:
                call = api.removePhone(request);
                break;
        }
        // A stream error, such as a network failure, reaches callback.failure with the throwable
        // as its cause and no message. Disposing the returned Disposable cancels the call.
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // A null answer, or one where isSuccess is false, is a failure carrying the server's
            // message, which may be null.
            if (response == null || !response.isSuccess()) {
                callback.failure(retrofit.RetrofitError.unexpectedError("", new IllegalStateException(response == null ? null : response.message)));
                return;
            }
            // apply runs first, so the callback already sees the updated account.
            apply(kind, response.data);
            // Null data becomes an empty ProfileEditResponse, so success never receives null.
            callback.success(response.data == null ? new ProfileEditResponse() : response.data, null);
        }, error -> callback.failure(retrofit.RetrofitError.unexpectedError("", new IllegalStateException((String) null, error))));
    }

    /** Writes a finished edit into the stored account. */
    private void apply(Kind kind, ProfileEditResponse data) {
        if (data == null || kind == Kind.EMAIL_CODE || kind == Kind.PHONE_CODE) {
            return;
        }
        // Keeps the read, change and write of concurrent edits from interleaving, among callers
        // that lock the same proxy.
        synchronized (commonServiceProxy) {
            UserInfo user = commonServiceProxy.getAccount();
            if (user == null) {
                return;
            }
            if (data.nickname != null) {
                user.nickname = data.nickname;
                user.hasNickname = true;
            }
            if (kind == Kind.EMAIL_VERIFY || kind == Kind.EMAIL_REMOVE) {
                // Copied as given, so a null email in the answer clears the stored address.
                user.email = data.email;
            }
            if (kind == Kind.PHONE_VERIFY || kind == Kind.PHONE_REMOVE) {
                user.phone = data.phone;
            }
            commonServiceProxy.setAccount(user);
        }
    }
}
