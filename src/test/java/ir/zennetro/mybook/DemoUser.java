package ir.zennetro.mybook;

import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule_LoginServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiUrl;
import ir.zennetro.mybook.core.MainActivity;
import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.AuthApi;
import unnamed.NewLoginResponse;
import unnamed.PasswordLoginRequest;
import unnamed.ResponseBase;
import unnamed.SessionResponseHandler;

/** Test helper: signs the stand-in server's demo user in on the main screen, as the login screen's answer handler does. */
public final class DemoUser {
    private DemoUser() {}

    public static void logIn(MainActivity a) {
        NewLoginResponse login = ApiRetrofitModule_LoginServiceRetrofitFactory.loginServiceRetrofit(new ApiRetrofitModule(),
                new OkHttpClient(), RxJava2CallAdapterFactory.create(), GsonConverterFactory.create(), new ApiUrl())
                .create(AuthApi.class).loginWithPassword(new PasswordLoginRequest("09120000000", null, "secret123"))
                .blockingGet().data;
        new SessionResponseHandler(a, a.apiProvider, a.commonServiceProxy, a.workerManager) {
            @Override public void handleResponse(NewLoginResponse response) {}
            @Override public void onErrorResponse(ResponseBase response) {}
            @Override public void onNetworkError() {}
            @Override public void onServerError() {}
            @Override public void onCancelled() {}
        }.onResponse(login);
    }
}
