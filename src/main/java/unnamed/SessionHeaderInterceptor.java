/*
 * The config call runs on a separate client built just for it, so it does not pass through this
 * interceptor. A failed or unsuccessful fetch leaves apiUrl unloaded, and the fetch is tried again
 * on the next request; the original request is forwarded either way.
 */
package unnamed;

import com.google.gson.Gson;

import ir.privazo.apiprovider.di.ApiUrl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * This interceptor adds session and app headers to every request, loading the API config first if it is missing.
 */
public final class SessionHeaderInterceptor implements Interceptor {

    public String session;

    public String appVersion;

    public String appName;

    public String appVersionName;
    /** The access token (ApiProviderImpl.session.token); cleared on logout. No header carries it. */
    public volatile String token;

    public String extraHeader;

    /**
     * Loaded config; while it is null or its hasValue is false, the next intercept will fetch it.
     */
    public ApiUrl apiUrl;

    /** The config service the interceptor asks when it has no ApiUrl values yet. */
    interface ConfigApi {
        @GET("url")
        retrofit2.Call<Object> getConfig();
    }

    @Override
    public final okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        System.nanoTime();
        boolean hasValue = this.apiUrl != null && this.apiUrl.getHasValue();
        Request request = chain.request();
        if (!hasValue) {
            // A fresh client and Retrofit instance are built on every fetch attempt, and they
            // carry no interceptors.
            OkHttpClient httpClient = new OkHttpClient();
            Retrofit.Builder serviceBuilder = new Retrofit.Builder();
            serviceBuilder.baseUrl(ApiUrl.local("https://config.bookshop.example/v2/config/"));
            Gson jsonParser = new Gson();
            serviceBuilder.addConverterFactory(GsonConverterFactory.create(jsonParser));
            serviceBuilder.client(httpClient);
            Object service = serviceBuilder.build().create(ConfigApi.class);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(service, "create(...)");
            try {
                retrofit2.Response<Object> apiResponse = ((ConfigApi) service).getConfig().execute();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(apiResponse, "execute(...)");
                // Only a successful HTTP status stores a config. The body is serialized back to
                // JSON and parsed again as ApiUrl, and hasValue is set so later requests skip the
                // fetch.
                if (apiResponse.raw().isSuccessful()) {
                    String json = new JsonParser().toJson(apiResponse.body());
                    Object parsed = new JsonParser().fromJson(ApiUrl.class, json);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
                    this.apiUrl = (ApiUrl) parsed;
                    this.apiUrl.setHasValue(true);
                }
            } catch (IOException e) {
                // hasValue stays false, so the next request tries again.
            }
        }
        // header replaces any value of the same name already on the request. A null field is sent
        // as an empty value rather than omitted, and the request proceeds even when the config
        // fetch failed.
        Request.Builder builder = request.newBuilder();
        builder.header("session", this.session == null ? "" : this.session);
        builder.header("x-app-name", this.appName == null ? "" : this.appName);
        builder.header("x-app-version", this.appVersion == null ? "" : this.appVersion);
        builder.header("x-app-version-name", this.appVersionName == null ? "" : this.appVersionName);
        return chain.proceed(builder.build());
    }
}
