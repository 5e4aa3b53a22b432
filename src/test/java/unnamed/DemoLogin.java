package unnamed;

import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule_LoginServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiUrl;
import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Logs the stand-in server's demo user in through the app's login client (AuthApi): the signed-in tests' setup. */
final class DemoLogin {
    private DemoLogin() {
    }

    static NewLoginResponse logIn(ApiRetrofitModule module, OkHttpClient client, ApiUrl apiUrl, String contact) {
        return ApiRetrofitModule_LoginServiceRetrofitFactory.loginServiceRetrofit(module, client,
                RxJava2CallAdapterFactory.create(), GsonConverterFactory.create(), apiUrl)
                .create(AuthApi.class).loginWithPassword(new PasswordLoginRequest(contact, null, "secret123"))
                .blockingGet().data;
    }
}
