/*
 * Retrofit callback that, on a successful non-null core-URL response, turns it into an ApiUrl,
 * marks it as holding a value, installs it on the session header interceptor and stores the
 * response as JSON in shared preferences. A null body or a failure changes nothing.
 */
package ir.zennetro.mybook.core;

import ir.privazo.apiprovider.ApiProviderImpl;
import ir.privazo.apiprovider.di.ApiUrl;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import unnamed.ApiProvider;
import unnamed.SessionHeaderInterceptor;
import com.google.gson.Gson;

public final class CoreUrlCallback implements Callback {
    public final MyBookApplication application;

    public CoreUrlCallback(MyBookApplication myBookApplication) {
        this.application = myBookApplication;
    }

    @Override
    public final void success(Object obj, Response response) {
        CoreUrlResponse o = (CoreUrlResponse) obj;
        if (o != null) {
            ApiProvider apiProvider = this.application.repository.apiProvider;
            String json = new Gson().toJson(o);
            // The Gson round trip copies the JSON fields whose names match from the response into
            // a new ApiUrl, and leaves the rest at their defaults.
            ApiUrl url = new Gson().fromJson(json, ApiUrl.class);
            url.setHasValue(true);
            SessionHeaderInterceptor interceptor = ((ApiProviderImpl) apiProvider).sessionHeaderInterceptor;
            interceptor.apiUrl = url;
            CommonServiceProxy proxy = this.application.commonServiceProxy;
            // Locks the proxy, so this write is ordered against other code that locks the same
            // proxy.
            synchronized (proxy) {
                String coreUrlJson = new Gson().toJson(o);
                proxy.sharedPreferences.edit().putString("PREFS_CORE_URL", coreUrlJson).apply();
            }
        }
    }

    @Override
    public final void failure(RetrofitError retrofitError) {
    }
}
