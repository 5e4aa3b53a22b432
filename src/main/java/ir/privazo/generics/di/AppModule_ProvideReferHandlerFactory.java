package ir.privazo.generics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ir.privazo.generics.utility.ReferHandler;
import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for AppModule.provideReferHandler; the components call the static
 * provideReferHandler method, which checks the module does not return null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideReferHandlerFactory implements Factory<ReferHandler> {
  public AppModule_ProvideReferHandlerFactory() {
  }

  @Override
  public ReferHandler get() {
    return provideReferHandler();
  }

  public static AppModule_ProvideReferHandlerFactory create() {
    return new AppModule_ProvideReferHandlerFactory();
  }

  public static ReferHandler provideReferHandler() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideReferHandler());
  }
}
