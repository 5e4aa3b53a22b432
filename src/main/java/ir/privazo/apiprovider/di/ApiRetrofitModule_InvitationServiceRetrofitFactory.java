package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import unnamed.cz5;
import unnamed.ms4;
import unnamed.xu2;
import unnamed.zv5;

/**
 * Like the in-app purchase binding, this qualifier sits in the config package. It is the only
 * thing separating this zv5 from the other bindings, and the Singleton scope is merely recorded.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"ir.privazo.apiprovider.qualifiers.config.InvitationServiceQualifier", "ir.privazo.apiprovider.qualifiers.okhttp.SessionOkHttpQualifier"})
@DaggerGenerated
public final class ApiRetrofitModule_InvitationServiceRetrofitFactory implements Factory<zv5> {
  private final ApiRetrofitModule module;

  private final Provider<ms4> clientProvider;

  private final Provider<cz5> rxConverterProvider;

  private final Provider<xu2> gsonProvider;

  private final Provider<ApiUrl> apiUrlProvider;

  public ApiRetrofitModule_InvitationServiceRetrofitFactory(
      ApiRetrofitModule module,
      Provider<ms4> clientProvider,
      Provider<cz5> rxConverterProvider,
      Provider<xu2> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.rxConverterProvider = rxConverterProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public zv5 get() {
    // Each call pulls the four dependencies in argument order and asks the module for a newly
    // built zv5.
    return invitationServiceRetrofit(
        module, clientProvider.get(), rxConverterProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static zv5 invitationServiceRetrofit(
      ApiRetrofitModule module, ms4 client, cz5 rxConverter, xu2 gson, ApiUrl apiUrl) {
    // A null from the module method surfaces here as NullPointerException rather than at the point
    // of use.
    return Preconditions.checkNotNullFromProvides(
        module.invitationServiceRetrofit(client, rxConverter, gson, apiUrl));
  }

  public static ApiRetrofitModule_InvitationServiceRetrofitFactory create(
      ApiRetrofitModule module,
      Provider<ms4> clientProvider,
      Provider<cz5> rxConverterProvider,
      Provider<xu2> gsonProvider,
      Provider<ApiUrl> apiUrlProvider) {
    return new ApiRetrofitModule_InvitationServiceRetrofitFactory(
        module, clientProvider, rxConverterProvider, gsonProvider, apiUrlProvider);
  }
}
