/*
 * Supplies the Retrofit bound under LibraryCategoryServiceQualifier by passing a session-qualified
 * OkHttpClient, an RxJava2CallAdapterFactory, a GsonConverterFactory, an ApiUrl and the
 * Application to ApiRetrofitModule.libraryCategoryServiceRetrofit. The constructor and create only
 * record the module and the five providers. get() resolves them in parameter order, client first
 * and Application last. It then routes the values through the static
 * libraryCategoryServiceRetrofit, which throws NullPointerException if the module returns null.
 */
package ir.privazo.apiprovider.di;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This follows the same pattern as the other service factories, plus an Application dependency
 * that is passed last to the module method. The LibraryCategoryServiceQualifier separates this Retrofit
 * binding from the rest.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.services.LibraryCategoryServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_LibraryCategoryServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiRetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<RxJava2CallAdapterFactory> rxConverterProvider;

  private final Provider<GsonConverterFactory> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  // The metadata above lists no qualifier for it, so the plain Application binding is the one
  // injected.
  private final Provider<Application> applicationProvider;

  // The parameter order here, in create and in the static method is the same, with the Application
  // provider last.
  public ApiRetrofitModule_LibraryCategoryServiceRetrofitFactory(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> rxConverterProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<ApiUrl> apiUrlProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.rxConverterProvider = rxConverterProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Every provider, the Application one included, is called on each get(), and no result is kept
    // for the next call.
    return libraryCategoryServiceRetrofit(
        module,
        clientProvider.get(),
        rxConverterProvider.get(),
        gsonProvider.get(),
        apiUrlProvider.get(),
        applicationProvider.get());
  }

  public static Retrofit libraryCategoryServiceRetrofit(
      ApiRetrofitModule module,
      OkHttpClient client,
      RxJava2CallAdapterFactory rxConverter,
      GsonConverterFactory gson,
      ApiUrl apiUrl,
      Application application) {
    // Only the returned Retrofit is null-checked; the Application and the other arguments reach
    // the module unchecked.
    return Preconditions.checkNotNullFromProvides(
        module.libraryCategoryServiceRetrofit(client, rxConverter, gson, apiUrl, application));
  }

  public static ApiRetrofitModule_LibraryCategoryServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<RxJava2CallAdapterFactory> rxConverterProvider,
      Provider<GsonConverterFactory> gsonProvider,
      Provider<ApiUrl> apiUrlProvider,
      Provider<Application> applicationProvider) {
    // Nothing is resolved at creation, so the Application is first fetched on the first get().
    return new ApiRetrofitModule_LibraryCategoryServiceRetrofitFactory(
        module,
        clientProvider,
        rxConverterProvider,
        gsonProvider,
        apiUrlProvider,
        applicationProvider);
  }
}
