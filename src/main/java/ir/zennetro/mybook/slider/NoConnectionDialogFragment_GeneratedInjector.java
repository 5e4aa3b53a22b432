package ir.zennetro.mybook.slider;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_NoConnectionDialogFragment to inject NoConnectionDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = NoConnectionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoConnectionDialogFragment_GeneratedInjector {
  void injectNoConnectionDialogFragment(NoConnectionDialogFragment noConnectionDialogFragment);
}
