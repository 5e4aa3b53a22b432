package ir.privazo.register.login;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_LoginFragment to inject LoginFragment's fields.
 */
@OriginatingElement(
    topLevelClass = LoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
