package ir.zennetro.mybook;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlinx.coroutines.Job;
import org.robolectric.shadows.ShadowLooper;
import unnamed.AuthEvent;
import ir.privazo.apiprovider.di.ApiRetrofitModule;
import ir.privazo.apiprovider.di.ApiRetrofitModule_LoginServiceRetrofitFactory;
import ir.privazo.apiprovider.di.ApiUrl;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.zennetro.mybook.core.MainActivity;
import okhttp3.OkHttpClient;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.ApiProvider;
import unnamed.AuthApi;
import unnamed.FeatureFlags;
import unnamed.NewLoginResponse;
import unnamed.PasswordLoginRequest;
import unnamed.ResponseBase;
import unnamed.SessionResponseHandler;
import unnamed.WorkerManager;

/** Test helper: signs the stand-in server's demo user in, as the login screen's answer handler does. */
public final class DemoUser {
    private DemoUser() {}

    /** On the main screen (its worker manager starts what a fresh login starts). */
    public static void logIn(MainActivity a) {
        logIn(a, a.apiProvider, a.commonServiceProxy, a.workerManager);
    }

    /** Without a screen (workers, widgets): a returning user's stored session in the app's repository. */
    public static void logIn() {
        PrivazoAppRepository repo = FeatureFlags.repository;
        logIn(repo.application, repo.apiProvider, repo.commonServiceProxy, null);
    }

    private static void logIn(Context context, ApiProvider api, CommonServiceProxy proxy, WorkerManager workers) {
        NewLoginResponse login = ApiRetrofitModule_LoginServiceRetrofitFactory.loginServiceRetrofit(new ApiRetrofitModule(),
                new OkHttpClient(), RxJava2CallAdapterFactory.create(), GsonConverterFactory.create(), new ApiUrl())
                .create(AuthApi.class).loginWithPassword(new PasswordLoginRequest("09120000000", null, "secret123"))
                .blockingGet().data;
        // A login posts AuthEvent (CommonServiceProxy); on the main screen its handlers run on the main
        // thread, as they do while the register screen closes after a real login: this waits for that.
        boolean onScreen = workers != null && proxy.getAccount().id == -1;
        AtomicBoolean heard = new AtomicBoolean();
        Job listening = !onScreen ? null : proxy.eventFlowBus.builderFor(AuthEvent.class).build(e -> {
            heard.set(true);
            return null;
        });
        if (onScreen) ShadowLooper.idleMainLooper();
        new SessionResponseHandler(context, api, proxy, workers) {
            @Override public void handleResponse(NewLoginResponse response) {}
            @Override public void onErrorResponse(ResponseBase response) {}
            @Override public void onNetworkError() {}
            @Override public void onServerError() {}
            @Override public void onCancelled() {}
        }.onResponse(login);
        if (onScreen) {
            Wait.idleUntil(heard::get);
            ShadowLooper.idleMainLooper();
            listening.cancel(null);
        }
    }
}
