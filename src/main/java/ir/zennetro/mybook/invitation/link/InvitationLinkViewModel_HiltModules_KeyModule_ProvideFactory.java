/*
 * Dagger factory returning the String provided by InvitationLinkViewModel_HiltModules$KeyModule,
 * bound under the HiltViewModelMap.KeySet qualifier. get delegates to the static provide, and
 * create hands out a single instance kept in InstanceHolder.
 */
package ir.zennetro.mybook.invitation.link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InvitationLinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvitationLinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module's value is null.
    return Preconditions.checkNotNullFromProvides(InvitationLinkViewModel_HiltModules$KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvitationLinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvitationLinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
