package ir.zennetro.mybook.fragments.webViewsAnalytics;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_WebViewAnalyticsFragment to inject WebViewAnalyticsFragment's fields.
 */
@OriginatingElement(
    topLevelClass = WebViewAnalyticsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewAnalyticsFragment_GeneratedInjector {
  void injectWebViewAnalyticsFragment(WebViewAnalyticsFragment webViewAnalyticsFragment);
}
