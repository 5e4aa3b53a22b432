package ir.privazo.register.changePass;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_ChangePasswordFragment to inject ChangePasswordFragment's fields.
 */
@OriginatingElement(
    topLevelClass = ChangePasswordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
