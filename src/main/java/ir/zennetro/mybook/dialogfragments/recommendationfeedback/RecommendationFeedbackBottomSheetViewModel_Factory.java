/*
 * Dagger factory for RecommendationFeedbackBottomSheetViewModel. It holds one Provider per
 * constructor argument, and get resolves all four at call time and passes them through newInstance
 * to the constructor, making a new view model on every call.
 */
package ir.zennetro.mybook.dialogfragments.recommendationfeedback;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import javax.inject.Provider;

import unnamed.ApiProvider;
import unnamed.WorkerManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationFeedbackBottomSheetViewModel_Factory implements Factory<RecommendationFeedbackBottomSheetViewModel> {
  private final Provider<Application> appProvider;

  /**
   * Named apiProvider but holds a Provider of ApiProvider; the view model constructor only
   * null-checks its value.
   */
  private final Provider<ApiProvider> apiProvider;

  private final Provider<CommonServiceProxy> commonServiceProxyProvider;

  private final Provider<WorkerManager> workManagerProvider;

  public RecommendationFeedbackBottomSheetViewModel_Factory(Provider<Application> appProvider,
      Provider<ApiProvider> apiProvider, Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<WorkerManager> workManagerProvider) {
    this.appProvider = appProvider;
    this.apiProvider = apiProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RecommendationFeedbackBottomSheetViewModel get() {
    // Each call resolves every provider once. A null value makes the view model constructor throw
    // a NullPointerException naming that parameter.
    return newInstance(appProvider.get(), apiProvider.get(), commonServiceProxyProvider.get(), workManagerProvider.get());
  }

  public static RecommendationFeedbackBottomSheetViewModel_Factory create(
      Provider<Application> appProvider, Provider<ApiProvider> apiProvider,
      Provider<CommonServiceProxy> commonServiceProxyProvider,
      Provider<WorkerManager> workManagerProvider) {
    // Only stores the providers; nothing is resolved here.
    return new RecommendationFeedbackBottomSheetViewModel_Factory(appProvider, apiProvider, commonServiceProxyProvider, workManagerProvider);
  }

  public static RecommendationFeedbackBottomSheetViewModel newInstance(Application application,
      ApiProvider apiProvider, CommonServiceProxy commonServiceProxy,
      WorkerManager workManager) {
    // Calls the constructor directly, for use when the dependencies are already at hand rather
    // than behind providers.
    return new RecommendationFeedbackBottomSheetViewModel(application, apiProvider, commonServiceProxy, workManager);
  }
}
