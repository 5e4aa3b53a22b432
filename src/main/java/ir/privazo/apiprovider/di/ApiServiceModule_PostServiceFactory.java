/*
 * Supplies a PostService by obtaining Retrofit from retrofitProvider and calling
 * ApiServiceModule.postService with it, then requiring a non-null result. The class stores the
 * module and provider only, doing no caching, so each get repeats both the lookup and the call.
 */
package ir.privazo.apiprovider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;
import unnamed.PostService;

import javax.inject.Provider;

/**
 * Provider factory that Dagger generates for ApiServiceModule.postService; the components call the static
 * postService method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApiServiceModule_PostServiceFactory implements Factory<PostService> {
  private final ApiServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule_PostServiceFactory(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostService get() {
    // A new provider lookup and module call happen on every invocation.
    return postService(module, retrofitProvider.get());
  }

  public static ApiServiceModule_PostServiceFactory create(ApiServiceModule module, Provider<Retrofit> retrofitProvider) {
    // No null checks here; a null argument surfaces as a NullPointerException when get is first
    // called.
    return new ApiServiceModule_PostServiceFactory(module, retrofitProvider);
  }

  public static PostService postService(ApiServiceModule instance, Retrofit retrofit) {
    // Converts a null from the module method into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.postService(retrofit));
  }
}
