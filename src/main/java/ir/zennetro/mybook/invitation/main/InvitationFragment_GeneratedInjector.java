package ir.zennetro.mybook.invitation.main;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_InvitationFragment to inject InvitationFragment's fields.
 */
@OriginatingElement(
    topLevelClass = InvitationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvitationFragment_GeneratedInjector {
  void injectInvitationFragment(InvitationFragment invitationFragment);
}
