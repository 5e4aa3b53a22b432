package ir.privazo.generalwebview;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_GeneralWebViewFragment to inject GeneralWebViewFragment's fields.
 */
@OriginatingElement(
    topLevelClass = GeneralWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeneralWebViewFragment_GeneratedInjector {
  void injectGeneralWebViewFragment(GeneralWebViewFragment generalWebViewFragment);
}
