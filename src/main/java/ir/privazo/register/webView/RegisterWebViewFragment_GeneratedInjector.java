package ir.privazo.register.webView;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_RegisterWebViewFragment to inject RegisterWebViewFragment's fields.
 */
@OriginatingElement(
    topLevelClass = RegisterWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterWebViewFragment_GeneratedInjector {
  void injectRegisterWebViewFragment(RegisterWebViewFragment registerWebViewFragment);
}
