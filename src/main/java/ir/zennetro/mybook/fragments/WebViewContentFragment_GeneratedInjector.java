package ir.zennetro.mybook.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_WebViewContentFragment to inject WebViewContentFragment's fields.
 */
@OriginatingElement(
    topLevelClass = WebViewContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WebViewContentFragment_GeneratedInjector {
  void injectWebViewContentFragment(WebViewContentFragment webViewContentFragment);
}
