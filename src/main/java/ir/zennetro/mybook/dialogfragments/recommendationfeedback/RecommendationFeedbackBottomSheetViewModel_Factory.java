package ir.zennetro.mybook.dialogfragments.recommendationfeedback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.app.Application;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import unnamed.ApiProvider;
import unnamed.WorkerManager;

import javax.inject.Provider;

/**
 * Factory that Dagger generates for the @Inject constructor of RecommendationFeedbackBottomSheetViewModel; the components call
 * newInstance with the constructor's arguments.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecommendationFeedbackBottomSheetViewModel_Factory implements Factory<RecommendationFeedbackBottomSheetViewModel> {
  private final Provider<Application> appProvider;
  private final Provider<ApiProvider> apiProviderProvider;
  private final Provider<CommonServiceProxy> commonServiceProxyProvider;
  private final Provider<WorkerManager> workManagerProvider;

  public RecommendationFeedbackBottomSheetViewModel_Factory(Provider<Application> appProvider, Provider<ApiProvider> apiProviderProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<WorkerManager> workManagerProvider) {
    this.appProvider = appProvider;
    this.apiProviderProvider = apiProviderProvider;
    this.commonServiceProxyProvider = commonServiceProxyProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public RecommendationFeedbackBottomSheetViewModel get() {
    return newInstance(appProvider.get(), apiProviderProvider.get(), commonServiceProxyProvider.get(), workManagerProvider.get());
  }

  public static RecommendationFeedbackBottomSheetViewModel_Factory create(Provider<Application> appProvider, Provider<ApiProvider> apiProviderProvider, Provider<CommonServiceProxy> commonServiceProxyProvider, Provider<WorkerManager> workManagerProvider) {
    return new RecommendationFeedbackBottomSheetViewModel_Factory(appProvider, apiProviderProvider, commonServiceProxyProvider, workManagerProvider);
  }

  public static RecommendationFeedbackBottomSheetViewModel newInstance(Application app, ApiProvider apiProvider, CommonServiceProxy commonServiceProxy, WorkerManager workManager) {
    return new RecommendationFeedbackBottomSheetViewModel(app, apiProvider, commonServiceProxy, workManager);
  }
}
