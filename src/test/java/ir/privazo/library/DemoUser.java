package ir.privazo.library;

import ir.privazo.repository.model.repo.PrivazoAppRepository;
import unnamed.ApiResponse;
import unnamed.FeatureFlags;
import unnamed.NewLoginResponse;
import unnamed.PasswordLoginRequest;
import unnamed.ResponseBase;
import unnamed.SessionResponseHandler;

/** Test helper: a returning user's stored session, got through the app's password login and its session handler. */
public final class DemoUser {
    private DemoUser() {
    }

    public static void logIn() {
        PrivazoAppRepository repo = FeatureFlags.repository;
        ApiResponse<NewLoginResponse> answer = repo.apiProvider.getAuthApi()
                .loginWithPassword(new PasswordLoginRequest("demo@example.com", null, "secret123")).blockingGet();
        new SessionResponseHandler(repo.application, repo.apiProvider, repo.commonServiceProxy, null) {
            @Override
            public void handleResponse(NewLoginResponse response) {
            }

            @Override
            public void onErrorResponse(ResponseBase response) {
                throw new AssertionError(response.getMessage());
            }

            @Override
            public void onNetworkError() {
                throw new AssertionError("network");
            }

            @Override
            public void onServerError() {
                throw new AssertionError("server");
            }

            @Override
            public void onCancelled() {
            }
        }.accept(answer);
    }
}
